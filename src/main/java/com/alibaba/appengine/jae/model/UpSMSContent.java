/*
 * Mutable bean for one incoming SMS, filled through setters and handed to UpSmsInvoker.invoke.
 * Every field starts null; recvTime and ispId are boxed Longs, so callers must check for null
 * before unboxing.
 */
package com.alibaba.appengine.jae.model;

/**
 * 上行短信的内容
 * 
 */
public class UpSMSContent {
	private String mobile;
	private String text;
	/**
	 * Boxed, so an unset receive time stays null rather than 0.
	 */
	private Long   recvTime;
	private String appendId;
	private String templateUserNick;
	private Long    ispId;
 
	
	public Long getRecvTime() {
		return recvTime;
	}

	public void setRecvTime(Long recvTime) {
		this.recvTime = recvTime;
	}

	public void setTemplateUserNick(String templateUserNick) {
		this.templateUserNick = templateUserNick;
	}

	public void setIspId(Long ispId) {
		this.ispId = ispId;
	}

	public String getTemplateUserNick() {
		return templateUserNick;
	}

	public Long getIspId() {
		return ispId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getMobile() {
		return mobile;
	}

	public String getText() {
		return text;
	}

	public String getAppendId() {
		return appendId;
	}

	public void setAppendId(String appendId) {
		this.appendId = appendId;
	}
}
