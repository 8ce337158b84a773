package com.alibaba.appengine.jae.api.task;

/** 分片任务Task，支持一个数据集分割为多片进行处理。
 *  
 */
public abstract class AbstractShardingTask
{
	/**
	 * 获取任务分片动作
	 * @param args 启动时带入的启动参数
	 * @return 任务分片集，有最大长度限制，默认返回NULL
	 */
	public ShardingSet take(String[] args)
	{
		// By default no shards are produced. A returned ShardingSet holds at most 2000 entries.
		return null;
	}
	
	/** 执行任务
	 * @param args 启动参数
	 * @return 任务执行结果
	 */
	public abstract String run(String[] args);
	
}
