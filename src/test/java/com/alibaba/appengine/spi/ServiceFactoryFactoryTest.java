/*
 * Nothing is registered for Runnable under META-INF/services, so getFactory throws
 * IllegalStateException.
 */
package com.alibaba.appengine.spi;

import org.junit.Test;

public class ServiceFactoryFactoryTest {

	@Test(expected = IllegalStateException.class)
	public void nothingRegisteredIsAnError() {
		ServiceFactoryFactory.getFactory(Runnable.class);
	}
}
