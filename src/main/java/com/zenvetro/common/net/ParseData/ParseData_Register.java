/*
 * Parses a JSON reply into a ResponseVO wrapping a UserVO, logging the raw text first, in the same
 * way as the login parser.
 */
package com.zenvetro.common.net.ParseData;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenvetro.common.net.CBaseParseData;
import com.zenvetro.common.util.CCheckForm;
import com.zenvetro.hm.model.ResponseVO;
import com.zenvetro.hm.model.user.UserVO;

public class ParseData_Register extends CBaseParseData {
	private Context context;

	public ParseData_Register(Context context) {
		super(context);
		this.context = context;
	}

	// 现在是注册的最后一步，绑定手机号   第三方登录：QQ登录，WX登录
	public ResponseVO<UserVO> parseRegisterFinish(String jsonStr) {
		printJsonStr(jsonStr, "现在是注册的最后一步，绑定手机号   第三方登录：QQ登录，WX登录");
		ResponseVO<UserVO> bean = new ResponseVO<UserVO>();

		// Empty-like input (null, "", "null", "[]" or "{}") and any parse exception both leave the
		// freshly built empty ResponseVO as the returned value.
		if (CCheckForm.isExistStringJson(jsonStr)) {
			try {
				bean = JSONObject.parseObject(jsonStr,new TypeReference<ResponseVO<UserVO>>(){});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bean;
	}
}
