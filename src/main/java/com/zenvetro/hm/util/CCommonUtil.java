/*
 * Static helpers for an Android app: gated logging, a double-tap guard, paths for a recorded voice
 * file and an image cache, app broadcasts, package and display info, device identifiers, and
 * network type detection. Most methods catch their own exceptions and return a fallback such as
 * null, "" or 0 instead of throwing. The voice methods all build their path from the app files
 * directory plus CVar's FlyVoicesRecord_cache, and each call also creates that directory. Network
 * and suffix strings come from CEnum, so those values change only there.
 */
package com.zenvetro.hm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.zenvetro.common.util.CCheckForm;
import com.kl.gamewmq.R;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;

public class CCommonUtil {

	/**
	 * 重新打印的log
	 * @param TAG
	 * @param Level
	 * @param InfoString
	 */
	@SuppressWarnings("static-access")
	public static void printLog(String TAG, String Level, String InfoString) {

		// Each level letter is gated by its own CVar flag: "d" by print, "i" by printDESData, "w"
		// by printGetData and "e" by printTime. Any other letter logs nothing, and a null Level
		// throws.
		if (Level.equals("d") && CVar.getInstance().print) {
			Log.d(TAG, InfoString);
		} else if (Level.equals("i") && CVar.getInstance().printDESData) {
			Log.i(TAG, InfoString);
		} else if (Level.equals("w") && CVar.getInstance().printGetData) {
			Log.w(TAG, InfoString);
		} else if (Level.equals("e") && CVar.getInstance().printTime) {
			Log.e(TAG, InfoString);
		}
	}

	// 快速点击
	private static long lastClickTime = 0;

	/**
	 * 防快速点击控件之间重叠
	 * 
	 * @return
	 */
	public static boolean isFastDoubleClick() {
		// Example: the last accepted tap was at 1000 ms and this one is at 1300 ms, so timeD is
		// 300 and it counts as fast. lastClickTime is not moved, so a burst of taps keeps being
		// measured from the first accepted one. A tap at 1600 gives 600, returns false and becomes
		// the new reference.
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// On the first call lastClickTime is 0, so the gap is huge and the tap passes. A gap of
		// zero or less, as when the clock moves back, also passes and resets the reference.
		if (timeD > 0 && timeD < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
	
	/**
	 * get server response flyvoices Dir
	 * 
	 * @return PATH
	 */
	@SuppressWarnings("static-access")
	public static String getDirectoryFlyVoicesRecord_Dir(Context context) {
		String dir = null;
		try {
			// 获取目录地址
			String temp_dir = context.getFilesDir() + CVar.getInstance().FlyVoicesRecord_cache;
			dir = temp_dir;
			// 创建目录
			makeRootDirectory(temp_dir);
		} catch (Exception ex) {
			//
		}

		// Null only if building the path threw; a failure in makeRootDirectory is swallowed and
		// does not affect the result.
		return dir;
	}
	
		/**
		 * 删除录音文件
		 * 
		 * @param context
		 * @return
		 */
		public static boolean delFlyVoicesRecord(Context context) {

			boolean tag = false;
			try {
				// This is the wav file path, not the directory, so only that one file is removed.
				// A missing, unreadable or unwritable file leaves the result false.
				String dir = getDirectoryFlyVoicesRecord(context);
				File file = new File(dir);
				if (file.exists() && file.canRead() && file.canWrite()) {
					tag = file.delete();
				}
			} catch (Exception ex) {
				//
			}

			return tag;
		}

		/**
		 * get server response flyvoices file
		 * 
		 * @return PATH
		 */
		@SuppressWarnings("static-access")
		public static String getDirectoryFlyVoicesRecord(Context context) {

			String dir = null;
			try {
				// 获取目录地址
				String temp_dir = context.getFilesDir() + CVar.getInstance().FlyVoicesRecord_cache;
				// 文件地址
				dir = temp_dir + "flyvoice" + CEnum.TypeSuffix.Wav.getCode();

				// 创建目录
				makeRootDirectory(temp_dir);

			} catch (Exception ex) {
				//
			}

			return dir;
		}

		/**
		 * 是否能够读取到这个文件
		 * 
		 * @return boolean
		 */
		@SuppressWarnings("static-access")
		public static boolean isReadFlyVoicesRecord(Context context) {

			boolean tag = false;
			try {
				String dir = getDirectoryFlyVoicesRecord(context);
				File file = new File(dir);
				// Requires both read and write access, the same test delFlyVoicesRecord applies
				// before deleting.
				if (file.exists() && file.canRead() && file.canWrite()) {
					tag = true;
				}
			} catch (Exception ex) {

			}
			return tag;
		}

		 /**
		 * 获取fly的AppId
		 * @param context
		 * @return
		 */
		public static String getFlyAppId(Context context)
		{
			// If the resource lookup fails, the caller gets just the "appid=" prefix with no
			// value.
			String result="appid=";

			try {
				result+=context.getString(R.string.FLY_APPID);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}
		
		public static String getTencentWXAppId(Context context) {
			String result = "";

			try {
				// Returns "" when the string resource cannot be read.
				result += context.getString(R.string.Tencent_WX_APPID);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}
		
		public static String getTencentWXAppSecret(Context context) {
			String result = "";

			try {
				result += context.getString(R.string.Tencent_WX_APP_Secret);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}
		
		/**
		 * get Img PATH
		 * 
		 * @return PATH
		 */
		@SuppressWarnings("static-access")
		public static String getDirectoryImg(Context context) {
			String dir = null;
			try {
				// 文件地址
				dir = getDiskCacheDir(context,CVar.getInstance().imgDown_New);
			} catch (Exception ex) {
				//
			}

			return dir;
		}
		
		/**
		 * 获取缓存文件地址
		 * @param context
		 * @param dirName 特定的文件夹名称
		 * @return
		 */
		public static String getDiskCacheDir(Context context, String dirName) {
			String cachePath = null;
			// Prefers the external cache when storage is mounted and getExternalCacheDir returns a
			// directory. Otherwise it falls back to the internal cache, which is used only if it
			// already exists.
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				
				File cacheDir = context.getExternalCacheDir();
				if(cacheDir != null){
					cachePath = cacheDir.getPath();
				}
			} 
			
			if(cachePath == null){
				File cacheDir = context.getCacheDir();
				if(cacheDir != null && cacheDir.exists()){
					cachePath = cacheDir.getPath();
				}
			}
			makeRootDirectory(cachePath+File.separator+dirName);
			// The directory is created without the trailing separator, but the returned path ends
			// with one. Callers can therefore append a file name directly, for example
			// "/storage/.../cache" plus "/imgs/".
			return cachePath + File.separator + dirName + File.separator;
		}

		/**
		 * 创建目录
		 * 
		 * @param filePath
		 */
		public static void makeRootDirectory(String filePath) {
			try {
				File file = new File(filePath);
				if (!file.exists()) {
					// mkdirs also creates missing parent directories. Its boolean result is
					// ignored, so a failed creation goes unnoticed here.
					file.mkdirs();
				}
			} catch (Exception ex) {
				//
			}
		}

	/**
	 * @Description: 发送广播消息
	 * @param context
	 * @param actionName
	 * @param msg
	 */
	public static void SendBroadcastMsg(Context context, String actionName, String msg) {

		Intent intent = new Intent();
		String AppName = getThisAppPackageName(context);
		// Setting the package limits delivery to receivers inside this app.
		intent.setPackage(AppName);
		intent.setAction(actionName);// Action与接收器相同
		// Receivers read the text under the MSG intent key.
		intent.putExtra(CBroadCast.IntentKey.MSG.getIntentKey(), msg);
		context.sendBroadcast(intent);
	}
	
	/**
	 * 发送广播消息
	 * @param context		
	 * @param actionName	动作
	 * @param msg			消息
	 * @param reqParam		原请求参数
	 */
	public static void SendBroadcastMsgNew(Context context, String actionName, String msg,Hashtable<String, String> reqParam) {

		Intent intent = new Intent();
		String AppName = getThisAppPackageName(context);
		intent.setPackage(AppName);
		intent.setAction(actionName);// Action与接收器相同
		intent.putExtra(CBroadCast.IntentKey.MSG.getIntentKey(), msg);
		
		HashMap<String,String> map = new HashMap<String, String>();
		// The Hashtable is copied so the ReqParam extra is a HashMap. A null reqParam makes putAll
		// throw, and nothing here catches it.
		map.putAll(reqParam);
		intent.putExtra(CBroadCast.IntentKey.ReqParam.getIntentKey(), map); // Hashmap
		context.sendBroadcast(intent);
	}

	/**
	 * 获取应用的包名
	 * 
	 * @param context
	 * @return
	 */
	public static String getThisAppPackageName(Context context) {

		String thisAppPackageName = context.getPackageName();

		return thisAppPackageName;
	}

	/**
	 * 获取应用的VersionCode
	 * 
	 * @param context
	 * @return
	 */
	public static int getThisAppVersionCode(Context context) {

		int thisAppVersionCode = 0;
		try {
			String packageName = context.getPackageName();
			// Falls back to 0 when the package cannot be found.
			thisAppVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return thisAppVersionCode;
	}

	/**
	 * 获取应用的VersionName
	 * 
	 * @param context
	 * @return
	 */
	public static String getThisAppVersionName(Context context) {

		String thisAppVersionName = "";
		try {
			String packageName = context.getPackageName();
			// Falls back to "" when the package cannot be found.
			thisAppVersionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return thisAppVersionName;
	}

	/**
	 * get os_density
	 * 
	 * @return float
	 */
	public static float getOsDensity(Activity context) {
		DisplayMetrics dm = new DisplayMetrics();
		// Needs an Activity because the metrics come from its window's default display.
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		return density;
	}

	/**
	 * get widthPixels
	 * 
	 * @return String
	 */
	public static String getOsWidthPixels(Context context) {
		String result = "";
		try {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			int widthPixels = dm.widthPixels;
			// The String variant returns "" on failure, while getOsWidthPixels_int returns 0.
			result = String.valueOf(widthPixels);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * get widthPixels
	 * 
	 * @return int
	 */
	public static int getOsWidthPixels_int(Context context) {
		int result = 0;
		try {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			result = dm.widthPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * get heightPixels
	 * 
	 * @return String
	 */
	public static String getOsHeightPixels(Context context) {
		String result = "";
		try {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			int heightPixels = dm.heightPixels;
			// The String variant returns "" on failure, while getOsHeightPixels_int returns 0.
			result = String.valueOf(heightPixels);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * get heightPixels
	 * 
	 * @return int
	 */
	public static int getOsHeightPixels_int(Context context) {
		int result = 0;
		try {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			result = dm.heightPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * get OsVersion
	 * 
	 * @return String
	 */
	public static String getOsv(Context context) {
		String osVersion = "";
		try {
			osVersion = android.os.Build.VERSION.RELEASE;
		} catch (Exception ex) {

		}
		return osVersion;
	}

	/**
	 * get_OsVersion_SDK
	 * 
	 * @return String
	 */
	@SuppressWarnings("deprecation")
	public static String getOsvSDK(Context context) {
		String sdkVersion = "";
		try {
			// Build.VERSION.SDK is the API level as a string, for example "30". getOsvSDKInt
			// returns the same level as an int.
			sdkVersion = android.os.Build.VERSION.SDK;
		} catch (Exception ex) {

		}
		return sdkVersion;
	}
	
	/**
	 * get_OsVersion_SDK
	 * 
	 * @return int
	 */
	public static int getOsvSDKInt(Context context) {
		int sdkVersionInt = 0;
		try {
			sdkVersionInt = android.os.Build.VERSION.SDK_INT;
		} catch (Exception ex) {

		}
		return sdkVersionInt;
	}

	/**
	 * get_mac
	 * 
	 * @return String
	 */
	public static String getMac(Context context) {

		String mac = "";
		try {

			// Falls back to the telephony device id when the MAC is empty or "0". If
			// getConnectionInfo returns null, the NPE is swallowed and "" is returned.
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
			mac = wifi != null ? info.getMacAddress() : mac;
			if (!CCheckForm.isExistString(mac) || "0".equals(mac)) {
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				mac = tm != null ? tm.getDeviceId() : mac;
			}

			// 判断是否是模拟器
			String issimulator = android.os.Build.MODEL;
			// On an emulator whose model is "sdk", in any letter case, "0000" replaces whatever
			// identifier was found. If an exception occurs first, the value already assigned to
			// mac is returned.
			if (CCheckForm.isExistString(issimulator) && issimulator.equalsIgnoreCase("sdk")) {
				mac = "0000";
			}

		} catch (Exception ex) {

		}
		return mac;
	}

	/**
	 * get_imei
	 * 
	 * @return String
	 */
	public static String getImei(Context context) {
		String imei = "";
		try {

			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Tries the telephony device id first and falls back to the Wi-Fi MAC, the reverse of
			// getMac's order.
			imei = tm != null ? tm.getDeviceId() : "";
			if (!CCheckForm.isExistString(imei) || "0".equals(imei)) {
				WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
				imei = wifi != null ? info.getMacAddress() : imei;
			}

			// 判断是否是模拟器
			String issimulator = android.os.Build.MODEL;
			if (CCheckForm.isExistString(issimulator) && issimulator.equalsIgnoreCase("sdk")) {
				imei = "0000";
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Unlike getMac, any exception discards a partly found value and returns "".
			imei = "";
		}
		return imei;
	}

	/**
	 * get_imsi
	 * 
	 * @return String
	 */
	public static String getImsi(Context context) {
		// imsi不用
		return "";
	}

	/**
	 * get_os_brand
	 * 
	 * @return String
	 */
	public static String getOsBrand() {
		String brand = "";
		try {
			brand = android.os.Build.BRAND;

		}catch (Exception ex) {

		}
		return brand;

	}

	/**
	 * get_os_model
	 * 
	 * @return String
	 */
	public static String getOsModel() {
		String model = "";
		try {
			model = android.os.Build.MODEL;
		} catch (Exception ex) {

		}
		return model;

	}
	
    /**
     * 判断网络状态
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
    	 //获得网络连接服务
        boolean bResult = false;
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMan != null) {
            // Returns true if any network reports CONNECTED, not only the active one.
            // checkNetworkInfo, by contrast, looks only at the active network.
            NetworkInfo[] info = conMan.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0, len = info.length; i < len; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        bResult = true;
                        break;
                    }
                }
            }
        }
        return bResult;
    }
    
	/**
     * 检查网络状态
     * @param context
     * @return
     */
   public static String checkNetworkInfo(Context context){
       ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
       
       // Stays at the _UNKOWN code when there is no active network or it is not connected.
       String typeNetWork = CEnum.TypeNetWork._UNKOWN.getCode();
       NetworkInfo info=conMan.getActiveNetworkInfo();
       
          //网络处于连接状态
          if(info != null && info.isConnected()){
              int netSubType = info.getSubtype();
              // Compared by type name. LTE and NR give the 4G code; mobile subtypes not listed
              // below fall to the 2G code.
              if ("wifi".equalsIgnoreCase(info.getTypeName())) {
                  typeNetWork = CEnum.TypeNetWork._WIFI.getCode();
              } else if ("mobile".equalsIgnoreCase(info.getTypeName())) {
	                	  // Example: an HSPA subtype gives "3g" and an LTE subtype gives "4g".
	                	  switch (netSubType) {
		                  	case TelephonyManager.NETWORK_TYPE_UMTS:
		  					case TelephonyManager.NETWORK_TYPE_HSDPA:
		  					case TelephonyManager.NETWORK_TYPE_HSPA:
		  					case TelephonyManager.NETWORK_TYPE_EVDO_0: 
		  					case TelephonyManager.NETWORK_TYPE_EVDO_A:
		  					case TelephonyManager.NETWORK_TYPE_EVDO_B:
		  					case TelephonyManager.NETWORK_TYPE_HSUPA:
		  					case TelephonyManager.NETWORK_TYPE_HSPAP:
		  					case TelephonyManager.NETWORK_TYPE_EHRPD:
		  					case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
		  						typeNetWork = CEnum.TypeNetWork._3G.getCode();
		  						break;
		  					case TelephonyManager.NETWORK_TYPE_LTE:
		  					case TelephonyManager.NETWORK_TYPE_NR:
		  						typeNetWork = CEnum.TypeNetWork._4G.getCode();
		  						break;
				          	default:
			          			typeNetWork = CEnum.TypeNetWork._2G.getCode();
		                  }
              }else{
                	  // A connected network that is neither Wi-Fi nor mobile gets the _CONN code.
                	  typeNetWork = CEnum.TypeNetWork._CONN.getCode();
              }
          }
       
       return typeNetWork;
   }
	
	
	
	/**
	 * 网络方式
	 * 
	 * @return String
	 */
	public static String getAc(Context context) {
		
		// Returns one of the TypeNetWork code strings.
		return checkNetworkInfo(context);
	}

	/**
	 * get_ca
	 * 
	 * @return String
	 */
	public static String getCa(Context context) {
		String subscriberId = "";
		try {

			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception, such as a SecurityException when phone-state permission is missing,
			// turns the result into "".
			subscriberId = tm != null ? tm.getSubscriberId() : "";

		} catch (Exception e) {
			e.printStackTrace();
			subscriberId = "";
		}
		return subscriberId;
	}
	
	/**
	 * 渠道
	 * @param context
	 * @return
	 */
	public static String getChannelid(Context context) {
		String result="";

		try {
			String packagename=CCommonUtil.getThisAppPackageName(context);
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(packagename, PackageManager.GET_META_DATA);
			if(appInfo != null){
				Bundle value = appInfo.metaData;
				if(value != null){
					// Bundle.getInt returns 0 when the key is absent, so missing meta-data gives
					// "0", while a null metaData bundle gives "". For example, a meta-data value
					// of 12 becomes "12".
					result+=value.getInt("TX_Channel_ID");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 

		return result;
	}
}
