/*
 * Contract that OfficialServiceFactory looks up and delegates to for an OfficialService.
 */
package com.alibaba.appengine.jae.api.officialservice;

public interface IOfficialServiceFactory {
	public OfficialService getOfficialService();
}
