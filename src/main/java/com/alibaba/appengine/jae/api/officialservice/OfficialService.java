/*
 * Generic call: an API-and-version string, a method name and arguments give an untyped Object
 * result.
 */
package com.alibaba.appengine.jae.api.officialservice;

public interface OfficialService {
	public Object invoke(String apiAndVersion, String method, Object[] parameters);
}
