// Stand-in for the WeChat SDK's BaseReq (WeChat is a sign-in service and is not rebuilt here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
