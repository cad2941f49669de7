/*
 * Drives WXEntryActivity under Robolectric with an intent whose extras are WeChat's response
 * fields, after placing a waiting Lua handle in the CVar singleton. The Lua bridge logs each call
 * under its TAG, and luaCalls reads that log back to show which calls the activity made and in
 * what order. The tests cover the handling of login and share answers, success and failure, and
 * when the activity finishes. Robolectric clears ShadowLog between tests, so each test sees only
 * its own bridge calls.
 */
package com.kl.gamewmq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenvetro.hm.util.CVar;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** WeChat's answer to the game: Lua handle 7 is waiting for it. */
    private WXEntryActivity answer(int type, int errCode, String code, String state) {
        // Set before the activity is built, because the answer is handled during setup; each path
        // leaves the handle at -1, which the tests check.
        CVar.getInstance().LoginScene_CallbackLua = 7;
        Intent intent = new Intent()
                .putExtra(WXAPIFactory.EXTRA_RESP_TYPE, type)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode)
                .putExtra(WXAPIFactory.EXTRA_CODE, code)
                .putExtra(WXAPIFactory.EXTRA_STATE, state);
        // setup runs create, start and resume, so the answer has been handled by the time this
        // returns.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /**
     * Keeps the bridge log messages in the order they were written, so a test can compare the
     * whole call sequence.
     */
    private static List<String> luaCalls() {
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void loginAnswerHandsTheCodeToLuaAndClosesAfterASecond() {
        // Type 1 is a login answer; errCode 0 together with state 111 is the only case that
        // reaches Lua with the code.
        WXEntryActivity activity = answer(1, 0, "CODE42", "111");

        assertEquals(List.of("callLuaFunctionWithString 7 CODE42", "releaseLuaFunction 7"), luaCalls());
        assertEquals(-1, CVar.getInstance().LoginScene_CallbackLua);
        // The accepted login does not finish at once: idling the main looper for 1000 ms runs its
        // delayed finish.
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedOrForeignLoginAnswerOnlyReleasesTheHandle() {
        // A failing errCode (-2) and a foreign state (222) both skip the Lua call and finish at
        // once.
        assertTrue(answer(1, -2, "CODE42", "111").isFinishing());
        assertTrue(answer(1, 0, "CODE42", "222").isFinishing());

        // Both releases appear because the log is not cleared between the two answers.
        assertEquals(List.of("releaseLuaFunction 7", "releaseLuaFunction 7"), luaCalls());
        assertEquals(-1, CVar.getInstance().LoginScene_CallbackLua);
    }

    @Test
    public void shareAnswerTellsLuaOkOrOnlyReleases() {
        // Type 2 is a share answer, which needs neither code nor state, so nulls are passed.
        assertTrue(answer(2, 0, null, null).isFinishing());
        assertEquals(List.of("callLuaFunctionWithString 7 ok", "releaseLuaFunction 7"), luaCalls());

        // Cleared so that the failed share's calls are checked on their own.
        ShadowLog.clear();
        assertTrue(answer(2, -3, null, null).isFinishing());
        assertEquals(List.of("releaseLuaFunction 7"), luaCalls());
        assertEquals(-1, CVar.getInstance().LoginScene_CallbackLua);
    }
}
