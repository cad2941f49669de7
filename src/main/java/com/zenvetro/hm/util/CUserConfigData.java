package com.zenvetro.hm.util;

import android.content.Context;

import com.zenvetro.common.util.SharedPreferencesUtil;

/**
 * @Description: 用户配置文件管理 
 */
public class CUserConfigData {
	/**
	 * Not final: reassigning it points every later call at a different preferences file.
	 */
	public static String userData = "hm_UserConfigData";

	/** 系统类型 **/
	public static final String CKey_st = "os_type";
	
	/** 包id **/
	public static final String CKey_appid = "appid";
	
	/** 版本名称 **/
	public static final String CKey_version_name = "version_name";  
	
	/** 版本号码 **/
	public static final String CKey_version_code = "version_code";
	
	/** 屏幕密度 **/
	public static final String CKey_os_density = "os_density";
	
	/** 屏幕宽度 **/
	public static final String CKey_os_widthPixels = "screen_width";
	
	/** 屏幕高度 **/
	public static final String CKey_os_heightPixels = "screen_height";
	
	/** mac_address **/
	public static final String CKey_mac = "mac";
	
	/** ca **/
	public static final String CKey_ca = "ca";
	
	/** 用户渠道 **/
	public static final String CKey_channelid = "channelid";
	
	/** 用户手机唯一号 **/
	public static final String CKey_imei = "imei";
	
	/** imsi **/
	public static final String CKey_imsi = "imsi";
	
	/** 用户品牌 **/
	public static final String CKey_OsBrand = "brand";
	
	/** 用户型号 **/
	public static final String CKey_OsModel = "model";
	
	/** 网络类型 **/
	public static final String CKey_ac = "network";
	
	/** 包的名字 **/
	public static final String CKey_packname = "pack_name";
	
	
	/**
	 * 
	 * @Description: 存储数据
	 * @param mContext
	 * @param key
	 * @param values
	 * @return void
	 */
	public static void setData(final Context mContext, final String key, final Object values) {
		// Storage and type handling are delegated to SharedPreferencesUtil with the file name
		// userData.
		SharedPreferencesUtil.setParam(mContext, userData, key, values);
	}

	/**
	 * @Description: 取出数据
	 * @param mContext
	 * @param key
	 * @param defaultValue
	 * @return Object
	 */
	public static Object getData(final Context mContext, final String key, final Object defaultValue) {
		// The stored type is decided by SharedPreferencesUtil, so callers cast the result to the
		// type of defaultValue.
		return SharedPreferencesUtil.getParam(mContext, userData, key, defaultValue);
	}
	
	/**
	 * 
	 * @Description: 删除单条数据
	 * @param mContext
	 * @param key
	 */
	public static void removeData(final Context mContext, final String key) {
		SharedPreferencesUtil.removeParam(mContext, userData, key);
	}
	
	/**
	 * 
	 * @Description: 清空数据
	 * @param mContext
	 */
	public static void clearData(final Context mContext) {
		// Clears every key in this file, not just the ones declared here.
		SharedPreferencesUtil.clearParam(mContext, userData);
	}
}
