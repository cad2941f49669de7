/*
 * Constant sets used across the app, each enum wrapping a fixed int or string that callers read
 * through a getter. They cover server result codes, download chunk sizes, file suffixes, network
 * type codes, text encodings, environment names and WeChat callback codes. CCommonUtil takes its
 * suffix and network strings from here.
 */
package com.zenvetro.hm.util;

public class CEnum {
		
	/** @Description: 返回码枚举 */
	public enum CodeResponseHm {
		// 成功
		Success(0),

		// 支付失败，余额不足
		Fail_Pay_noMoney(1092),

		/**
		 * Shares the value 1092 with Fail_Pay_noMoney, so comparing getCode() results alone cannot
		 * tell the two apart.
		 */
		Fail_one_noxin(1092),
		
		Fail_one_noFree(1900),
		
		// 人脸库保存失败
		Fail_FaceStoreSave(2200),
		
		// 失败码
		Fail(-1);
		
		private int code;

		CodeResponseHm(int Code) {
			code = Code;
		}

		public int getCode() {
			return code;
		}

	}

	/** @Description: 下载步长枚举 */
	public enum TypeDownStepSize {

		// 缓存大小
		Lower(100 * 1024),

		Middle(600 * 1024);

		private int size;

		TypeDownStepSize(int Size) {
			size = Size;
		}

		public int getSize() {
			return size;
		}

	}
	
	/** @Description: 后缀名枚举 */
	public enum TypeSuffix {

		Pcm(".pcm"),

		Wav(".wav"),
		
		Jpg(".jpg");

		private String code;

		TypeSuffix(String Code) {
			code = Code;
		}

		public String getCode() {
			return code;
		}

	}

	/** @Description: (网络)访问类型枚举 */
	public enum TypeNetWork {

		/**
		 * CCommonUtil.checkNetworkInfo returns these strings.
		 */
		_WIFI("wifi"),

		_4G("4g"),
		
		// 3G网络
		_3G("3g"),

		// 2G
		_2G("cmnet"),

		/**
		 * Used for connected networks that are neither Wi-Fi nor mobile.
		 */
		_CONN("cmwap"),
		
		_UNKOWN("unkown");

		private String code;

		TypeNetWork(String Code) {
			code = Code;
		}

		public String getCode() {
			return code;
		}

	}
	
	/** @Description: 编码方式枚举 */
	public enum TypeEnCoding {

		UTF8("utf-8"),

		GBK("gbk"),

		GB2312("gb2312");

		private String code;

		TypeEnCoding(String Code) {
			code = Code;
		}

		public String getCode() {
			return code;
		}

	}
	
	/** @Description: 环境枚举 */
	public enum TypeEnvironment {

		Test("test"),

		/**
		 * The default for CVar.environment.
		 */
		Http("http");

		private String code;

		TypeEnvironment(String Code) {
			code = Code;
		}

		public String getCode() {
			return code;
		}

	}

	/** @Description: 微信登录/分享返回码 */
	public enum TypeLoginWayWXCode {

		// 传111-登陆
		CodeLoginRequest("111"),

		// 分享成功
		CodeShareSuccess("0"),

		CodeOther222("222");

		private String code;

		TypeLoginWayWXCode(String Code) {
			code = Code;
		}

		public String getCode() {
			return code;
		}

	}
}
