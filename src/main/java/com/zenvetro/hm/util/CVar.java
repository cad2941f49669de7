/*
 * Shared runtime settings held in a single lazily created instance that other classes reach
 * through getInstance(). The instance holds the log switches that CCommonUtil.printLog checks,
 * server and environment settings, a callback id, and fixed cache directory names and share-image
 * sizes. The fields are public and mutable except the final ones, so any caller can toggle logging
 * at runtime.
 */
package com.zenvetro.hm.util;

import java.io.File;

public class CVar {

	private static CVar instance=null;

	public static CVar getInstance(){
		
		// Created on first use and reused for the rest of the process.
		if(instance == null){
			instance = new CVar();
		}
		return instance;
	}
	
	public CVar() {

	}

	/** 本地Log开关      **/
	public boolean print                    = false;
	/** 加解密Log开关    **/
	public boolean printDESData             = false;
	/** 接口打印         **/
	public boolean printGetData             = false;
	/** 时间打印         **/
	public boolean printTime             	= false;
	
	/** 服务器域名 **/
	public String serviceURL = "";
	
	/** 运行环境 **/
	public String environment = CEnum.TypeEnvironment.Http.getCode();
	
	/**登录场景下的回调函数**/
	public int LoginScene_CallbackLua = -1;
	
	/**
	 * Appending this to the files directory adds a trailing separator, so voice files sit directly
	 * in the files directory.
	 */
	public final String FlyVoicesRecord_cache = File.separator;
	public final int ShareWX_Pic_W = 120; // wx图片的宽度
	public final int ShareWX_Pic_H = 100; // wx图片的高度
	/**
	 * Passed to getDiskCacheDir as the image cache folder name.
	 */
	public final String imgDown_New = "imgs"; // 图片缓存目录名

}
