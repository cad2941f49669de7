/*
 * Prepares the two WeChat login requests by filling the inherited request fields reqUrl,
 * reqActionName and reqParamMap, then hands off through a setAppvalue variant. Each method sets
 * those fields before that call, which is its last step. When the configured environment equals
 * the Http code, the variant gets null. In any other environment a canned JSON file from assets is
 * passed in instead and logged, so the flow runs without a server.
 */
package com.zenvetro.common.net.RemoteRequest;

import android.content.Context;

import com.zenvetro.common.net.CBaseRemoteService;
import com.zenvetro.hm.util.CCommonUtil;
import com.zenvetro.hm.util.CEnum;
import com.zenvetro.hm.util.CVar;

import java.util.Hashtable;

/**
 * 主要功能:业务接口 </br>
 */
public class RemoteRequest_Login extends CBaseRemoteService {
	private String TAG = "RemoteRequestData";

	public RemoteRequest_Login(Context context) {
		super(context);
	}
	

	/**
	 * 微信登录
	 */
	public void getRegisterAndLoginWX(String reqActionStr, String accessToken, String expiresIn, String openid,String refreshToken,String scope) {
		try {

			reqUrl = UrlType.getRegisterAndLoginWX.getUrl();
			reqActionName = reqActionStr;
			// Starts from the map returned by getBaseInfo and adds the five token values through
			// getJsonItem_nocode, unlike the direct WeChat request below, which builds a fresh map
			// with getJsonItem_encode.
			Hashtable<String, String> reqParam = getBaseInfo();
			reqParam.put(ReqParams.accessToken.getParamName(), getJsonItem_nocode(accessToken));
			reqParam.put(ReqParams.expiresIn.getParamName(), getJsonItem_nocode(expiresIn));
			reqParam.put(ReqParams.openid.getParamName(), getJsonItem_nocode(openid));
			reqParam.put(ReqParams.refreshToken.getParamName(), getJsonItem_nocode(refreshToken));
			reqParam.put(ReqParams.scope.getParamName(), getJsonItem_nocode(scope));

			reqParamMap=reqParam;

			if (CEnum.TypeEnvironment.Http.getCode().equals(CVar.getInstance().environment)) {
				setAppvalue(null);
			}else{
				String jsonBaseStr = getAssetJson("Login/getRegisterAndLoginWX.txt");
				setAppvalue(jsonBaseStr);
				CCommonUtil.printLog(TAG, "i", "返回的假数据 Login/getRegisterAndLoginWX 为：" + jsonBaseStr);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 微信登录，直接从微信的服务器获取token
	 */
	public String getFromWXServer_Login_WX_token(String reqActionStr, String appid, String secret,String code,
												 String grantType) {
		String result_Init = "";
		try {
			reqUrl = UrlType.getFromWXServer_Login_WX_token.getUrl();
			reqActionName = reqActionStr;
			// A new empty map is used rather than getBaseInfo, so only the four keys listed here
			// go out, and they use literal names instead of ReqParams names.
			Hashtable<String, String> reqParam = new Hashtable<String, String>();
			reqParam.put("appid", getJsonItem_encode(appid));
			reqParam.put("secret", getJsonItem_encode(secret));
			reqParam.put("code", getJsonItem_encode(code));
			reqParam.put("grant_type", getJsonItem_encode(grantType));

			reqParamMap = reqParam;

			// In the Http environment result_Init stays "", so the method returns an empty string;
			// only the asset branch returns the canned JSON.
			if (CEnum.TypeEnvironment.Http.getCode().equals(CVar.getInstance().environment)) {
				setAppvalue_NoEncrypt_HasBC(null);
			}else{
				String jsonBaseStr = getAssetJson("Login/getLogin_WX_token.txt");
				result_Init = jsonBaseStr;
				setAppvalue_NoEncrypt_HasBC(jsonBaseStr);
				CCommonUtil.printLog(TAG, "i", "返回的假数据 Login/getLogin_WX_token 为：" + jsonBaseStr);
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed, and the method returns whatever result_Init
			// held at that point.
			e.printStackTrace();
		}
		return result_Init;
	}
}
