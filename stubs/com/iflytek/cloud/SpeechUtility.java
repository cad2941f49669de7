// Stand-in for iFlytek's speech SDK entry: the speech service is not here; it logs its params.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {
    public static final String TAG = "SpeechUtility";

    public static SpeechUtility createUtility(Context context, String params) {
        Log.i(TAG, "createUtility " + params);
        return new SpeechUtility();
    }
}
