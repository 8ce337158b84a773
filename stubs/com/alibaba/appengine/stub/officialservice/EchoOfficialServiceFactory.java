/*
 * Each getOfficialService call makes a new echo service; invoke throws on a blank api or method,
 * and null parameters become an empty list.
 */
package com.alibaba.appengine.stub.officialservice;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.alibaba.appengine.jae.api.officialservice.IOfficialServiceFactory;
import com.alibaba.appengine.jae.api.officialservice.OfficialService;
import com.alibaba.appengine.jae.api.officialservice.OfficialServiceException;

/**
 * Stand-in for the platform's API gateway: no platform API is behind it, so invoke answers a Map
 * of what was asked (api, method, parameters).
 */
public class EchoOfficialServiceFactory implements IOfficialServiceFactory {

	public OfficialService getOfficialService() {
		return new EchoOfficialService();
	}

	public static class EchoOfficialService implements OfficialService {
		public Object invoke(String apiAndVersion, String method, Object[] parameters) {
			if (apiAndVersion == null || apiAndVersion.trim().length() == 0 || method == null || method.trim().length() == 0) {
				throw new OfficialServiceException("apiAndVersion and method are required");
			}
			Map<String, Object> answer = new LinkedHashMap<String, Object>();
			answer.put("api", apiAndVersion);
			answer.put("method", method);
			answer.put("parameters", parameters == null ? Collections.emptyList() : Arrays.asList(parameters));
			return answer;
		}
	}
}
