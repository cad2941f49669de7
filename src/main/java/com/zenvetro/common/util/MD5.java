/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 32-character lowercase hex digest, or an
 * empty string if hashing throws.
 */
package com.zenvetro.common.util;

import java.security.MessageDigest;

/**
 * 主要功能:MD5 签名
 */
public class MD5 {

	// 小写十六进制的 MD5（UTF-8 字节）
	public static String getMD5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking turns each signed byte into 0 to 255, so byte -1 prints as ff and every
				// byte gives exactly two digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
