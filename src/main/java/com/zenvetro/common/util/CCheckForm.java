/*
 * Static string checks used before parsing, sending or showing text. The three isExist checks
 * treat null, "" and the word "null" in any letter case as absent.
 */
package com.zenvetro.common.util;

/**
 * 主要功能:表单验证的
 * 
 */
public class CCheckForm {

	// 验证是否是11位手机号
	public static boolean checkPhone(String phoneNum) {
		// Only the length is checked, so any 11-character string passes, whether it is digits or
		// not.
		return phoneNum.length()==11 ;
	}

	// 判断String的变量是否为空
	public static boolean isExistString(String obj) {
		boolean flag = true;
		if (obj == null || "".equals(obj) || "null".equalsIgnoreCase(obj)) {
			flag = false;
			return flag;
		}
		return flag;
	}

	// 判断String变量的Json是否为空  [] {}
	public static boolean isExistStringJson(String obj) {
		boolean flag = true;
		if (obj == null || "".equals(obj)
				|| "null".equalsIgnoreCase(obj) || "[]".equals(obj) || "{}".equals(obj)) {
			flag = false;
			return flag;
		}
		return flag;
	}

	// 判断String变量的长度是否在最小值和最大值之间
	public static boolean isExistStringLength(String obj, int num1, int num2) {
		// num1是最小值，num2是最大值
		boolean flag = true;
		// Both bounds are inclusive: with num1=6 and num2=16, a 6- or 16-character string passes,
		// while 5 or 17 characters fails.
		if (obj == null || "".equals(obj) || "null".equalsIgnoreCase(obj)
				|| obj.length()>num2 || obj.length()<num1) {

			flag = false;
			return flag;
		}
		return flag;
	}

}
