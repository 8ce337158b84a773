/*
 * Makes one official call and compares the answer's toString with the echo stub's LinkedHashMap
 * form, whose keys keep insertion order.
 */
package com.alibaba.appengine.jae.api.officialservice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OfficialServiceFactoryTest {

	@Test
	public void invokeReachesTheRegisteredService() {
		Object answer = OfficialServiceFactory.getOfficialService().invoke("user.get:1.0", "get", new Object[] { "nick", 7 });
		assertEquals("{api=user.get:1.0, method=get, parameters=[nick, 7]}", answer.toString());
	}
}
