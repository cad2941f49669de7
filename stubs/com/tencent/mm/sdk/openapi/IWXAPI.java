// Stand-in for the WeChat SDK's IWXAPI (WeChat is a sign-in service and is not rebuilt here).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
