/*
 * Callback that receives each incoming SMS as an UpSMSContent.
 */
package com.alibaba.appengine.jae.api.securityMessage;

import com.alibaba.appengine.jae.model.UpSMSContent;

public interface UpSmsInvoker {
	/**
	 * 处理一条上行短信
	 * @param content 上行短信的内容
	 */
	public void invoke(UpSMSContent content);
}
