// Stand-in for the WeChat SDK's WXAPIFactory (WeChat is a sign-in service and is not rebuilt here).
// The API it makes reads WeChat's answer from the stand-in's own intent extras, named below.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    /** Answer type: 1 login (SendAuth.Resp), 2 share (SendMessageToWX.Resp). */
    public static final String EXTRA_RESP_TYPE = "stub_wx_resp_type";
    public static final String EXTRA_ERR_CODE = "stub_wx_err_code";
    public static final String EXTRA_CODE = "stub_wx_code";
    public static final String EXTRA_STATE = "stub_wx_state";

    /**
     * Context, appId and checkSignature are unused here; the WeChat SDK uses checkSignature to
     * check the WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                Log.i("WXAPI", "registerApp " + id);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_RESP_TYPE)) {
                    return false;
                }
                BaseResp resp;
                if (intent.getIntExtra(EXTRA_RESP_TYPE, 0) == 1) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_CODE);
                    auth.state = intent.getStringExtra(EXTRA_STATE);
                    resp = auth;
                } else {
                    resp = new SendMessageToWX.Resp();
                }
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
