package com.alibaba.appengine.server.service.pic;

import com.alibaba.appengine.spi.ServiceFactoryFactory;

/**
 * <p>
 * Title: PicServiceFactory
 * </p>
 * 
 * @Description: 负责获取PicService实现
 * 
 */
public class PicServiceFactory {

	public static PicService getPicService() {
		return getFactory().getPicService();
	}

	/**
	 * The argument reaches the factory unchanged.
	 */
	public static PicService getPicService(String saveName) {
		return getFactory().getPicService(saveName);
	}

	private static IPicServiceFactory getFactory() {
		// Looked up on every call. The cast fails if the registered factory has another type.
		return (IPicServiceFactory) ServiceFactoryFactory.getFactory(IPicServiceFactory.class);
	}
}
