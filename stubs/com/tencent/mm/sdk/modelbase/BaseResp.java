// Stand-in for the WeChat SDK's BaseResp (WeChat is a sign-in service and is not rebuilt here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;

    public abstract int getType();
}
