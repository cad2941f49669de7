/*
 * Turns the raw JSON text of the login replies into model objects: a ResponseVO wrapping a UserVO
 * for account login, and a LoginWXBean for the WeChat token reply. Both methods log the input
 * first and build an empty object. They keep that empty object when the text is empty-like or
 * parsing throws, so a missing or broken body gives a blank result instead of an exception.
 */
package com.zenvetro.common.net.ParseData;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenvetro.common.net.CBaseParseData;
import com.zenvetro.common.util.CCheckForm;
import com.zenvetro.hm.model.ResponseVO;
import com.zenvetro.hm.model.bean.LoginWXBean;
import com.zenvetro.hm.model.user.UserVO;

public class ParseData_Login extends CBaseParseData {
	private Context context;

	public ParseData_Login(Context context) {
		super(context);
		this.context = context;
	}

	// 解析登录的返回结果
	public ResponseVO<UserVO> parseLogin(String jsonStr) {
		printJsonStr(jsonStr, "登录");
		ResponseVO<UserVO> bean = new ResponseVO<UserVO>();

		// Input such as null, "", "null" in any case, "[]" or "{}" skips parsing and leaves the
		// empty bean as the result.
		if (CCheckForm.isExistStringJson(jsonStr)) {
			try {
				// The anonymous TypeReference keeps the UserVO type argument, so fastjson fills
				// the data as UserVO rather than as a generic map.
				bean = JSONObject.parseObject(jsonStr,new TypeReference<ResponseVO<UserVO>>(){});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return bean;
	}

	// 调用返回的token值，微信登录用到的
	public LoginWXBean parseLogin_WX_token(String jsonStr) {
		printJsonStr(jsonStr, "微信登录的token");
		LoginWXBean bean = new LoginWXBean();

		if (CCheckForm.isExistStringJson(jsonStr)) {
			try {
				bean = JSONObject.parseObject(jsonStr, new TypeReference<LoginWXBean>() {
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return bean;
	}

}
