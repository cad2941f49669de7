package com.kl.gamewmq;

import android.content.Intent;

import com.kl.gamewmq.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenvetro.hm.util.CVar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric (README): the application from the manifest, then WeChat's
 * answer to a login, whose code and errCode come from -Dwx.code and -Dwx.errCode.
 * Not a test: surefire's default run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // Prints log lines written before the stream is attached, such as those from application
        // start, then streams the rest live.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;

        // the game leaves its Lua handle before it asks WeChat for a login
        CVar.getInstance().LoginScene_CallbackLua = 1;
        // Type 1 is a login answer; errCode defaults to 0 and code to "CODE" when the properties
        // are absent. Only state "111" is accepted, and any other state just releases the handle.
        Intent answer = new Intent()
                .putExtra(WXAPIFactory.EXTRA_RESP_TYPE, 1)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, Integer.parseInt(System.getProperty("wx.errCode", "0")))
                .putExtra(WXAPIFactory.EXTRA_CODE, System.getProperty("wx.code", "CODE"))
                .putExtra(WXAPIFactory.EXTRA_STATE, "111");
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // Runs the main looper for a second so the delayed finish can happen before isFinishing is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("WXEntryActivity finished: " + activity.isFinishing());
    }
}
