/*
 * Registers two inboxes one after the other and checks that the second replaces the first. Its app
 * key and secret end up in the static fields, and a delivered SMS reaches only the second inbox.
 */
package com.alibaba.appengine.jae.api.securityMessage;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.alibaba.appengine.jae.model.UpSMSContent;

public class UpSMSForwardingTest {

	/**
	 * Records each delivered SMS as mobile:text, so an inbox's contents can be compared through
	 * its toString.
	 */
	static class Inbox implements UpSmsInvoker {
		List<String> texts = new ArrayList<String>();

		public void invoke(UpSMSContent content) {
			texts.add(content.getMobile() + ":" + content.getText());
		}
	}

	@Test
	public void platformDeliversToTheLastRegisteredInvoker() {
		Inbox first = new Inbox();
		Inbox second = new Inbox();
		UpSMSForwarding.setUpSMSInvoker(first, "key1", "secret1");
		UpSMSForwarding.setUpSMSInvoker(second, "key2", "secret2");
		assertEquals("key2", UpSMSForwarding.appKey);
		assertEquals("secret2", UpSMSForwarding.secret);

		UpSMSContent content = new UpSMSContent();
		content.setMobile("13800000000");
		content.setText("TD");
		UpSMSForwarding.getUpSmsInvoker().invoke(content);
		// Shows that the first invoker was replaced rather than kept alongside the second.
		assertEquals(0, first.texts.size());
		assertEquals("[13800000000:TD]", second.texts.toString());
	}
}
