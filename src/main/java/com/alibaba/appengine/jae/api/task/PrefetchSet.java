package com.alibaba.appengine.jae.api.task;

import java.util.List;
import java.util.Map;

/**
 * 预取数据集合
 * 
 */
public interface PrefetchSet extends List<PrefetchSet.Row> {

	/*
	 * 预取数据的一行，列名到值的映射
	 */
	public interface Row extends Map<String, Object> {
	}
}
