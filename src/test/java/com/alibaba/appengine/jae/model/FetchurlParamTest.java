/*
 * Checks the fetch token. It is held per thread, so a new thread sees null while the setting
 * thread keeps its value. cleanToken clears it. setToken accepts null and up to 20 characters.
 */
package com.alibaba.appengine.jae.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FetchurlParamTest {

	@Test
	public void tokenBelongsToItsThread() throws Exception {
		FetchurlParam.setToken("12345678901234567890");
		// The array lets the other thread hand back what it saw. "unset" tells a thread that never
		// ran apart from one that saw null.
		final String[] seen = { "unset" };
		Thread other = new Thread() {
			public void run() {
				seen[0] = FetchurlParam.getToken();
			}
		};
		other.start();
		other.join();
		assertNull(seen[0]);
		assertEquals("12345678901234567890", FetchurlParam.getToken());
		FetchurlParam.cleanToken();
		assertNull(FetchurlParam.getToken());
	}

	@Test
	public void tokenLengthIsCheckedAndNullAccepted() {
		try {
			// This is 21 characters, one more than the 20 accepted in the first test.
			FetchurlParam.setToken("123456789012345678901");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		FetchurlParam.setToken(null);
		assertNull(FetchurlParam.getToken());
	}
}
