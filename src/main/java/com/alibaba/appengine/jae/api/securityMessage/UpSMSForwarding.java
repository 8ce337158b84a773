/*
 * Static holder for one incoming-SMS handler and its app key and secret; setUpSMSInvoker
 * overwrites all three at once, and getUpSmsInvoker returns the handler, or null if it was never
 * set.
 */
package com.alibaba.appengine.jae.api.securityMessage;

/**
 * 
 * 上行短信转发
 * 
 */
public class UpSMSForwarding {
	private static UpSmsInvoker upSmsListener;
	public static String appKey;
	public static String secret;
	

	/**
	 * 设置上行消息监听器
	 * @param invoker
	 */
	public static void setUpSMSInvoker(UpSmsInvoker invoker,String appKey,String secret) {		
		// 设置监听器
		upSmsListener = invoker;
		UpSMSForwarding.appKey = appKey;
		UpSMSForwarding.secret = secret;
	}

	public static UpSmsInvoker getUpSmsInvoker() {
		return upSmsListener;
	}


}
