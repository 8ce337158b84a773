/*
 * Exercises three parts of the task API. A sharding task splits its first argument into shards,
 * and each shard is run. ShardingSet's 2000-entry cap is checked on every insert path. A prefetch
 * task is run over two stub rows. The defaults are also checked: take returns null, beforeRun
 * passes the set through, afterRun returns null, and the SQL path is prefetchSql.xml.
 */
package com.alibaba.appengine.jae.api.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.alibaba.appengine.stub.task.StubPrefetchSet;

public class TaskTest {

	@Test
	public void shardsAreTakenAndEachRun() {
		AbstractShardingTask task = new AbstractShardingTask() {
			public ShardingSet take(String[] args) {
				ShardingSet set = new ShardingSet(true);
				for (String id : args[0].split(",")) {
					set.add(id);
				}
				return set;
			}

			public String run(String[] args) {
				return "done " + args[0];
			}
		};
		// "a,b,c" splits into three shards, and each runs as args[0], giving done a, done b, done
		// c.
		ShardingSet set = task.take(new String[] { "a,b,c" });
		List<String> results = new ArrayList<String>();
		for (String shard : set) {
			results.add(task.run(new String[] { shard }));
		}
		assertEquals("[done a, done b, done c]", results.toString());
		assertNull(new AbstractShardingTask() {
			public String run(String[] args) {
				return null;
			}
		}.take(new String[0]));
	}

	@Test
	public void shardingSetKeepsItsCapOnEveryInsert() {
		ShardingSet set = new ShardingSet(false);
		// Fills the set to its cap of 2000, after which every add path must throw.
		for (int i = 0; i < 2000; i++) {
			set.add("s" + i);
		}
		try {
			set.add("over");
			fail();
		} catch (IllegalStateException expected) {
		}
		try {
			set.add(0, "over");
			fail();
		} catch (IllegalStateException expected) {
		}
		// Clearing ten entries leaves 1990, so adding 10 reaches exactly 2000 and is allowed.
		set.subList(1990, 2000).clear();
		assertEquals(true, set.addAll(Collections.nCopies(10, "x")));
		set.subList(1990, 2000).clear();
		try {
			// 1990 + 11 = 2001 exceeds the cap.
			set.addAll(Collections.nCopies(11, "x"));
			fail();
		} catch (IllegalStateException expected) {
		}
		try {
			set.addAll(0, Collections.nCopies(11, "x"));
			fail();
		} catch (IllegalStateException expected) {
		}
		// The size is still 1990, so a rejected addAll adds none of its elements.
		assertEquals(1990, set.size());
	}

	static class CountingTask extends AbstractPrefetchTask {
		int total;

		@PrefetchRun(concurrency = 4)
		public void run(String[] args, PrefetchSet.Row prefetchRow) {
			// Adds each row's n to the running total.
			total += (Integer) prefetchRow.get("n");
		}
	}

	@Test
	public void prefetchTaskRunsEachRowWithItsConcurrency() throws Exception {
		CountingTask task = new CountingTask();
		PrefetchSet set = new StubPrefetchSet();
		for (int n = 1; n <= 2; n++) {
			StubPrefetchSet.StubRow row = new StubPrefetchSet.StubRow();
			row.put("n", n);
			set.add(row);
		}
		assertSame(set, task.beforeRun(new String[0], set));
		for (PrefetchSet.Row row : set) {
			task.run(new String[0], row);
		}
		// The rows hold n = 1 and n = 2, so the total is 1 + 2 = 3.
		assertEquals(3, task.total);
		assertNull(task.afterRun(new String[0], set));
		assertNull(task.getDataSourceName());
		assertEquals("prefetchSql.xml", task.getPrefetchSqlPath());
		// The concurrency is read by reflection only; the test runs the rows one after another
		// itself.
		PrefetchRun runAnnotation = task.getClass().getMethod("run", String[].class, PrefetchSet.Row.class)
				.getAnnotation(PrefetchRun.class);
		assertEquals(4, runAnnotation.concurrency());
	}
}
