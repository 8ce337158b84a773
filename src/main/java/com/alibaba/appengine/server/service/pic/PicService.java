package com.alibaba.appengine.server.service.pic;

import java.util.List;

/**
 * @ClassName: PicService  
 * @Description: JAE图片服务调用.<br>
 *
 */
public interface PicService {
	/**
	 * 保存图片
	 * 
	 * @param dirPath 全路径文件夹路径，比如：/file3/
	 * @param fileName 源文件名，包括后缀
	 * @param dataInByte 文件二进制数据流
	 */
	public Response<Pic> savePic(String dirPath, String fileName, byte[] dataInByte);

	/**
	 * 获取图片消息
	 * 
	 * @param dirPath
	 * @param fileName
	 */
	public Response<Pic> getPic(String dirPath, String fileName);

	/**
	 * 删除图片
	 * 
	 * @param dirPath
	 * @param fileName
	 */
	public Response<Void> deletePic(String dirPath, String fileName);

	/**
	 * 获取文件夹下的文件列表
	 * 
	 * @param dirPath
	 */
	public Response<List<Pic>> getPicList(String dirPath);

	/**
	 * 获取文件夹下的文件列表-分页
	 * 
	 * @param dirPath
	 * @param pageNo
	 * @param pageSize
	 */
	public Response<List<Pic>> getPicList(String dirPath, Integer pageNo, Integer pageSize);

	/**
	 * 删除文件夹
	 * 
	 * @param dirPath
	 */
	public Response<Void> deleteDir(String dirPath);

	/**
	 * 创建文件夹
	 * 
	 * @param dirPath
	 */
	public Response<Void> createDir(String dirPath);

	/**
	 * 获取文件夹列表
	 * 
	 * @param dirPath
	 */
	public Response<List<String>> getDirList(String dirPath);

	/**
	 * 是否存在文件
	 * 
	 * @param dirPath
	 * @param fileName
	 */
	public Response<Boolean> isFileExist(String dirPath, String fileName);

	/**
	 * 是否存在文件夹
	 * 
	 * @param dirPath
	 */
	public Response<Boolean> isDirExist(String dirPath);
}
