package com.alibaba.appengine.server.service.pic;

import java.util.Date;

/**
 * @ClassName: Pic  
 * @Description:   远程图片存储/获取/删除 文件数据类<br>
 *
 */
public class Pic {
	/**文件名*/
	public String filename;
	/**文件路径*/
	public String dirpath;
	/**文件大小*/
	public Long size;
	/**文件类型*/
	public Integer type;
	/**最后更新时间*/
	public Date fileModified;
	/**删除标记*/
	public Integer deleted;
	/**文件外网路径*/
	public String fullUrl;
	
	/**
	  * @方法描述	:	拼装图片的远程链接地址<br>
	  * @param width 图片宽度
	  * @param height 图片高度
	  * @return 指定尺寸的图片地址
	 */
	public String getCDNFullUrl(int width,int height){
		//图片CDN访问地址
		return fullUrl+"_"+width+"x"+height+".jpg";
	}
	
	
}
