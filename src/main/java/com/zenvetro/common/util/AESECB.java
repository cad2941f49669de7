/*
 * Encrypts a string's UTF-8 bytes with AES in ECB mode with PKCS5 padding, using the key's raw
 * UTF-8 bytes as the AES key, and returns the ciphertext as single-line Base64.
 */
package com.zenvetro.common.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 主要功能:AES/ECB/PKCS5Padding 加密
 */
public class AESECB {

	// 加密后转 Base64（不换行），失败时为null
	public static String encrypt2Base64(String data, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// The key's UTF-8 bytes must come to 16, 24 or 32; any other length makes init throw,
			// which is caught below so the method returns null.
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
			return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
