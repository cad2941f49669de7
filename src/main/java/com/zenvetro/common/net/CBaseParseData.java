/*
 * Keeps a context for parsing helpers and offers printJsonStr, which logs a JSON string under the
 * ParseData tag after URL-decoding it as UTF-8.
 */
package com.zenvetro.common.net;

import android.content.Context;

import com.zenvetro.hm.util.CCommonUtil;
import com.zenvetro.hm.util.CEnum;

import java.net.URLDecoder;

/**
 * 解析数据
 */
public class CBaseParseData {

    private String TAG = "ParseData";
    private Context context;
    public CBaseParseData(Context mContext){
        context = mContext;
    }

    protected void printJsonStr(String jsonStr, String mothedName){

        try {
            // Null or empty input is logged as it is. A decoding failure, such as a malformed
            // percent escape, is swallowed and nothing is logged.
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
