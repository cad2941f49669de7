/*
 * Runs RemoteRequest_Login against the account server in AccountServer, started in this process on
 * a free loopback port. Each request reports its reply as a broadcast under the action the caller
 * passes; broadcastOf registers a receiver for that action, runs the call, then sleeps and idles
 * the main looper until the broadcast arrives. Setting CVar's environment to "test" makes requests
 * answer from bundled assets instead of the network, and restoreEnvironment sets it back to "http"
 * after every test. The server is held in a static field and started once per run; a test that
 * stops it must restart it.
 */
package com.zenvetro.common.net.RemoteRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zenvetro.common.net.ParseData.ParseData_Login;
import com.zenvetro.common.net.ParseData.ParseData_Register;
import com.zenvetro.hm.model.ResponseVO;
import com.zenvetro.hm.model.bean.LoginWXBean;
import com.zenvetro.hm.model.user.UserVO;
import com.zenvetro.hm.util.CVar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteRequest_LoginTest {

    /** The account server stand-in, on a free port; UrlType reads serviceURL once, so it is set first. */
    private static HttpServer server;
    /**
     * Zero on the first start, so the server binds a free port; the port actually bound is then
     * kept here.
     */
    private static int port;

    private final Context context = RuntimeEnvironment.getApplication();
    private final RemoteRequest_Login request = new RemoteRequest_Login(context);
    private final ParseData_Login parser = new ParseData_Login(context);

    @Before
    public void startServer() throws Exception {
        // Only the first test starts the server; the static fields keep it and serviceURL for the
        // tests that follow.
        if (server == null) {
            server = AccountServer.start(port);
            port = server.getAddress().getPort();
            CVar.getInstance().serviceURL = "http://127.0.0.1:" + port + "/";
        }
    }

    @After
    public void restoreEnvironment() {
        // Runs even when a test fails, so a test left in asset mode cannot send the next one to
        // the assets.
        CVar.getInstance().environment = "http";
    }

    /** Runs the request and waits for its broadcast under the caller's action. */
    private Intent broadcastOf(String action, Runnable call) throws Exception {
        // A one-element array lets the anonymous receiver hand the intent back to this method.
        final Intent[] got = new Intent[1];
        // Each test uses its own action, so receivers left registered by earlier calls do not
        // catch later broadcasts.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                got[0] = intent;
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        call.run();
        // Sleeping gives a request working on another thread time to finish, and idling the main
        // looper delivers its broadcast; 500 rounds of 20 ms give up after about 10 seconds.
        for (int i = 0; i < 500 && got[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no broadcast " + action, got[0]);
        return got[0];
    }

    private Intent loginWX(String action) throws Exception {
        // The access token is passed already encoded (AT%2B1); the server decodes it to AT+1 when
        // it checks the sign, while ReqParam keeps it as given.
        return broadcastOf(action, () -> request.getRegisterAndLoginWX(action, "AT%2B1", "7200", "OPEN-ID", "RT", "snsapi_userinfo"));
    }

    @Test
    public void loginWXReachesTheServerSignedAndEncrypted() throws Exception {
        Intent intent = loginWX("HM_ACTION_LoginWX");

        // The server only answers status 0 with the openid as user id when the body decrypts and
        // the sign matches, so this checks the whole signing and encryption path.
        ResponseVO<UserVO> reply = parser.parseLogin(intent.getStringExtra("msg"));
        assertEquals(0, reply.getStatus());
        assertEquals("OPEN-ID", reply.getData().getUser().getId());
        // ReqParam carries the request's own parameters merged with the base-info fields, such as
        // pack_name and version_code.
        HashMap<?, ?> reqParam = (HashMap<?, ?>) intent.getSerializableExtra("ReqParam");
        assertEquals("AT%2B1", reqParam.get("accessToken"));
        assertEquals("OPEN-ID", reqParam.get("openid"));
        assertEquals("com.kl.gamewmq", reqParam.get("pack_name"));
        assertEquals("1", reqParam.get("version_code"));
    }

    @Test
    public void loginWXAnswersFromTheAssetOrWithTheNetworkFailure() throws Exception {
        // In asset mode the reply comes from a bundled file whose user id is 10001, and the server
        // is never reached.
        CVar.getInstance().environment = "test";
        ResponseVO<UserVO> asset = parser.parseLogin(loginWX("HM_ACTION_LoginWX_asset").getStringExtra("msg"));
        assertEquals(0, asset.getStatus());
        assertEquals("10001", asset.getData().getUser().getId());

        CVar.getInstance().environment = "http";
        // With the server stopped, the request fails, and the broadcast reply parses to status -1
        // with no data.
        server.stop(0);
        try {
            ResponseVO<UserVO> failed = parser.parseLogin(loginWX("HM_ACTION_LoginWX_down").getStringExtra("msg"));
            assertEquals(-1, failed.getStatus());
            assertNull(failed.getData());
        } finally {
            // Clearing the field lets startServer run again; port still holds the old port, so the
            // new server binds it and serviceURL stays valid.
            server = null;
            startServer();
        }
    }

    @Test
    public void wxTokenAnswersFromTheAsset() throws Exception {
        CVar.getInstance().environment = "test";
        // An array lets the lambda keep the string that the request returns.
        String[] result = new String[1];
        Intent intent = broadcastOf("HM_ACTION_Login_WX_token", () -> result[0] =
                request.getFromWXServer_Login_WX_token("HM_ACTION_Login_WX_token", "wx_app_id", "secret", "CODE", "authorization_code"));

        // The token request both returns its reply and broadcasts it; the two must be the same
        // text.
        assertEquals(result[0], intent.getStringExtra("msg"));
        LoginWXBean bean = parser.parseLogin_WX_token(result[0]);
        assertEquals("ACCESS_TOKEN", bean.getAccess_token());
        assertEquals("7200", bean.getExpires_in());
        assertEquals("REFRESH_TOKEN", bean.getRefresh_token());
        assertEquals("OPENID", bean.getOpenid());
        assertEquals("snsapi_userinfo", bean.getScope());
        assertEquals("CODE", ((HashMap<?, ?>) intent.getSerializableExtra("ReqParam")).get("code"));
    }

    @Test
    public void emptyOrBrokenRepliesParseToEmptyResponses() {
        ParseData_Register register = new ParseData_Register(context);
        // An empty object and truncated JSON must both parse to non-null, empty results rather
        // than null or an exception.
        for (String reply : new String[] {"{}", "{\"status\":"}) {
            assertNull(parser.parseLogin(reply).getData());
            assertNull(register.parseRegisterFinish(reply).getMsg());
            assertNull(parser.parseLogin_WX_token(reply).getOpenid());
        }
    }
}
