package com.alibaba.appengine.stub.task;

import java.util.ArrayList;
import java.util.HashMap;

import com.alibaba.appengine.jae.api.task.PrefetchSet;

/**
 * Stand-in for the platform's task engine: the PrefetchSet it would load from the prefetch SQL.
 * Here the caller adds the rows itself.
 */
public class StubPrefetchSet extends ArrayList<PrefetchSet.Row> implements PrefetchSet {
	private static final long serialVersionUID = 1L;

	public static class StubRow extends HashMap<String, Object> implements PrefetchSet.Row {
		private static final long serialVersionUID = 1L;
	}
}
