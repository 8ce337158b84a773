package com.alibaba.appengine.jae.api.task;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记处理预取行的方法，可以在这里设置并行度，如下例：
 * &#64;PrefetchRun(concurrency=100)
 * public void run(String[] args, PrefetchSet.Row prefetchRow) {
 *     // Process one row of prefetched data...
 * }
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
public @interface PrefetchRun
{
	/** 一个Method的并行度，设为0时自动处理
	 */
	int concurrency() default 0;
}
