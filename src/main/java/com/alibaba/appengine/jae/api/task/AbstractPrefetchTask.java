package com.alibaba.appengine.jae.api.task;

/** 预处理任务Task，支持在任务启动前加载一个数据集到内存。
  *  
  */
public abstract class AbstractPrefetchTask
{
	/**
	 * 给定数据源名
	 * @return 数据源名字，例如master，默认返回NULL
	 */
	public String getDataSourceName() { return null; };
	
	/**
	 * 给定sql文件路径
	 * @return 默认为“prefetchSql.xml”
	 */
	public String getPrefetchSqlPath() {
		// This is a relative file name. Override it to load the prefetch SQL from another file.
		return "prefetchSql.xml";
	};

	/**
	 * 执行任务
	 * @param args
	 * @param prefetchRow 预取数据
	 */
	public abstract void run(String[] args, PrefetchSet.Row prefetchRow);

	/**
	 * 任务执行开始回调
	 * @param args 调用参数
	 * @param prefetchSet 预加载集
	 * @return 返回值为预加载集，默认原样返回
	 */
	public PrefetchSet beforeRun(String[] args, PrefetchSet prefetchSet)
	{
		// Override this to filter or replace the set. The returned set is the one used afterwards.
		return prefetchSet;
	}
	
	/**
	 * 任务执行结束回调
	 * @param args 调用参数
	 * @param prefetchSet 预加载集
	 * @return 任务结果，默认返回NULL
	 */
	public String afterRun(String[] args, PrefetchSet prefetchSet) {
		return null;
	}

}
