/*
 * Serializable bean carrying two strings, taskFile and fileEncoding, through plain getters and
 * setters; both start null and are not validated.
 */
package com.alibaba.appengine.jae.model;

import java.io.Serializable;

public class TaskConfig implements Serializable
{
	private String taskFile; 
	private String fileEncoding;

	public String getTaskFile()
	{
		return taskFile;
	}

	public void setTaskFile(String taskFile)
	{
		this.taskFile = taskFile;
	}
	
	public String getFileEncoding()
	{
		return fileEncoding;
	}

	public void setFileEncoding(String fileEncoding)
	{
		this.fileEncoding = fileEncoding;
	}
	
}
