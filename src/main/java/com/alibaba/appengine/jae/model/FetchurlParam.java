/*
 * Per-thread token store: setToken rejects tokens over 20 characters, getToken reads the current
 * thread's value, and cleanToken removes it.
 */
package com.alibaba.appengine.jae.model;

/**
 *远程抓取URL参数
 */
public class FetchurlParam {

	private static ThreadLocal<String> local = new ThreadLocal<String>();

	public static void setToken(String token) {
		// Null passes this check and is stored.
		if (token != null && token.length() > 20) {
			throw new IllegalArgumentException("token size exceed.");
		}
		local.set(token);
	}

	public static void cleanToken() {
		local.remove();
	}

	public static String getToken() {
		return local.get();
	}

}
