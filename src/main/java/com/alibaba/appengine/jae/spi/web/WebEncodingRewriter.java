package com.alibaba.appengine.jae.spi.web;

/**
 * 改写或指定Web应用中request/response的编码。
 *    
 */
public interface WebEncodingRewriter {
	/**
	 * 改写请求时的编码
	 * @param encoding 指定的或默认的编码
	 * @param contentType content type
	 * @param requestUri request uri
	 * @return 指定的编码
	 */
	public String rewriteRequestEncoding(String encoding, String contentType, String requestUri);
		
	/**
	 * 改写响应编码，可结合contentType及request URI判断
	 * @param encoding 指定的或默认的编码
	 * @param contentType content type
	 * @param requestUri request uri
	 * @return 指定的编码
	 */
	public String rewriteResponseEncoding(String encoding, String contentType, String requestUri);
}
