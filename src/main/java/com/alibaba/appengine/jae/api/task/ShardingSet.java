/*
 * List of sub-task strings capped at 2000 entries: each add and addAll override checks the
 * remaining room before delegating to ArrayList, and throws IllegalStateException when the insert
 * would pass the cap. The finished flag is fixed at construction.
 */
package com.alibaba.appengine.jae.api.task;

import java.util.ArrayList;
import java.util.Collection;

/** 分片数组，保存需要执行的子任务列表
 */
public class ShardingSet extends ArrayList<String> {

	private static final int MAX_SIZE = 2000; // 任务分发最大限制
	private static final long serialVersionUID = -3174847238907351192L;

	private final boolean finished;

	public ShardingSet(boolean finished) {
		this.finished = finished;
	}
	
	public boolean isFinished() {
		return finished;
	}
	
	@Override
	public boolean add(String e) {
		// At least one free slot is needed: at size 1999 one more is allowed, at 2000 it throws.
		if(MAX_SIZE - size() > 0) {
			return super.add(e);
		}
		throw new IllegalStateException("Out of max size: " + MAX_SIZE);
	}

	@Override
	public boolean addAll(Collection<? extends String> c) {
		// The whole collection must fit: with 1990 entries, adding 10 succeeds, while adding 11
		// throws and adds nothing.
		if(MAX_SIZE - size() >= c.size()) {
			return super.addAll(c);	
		}
		throw new IllegalStateException("Out of max size: " + MAX_SIZE);
	}

	@Override
	public void add(int index, String element) {
		if(MAX_SIZE - size() > 0) {
			super.add(index, element);
			return ;	
		}
		throw new IllegalStateException("Out of max size: " + MAX_SIZE);
	}

	@Override
	public boolean addAll(int index, Collection<? extends String> c) {		
		if(MAX_SIZE - size() >= c.size()) {
			return super.addAll(index, c);	
		}
		throw new IllegalStateException("Out of max size: " + MAX_SIZE);
	}

}
