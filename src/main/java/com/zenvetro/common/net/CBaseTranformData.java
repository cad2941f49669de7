/*
 * Keeps a context for the helpers that translate server replies and offers printJsonStr, which
 * logs a reply under the TranformData tag after URL-decoding it as UTF-8.
 */
package com.zenvetro.common.net;

import android.content.Context;

import com.zenvetro.hm.util.CCommonUtil;
import com.zenvetro.hm.util.CEnum;

import java.net.URLDecoder;

/**
 * 转译服务器返回数据
 */
public class CBaseTranformData {

    private String TAG = "TranformData";
    private Context context;
    public CBaseTranformData(Context mContext){
        context = mContext;
    }

    protected void printJsonStr(String jsonStr, String mothedName){

        try {
            // Only non-empty strings are decoded, which turns "+" into a space and "%xx" escapes
            // into characters. Any exception during decoding or logging is swallowed.
            if (jsonStr != null && !jsonStr.isEmpty()) {
                CCommonUtil.printLog(TAG, "w", "----" + mothedName + "---->"
                        + URLDecoder.decode(jsonStr, CEnum.TypeEnCoding.UTF8.getCode()));
            } else {
                CCommonUtil.printLog(TAG, "w", "----" + mothedName + "---->"
                        + jsonStr);
            }
        }catch (Exception e){

        }
    }

}
