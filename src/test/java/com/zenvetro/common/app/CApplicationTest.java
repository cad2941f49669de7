/*
 * Checks what the application's onCreate leaves behind, using the instance Robolectric builds from
 * the manifest. It checks the speech setup logged under SpeechUtility, the two players, the WeChat
 * API and its registration logged under WXAPI, and the package name, version code and channel id
 * stored in CUserConfigData.
 */
package com.zenvetro.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zenvetro.hm.util.CUserConfigData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CApplicationTest {

    @Test
    public void onCreateStartsSpeechAndWeChatAndStoresBaseInfo() {
        CApplication app = (CApplication) RuntimeEnvironment.getApplication();

        // get(0) reads the first log entry, so createUtility must be the first message logged
        // under SpeechUtility.
        assertEquals("createUtility appid=fly_app_id", ShadowLog.getLogsForTag("SpeechUtility").get(0).msg);
        assertNotNull(app.getFlyPlay());
        assertNotNull(app.getFlyPlay_Me());
        assertNotNull(app.getWxApi());
        assertEquals("registerApp wx_app_id", ShadowLog.getLogsForTag("WXAPI").get(0).msg);
        assertEquals("com.kl.gamewmq", CUserConfigData.getData(app, CUserConfigData.CKey_packname, ""));
        assertEquals(1, CUserConfigData.getData(app, CUserConfigData.CKey_version_code, 0));
        assertEquals("1001", CUserConfigData.getData(app, CUserConfigData.CKey_channelid, ""));
    }
}
