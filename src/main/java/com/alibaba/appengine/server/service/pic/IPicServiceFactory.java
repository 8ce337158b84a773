package com.alibaba.appengine.server.service.pic;

public interface IPicServiceFactory {
	public PicService getPicService();

	/**
	 * Named variant. PicServiceFactory passes its argument in as saveName.
	 */
	public PicService getPicService(String saveName);
}
