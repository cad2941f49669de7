/*
 * Stores and reads single values in a named, private SharedPreferences file, choosing the typed
 * put or get from the runtime class of the value or of the default. A key must be read with a
 * default of the type it was written with: an Integer written and then read with a String default
 * makes getString throw ClassCastException. Every write goes through commit, so it has reached
 * storage when the call returns.
 */
package com.zenvetro.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 主要功能:SharedPreferences 存取，按值的类型存储和读取
 */
public class SharedPreferencesUtil {

	private static SharedPreferences getSp(Context context, String fileName) {
		// Android hands back the same instance for the same file name, so opening the file on each
		// call does not reread it.
		return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	// 存储数据: String, Integer, Boolean, Float, Long
	public static void setParam(Context context, String fileName, String key, Object object) {
		SharedPreferences.Editor editor = getSp(context, fileName).edit();
		if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			editor.putString(key, (String) object);
		}
		// commit writes synchronously and blocks the caller until the write is done; its boolean
		// result is not checked.
		editor.commit();
	}

	// 取出数据，返回值的类型与默认值相同
	public static Object getParam(Context context, String fileName, String key, Object defaultObject) {
		SharedPreferences sp = getSp(context, fileName);
		if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		}
		// A String or null default falls through to here; a default of any other type, such as a
		// Double, throws at this cast.
		return sp.getString(key, (String) defaultObject);
	}

	// 删除单条数据
	public static void removeParam(Context context, String fileName, String key) {
		getSp(context, fileName).edit().remove(key).commit();
	}

	// 清空数据
	public static void clearParam(Context context, String fileName) {
		getSp(context, fileName).edit().clear().commit();
	}
}
