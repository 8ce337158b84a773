/*
 * Unchecked exception for official-service failures; the four constructors pass straight to
 * RuntimeException, so callers need no throws clause.
 */
package com.alibaba.appengine.jae.api.officialservice;

/**
 * 官方服务使用异常时抛出的运行时异常
 * 
 */
public class OfficialServiceException extends RuntimeException {
	private static final long serialVersionUID = -4084340153066049506L;

	public OfficialServiceException() {
		super();
	}

	public OfficialServiceException(String message) {
		super(message);
	}

	public OfficialServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public OfficialServiceException(Throwable cause) {
		super(cause);
	}

}
