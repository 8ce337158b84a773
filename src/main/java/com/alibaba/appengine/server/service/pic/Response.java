/*
 * Holds a picture-service outcome: a success flag, the data and a failure message. In
 * FilePicService a failure sets only the message, so data stays null and success stays false.
 */
package com.alibaba.appengine.server.service.pic;

/**
 * 图片服务调用结果
 * 
 */
public class Response<T> {
	/**调用是否成功*/
	private boolean success;
	/**返回的数据*/
	private T data;
	/**失败时的说明*/
	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
