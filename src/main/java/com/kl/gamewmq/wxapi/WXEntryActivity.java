/*
 * Receives WeChat SDK responses and passes their results to a Lua callback. On creation and on
 * every new intent, the IWXAPI parses the intent and calls onResp on this activity. Login
 * authorization responses (type 1) and share responses (type 2) are sent to the Lua function
 * handle stored in the CVar singleton. The handle is called or released on the GL thread and then
 * reset to -1, so each registered callback is used at most once. The activity finishes after every
 * response of either type.
 */
package com.kl.gamewmq.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zenvetro.hm.util.CCommonUtil;
import com.zenvetro.hm.util.CEnum;
import com.zenvetro.hm.util.CVar;
import com.kl.gamewmq.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class WXEntryActivity extends Cocos2dxActivity implements IWXAPIEventHandler {
    /**
     * Set in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_wx_entry);

        api = WXAPIFactory.createWXAPI(this, CCommonUtil.getTencentWXAppId(this), false);
        // The handler calls back into onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);   //解析意图信息
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest response, not
        // the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void handleCBroadcast(Context context, Intent intent) {
    }

    protected void handleBaseMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }

    @Override
    public void onReq(final BaseReq request) {
    }

    @Override
    public void onResp(final BaseResp response) {
        // On success with a matching state, the auth code goes to Lua and the activity closes
        // after a delay; any other outcome falls through to release the callback without calling
        // it.
        if (response.getType() == 1) { //通过授权XXX返回消息
            if (response.errCode == BaseResp.ErrCode.ERR_OK) { //成功
                String subCode = null;
                try {
                    // The state is compared against the login-request code to tell a login
                    // authorization apart from other authorizations.
                    subCode = ((SendAuth.Resp) response).state;
                } catch (Exception e) {
                }

                if (subCode.equals(CEnum.TypeLoginWayWXCode.CodeLoginRequest.getCode())) {   //LoginWay_WX
                    final String code = ((SendAuth.Resp) response).code;
                    // A value of -1 means no Lua callback is registered.
                    if (CVar.getInstance().LoginScene_CallbackLua != -1) {
                        // The Lua bridge is driven from the GL thread; the callback gets the code
                        // once, then is released and cleared.
                        runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(CVar.getInstance().LoginScene_CallbackLua, code);
                                Cocos2dxLuaJavaBridge.releaseLuaFunction(CVar.getInstance().LoginScene_CallbackLua);
                                CVar.getInstance().LoginScene_CallbackLua = -1;
                            }
                        });
                    }
                    //推迟一秒关闭
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            WXEntryActivity.this.finish();
                        }
                    }, 1000);
                    // Returning here skips the release-and-finish block below, which would
                    // otherwise finish the activity immediately.
                    return;
                }
            } else { //失败
            }
            // Reached on an error code or an unmatched state; this frees the Lua handle without
            // invoking it so no callback is left registered.
            if (CVar.getInstance().LoginScene_CallbackLua != -1) {
                runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(CVar.getInstance().LoginScene_CallbackLua);
                        CVar.getInstance().LoginScene_CallbackLua = -1;
                    }
                });
            }
            this.finish();
        } else if (response.getType() == 2) { //第三方应用发送到微信的消息---wx分享返回消息
            if (response.errCode == BaseResp.ErrCode.ERR_OK) {  //成功
                String subCode = null;
                try {
                    // The error code is turned into a string so it can be compared with the
                    // share-success code.
                    subCode = "" + ((SendMessageToWX.Resp) response).errCode;
                } catch (Exception e) {
                }

                if (subCode.equals(CEnum.TypeLoginWayWXCode.CodeShareSuccess.getCode())) {
                    if (CVar.getInstance().LoginScene_CallbackLua != -1) {
                        runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // For a share, the callback receives the literal "ok" instead of
                                // any data.
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(CVar.getInstance().LoginScene_CallbackLua, "ok");
                                Cocos2dxLuaJavaBridge.releaseLuaFunction(CVar.getInstance().LoginScene_CallbackLua);
                                CVar.getInstance().LoginScene_CallbackLua = -1;
                            }
                        });
                    }
                    // Unlike the login path, this path finishes at once with no delay.
                    this.finish();
                    return;
                }
            } else { //失败
            }
            // Covers a failed or unmatched share: the handle is released without a call.
            if (CVar.getInstance().LoginScene_CallbackLua != -1) {
                runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(CVar.getInstance().LoginScene_CallbackLua);
                        CVar.getInstance().LoginScene_CallbackLua = -1;
                    }
                });
            }
            this.finish();
        }
    }
}
