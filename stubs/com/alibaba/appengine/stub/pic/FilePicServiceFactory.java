package com.alibaba.appengine.stub.pic;

import java.io.File;

import com.alibaba.appengine.server.service.pic.IPicServiceFactory;
import com.alibaba.appengine.server.service.pic.PicService;

/**
 * Stand-in for the platform's picture server: keeps the pictures as files under the folder named
 * by the system property appengine.pic.root (default: appengine-pic under java.io.tmpdir).
 */
public class FilePicServiceFactory implements IPicServiceFactory {

	public PicService getPicService() {
		return new FilePicService(root());
	}

	public PicService getPicService(String saveName) {
		return new FilePicService(new File(root(), saveName));
	}

	private static File root() {
		String tmp = new File(System.getProperty("java.io.tmpdir"), "appengine-pic").getPath();
		return new File(System.getProperty("appengine.pic.root", tmp));
	}
}
