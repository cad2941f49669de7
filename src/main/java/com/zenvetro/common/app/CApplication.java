package com.zenvetro.common.app;

import android.app.Application;

import com.fly.util.FlyPlay;
import com.zenvetro.hm.util.CCommonUtil;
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
        flyPlay = new FlyPlay();
        flyPlay_Me = new FlyPlay();
        
		wxApi = WXAPIFactory.createWXAPI(CApplication.this,
				CCommonUtil.getTencentWXAppId(CApplication.this), false);
		wxApi.registerApp(CCommonUtil.getTencentWXAppId(CApplication.this));
    }
    
    // IWXAPI 是第三方app和微信通信的openapi接口
	IWXAPI wxApi;
	public IWXAPI getWxApi() {
		return wxApi;
	}
}
