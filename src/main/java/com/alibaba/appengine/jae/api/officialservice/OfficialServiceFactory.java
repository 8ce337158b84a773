/*
 * Static entry point: each getOfficialService call asks ServiceFactoryFactory for the registered
 * IOfficialServiceFactory and returns that factory's service.
 */
package com.alibaba.appengine.jae.api.officialservice;

import com.alibaba.appengine.spi.ServiceFactoryFactory;

/**
 * 官方服务工厂
 * 
 */
public class OfficialServiceFactory {

	public static OfficialService getOfficialService() {
		return getFactory().getOfficialService();
	}

	/**
	 * Looked up anew on every call; nothing is cached here.
	 */
	private static IOfficialServiceFactory getFactory() {
		return (IOfficialServiceFactory) ServiceFactoryFactory.getFactory(IOfficialServiceFactory.class);
	}
}
