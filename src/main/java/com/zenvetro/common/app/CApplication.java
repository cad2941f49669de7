/*
 * Sets up process-wide services once, when the application starts. It initialises the speech
 * utility with an app id, creates two FlyPlay instances, and creates and registers the WeChat API
 * object. It also writes package, version, screen, device and channel details into
 * CUserConfigData, which CBaseRemoteService.getBaseInfo later reads back to build the base
 * parameters of a request. Each getter returns null until onCreate has run.
 */
package com.zenvetro.common.app;

import android.app.Application;

import com.fly.util.FlyPlay;
import com.zenvetro.hm.util.CCommonUtil;
import com.zenvetro.hm.util.CUserConfigData;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class CApplication extends Application {
	
    FlyPlay flyPlay;
    public FlyPlay getFlyPlay() {
		return flyPlay;
	}
    
    FlyPlay flyPlay_Me;
	public FlyPlay getFlyPlay_Me() {
		return flyPlay_Me;
	}

	@Override
    public void onCreate() {
        super.onCreate();

        //需讯飞SDK申请创建的APPID
        SpeechUtility.createUtility(CApplication.this, CCommonUtil.getFlyAppId(CApplication.this));
        // Both players are created only after the speech utility has been initialised with its app
        // id.
        flyPlay = new FlyPlay();
        flyPlay_Me = new FlyPlay();
        
		wxApi = WXAPIFactory.createWXAPI(CApplication.this,
				CCommonUtil.getTencentWXAppId(CApplication.this), false);
		wxApi.registerApp(CCommonUtil.getTencentWXAppId(CApplication.this));

		// 请求服务器的基础参数（CBaseRemoteService.getBaseInfo 读取）
		CUserConfigData.setData(this, CUserConfigData.CKey_packname, CCommonUtil.getThisAppPackageName(this));
		// Each value is stored under a CUserConfigData constant. getBaseInfo reads these values
		// back with literal key strings, so a constant and its matching literal have to stay
		// equal.
		CUserConfigData.setData(this, CUserConfigData.CKey_version_code, CCommonUtil.getThisAppVersionCode(this));
		CUserConfigData.setData(this, CUserConfigData.CKey_version_name, CCommonUtil.getThisAppVersionName(this));
		CUserConfigData.setData(this, CUserConfigData.CKey_os_widthPixels, CCommonUtil.getOsWidthPixels(this));
		CUserConfigData.setData(this, CUserConfigData.CKey_os_heightPixels, CCommonUtil.getOsHeightPixels(this));
		CUserConfigData.setData(this, CUserConfigData.CKey_OsBrand, CCommonUtil.getOsBrand());
		CUserConfigData.setData(this, CUserConfigData.CKey_OsModel, CCommonUtil.getOsModel());
		CUserConfigData.setData(this, CUserConfigData.CKey_mac, CCommonUtil.getMac(this));
		CUserConfigData.setData(this, CUserConfigData.CKey_imei, CCommonUtil.getImei(this));
		CUserConfigData.setData(this, CUserConfigData.CKey_ca, CCommonUtil.getCa(this));
		CUserConfigData.setData(this, CUserConfigData.CKey_channelid, CCommonUtil.getChannelid(this));
    }
    
    // IWXAPI 是第三方app和微信通信的openapi接口
	IWXAPI wxApi;
	public IWXAPI getWxApi() {
		return wxApi;
	}
}
