/*
 * Tests CCommonUtil's helpers on the Robolectric application and its shadowed system services. The
 * helpers covered are package and device facts, the mapping of the active network to a short name,
 * the voice-record file and image folder, package-bound broadcasts, log levels gated by CVar
 * switches, and the half-second double-click guard. CVar is a singleton that outlives each test,
 * so logsOff turns its print switches off after every test.
 */
package com.zenvetro.hm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CCommonUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void logsOff() {
        CVar var = CVar.getInstance();
        // The chained assignment sets all four switches to false in one statement.
        var.print = var.printDESData = var.printGetData = var.printTime = false;
    }

    @Test
    public void deviceAndAppFacts() {
        assertEquals("com.kl.gamewmq", CCommonUtil.getThisAppPackageName(context));
        assertEquals(1, CCommonUtil.getThisAppVersionCode(context));
        assertEquals("1.0", CCommonUtil.getThisAppVersionName(context));
        assertEquals("1001", CCommonUtil.getChannelid(context));
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, CCommonUtil.getOsWidthPixels_int(context));
        // Height is compared through the string helper, which must give the int helper's value as
        // text.
        assertEquals(String.valueOf(CCommonUtil.getOsHeightPixels_int(context)), CCommonUtil.getOsHeightPixels(context));
        assertEquals(Build.VERSION.RELEASE, CCommonUtil.getOsv(context));
        assertEquals(Build.BRAND, CCommonUtil.getOsBrand());
        assertEquals(Build.MODEL, CCommonUtil.getOsModel());
        // Robolectric reports a connected network by default, so this holds without any setup.
        assertTrue(CCommonUtil.isNetworkAvailable(context));

        // no device id: the imei falls back to the wifi mac
        String mac = CCommonUtil.getMac(context);
        // The Robolectric wifi shadow gives a non-empty MAC, which the IMEI check below depends
        // on.
        assertFalse(mac.isEmpty());
        assertEquals(mac, CCommonUtil.getImei(context));
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Once a device id is set, getImei returns it instead of the MAC.
        shadowOf(tm).setDeviceId("860000000000001");
        shadowOf(tm).setSubscriberId("460001234567890");
        assertEquals("860000000000001", CCommonUtil.getImei(context));
        assertEquals("460001234567890", CCommonUtil.getCa(context));
    }

    @Test
    public void networkTypeFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each row holds the network type, its type name, the mobile subtype, and the string getAc
        // must return for them: wifi, 3g for UMTS, 4g for LTE, cmnet for EDGE and cmwap for
        // ethernet.
        Object[][] cases = {
                {ConnectivityManager.TYPE_WIFI, "WIFI", 0, "wifi"},
                {ConnectivityManager.TYPE_MOBILE, "MOBILE", TelephonyManager.NETWORK_TYPE_UMTS, "3g"},
                {ConnectivityManager.TYPE_MOBILE, "MOBILE", TelephonyManager.NETWORK_TYPE_LTE, "4g"},
                {ConnectivityManager.TYPE_MOBILE, "MOBILE", TelephonyManager.NETWORK_TYPE_EDGE, "cmnet"},
                {ConnectivityManager.TYPE_ETHERNET, "ETHERNET", 0, "cmwap"}};
        for (Object[] c : cases) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    (Integer) c[0], (Integer) c[2], true, NetworkInfo.State.CONNECTED);
            // newInstance takes no type name, so mTypeName is written by reflection to match the
            // type.
            ReflectionHelpers.setField(info, "mTypeName", c[1]);
            shadowOf(cm).setActiveNetworkInfo(info);
            assertEquals(c[3], CCommonUtil.getAc(context));
        }
        // With no active network, checkNetworkInfo returns the string unkown.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("unkown", CCommonUtil.checkNetworkInfo(context));
    }

    @Test
    public void voiceRecordFileIsMadeReadAndDeleted() throws Exception {
        // The voice file lives directly in the app's files directory.
        String path = CCommonUtil.getDirectoryFlyVoicesRecord(context);
        assertEquals(context.getFilesDir() + File.separator + "flyvoice.wav", path);
        assertEquals(context.getFilesDir() + File.separator, CCommonUtil.getDirectoryFlyVoicesRecord_Dir(context));
        // The file does not exist yet, so it counts as unreadable.
        assertFalse(CCommonUtil.isReadFlyVoicesRecord(context));

        assertTrue(new File(path).createNewFile());
        assertTrue(CCommonUtil.isReadFlyVoicesRecord(context));
        // Deleting returns true only when a file was removed, so the second delete gives false.
        assertTrue(CCommonUtil.delFlyVoicesRecord(context));
        assertFalse(CCommonUtil.isReadFlyVoicesRecord(context));
        assertFalse(CCommonUtil.delFlyVoicesRecord(context));
    }

    @Test
    public void imageCacheDirIsMade() {
        String dir = CCommonUtil.getDirectoryImg(context);
        assertTrue(dir.endsWith(File.separator + "imgs" + File.separator));
        // getDirectoryImg also creates the folder it names.
        assertTrue(new File(dir).isDirectory());
    }

    @Test
    public void broadcastReachesAReceiverInThePackage() {
        final List<Intent> got = new ArrayList<Intent>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter("HM_ACTION_Test"), Context.RECEIVER_NOT_EXPORTED);

        CCommonUtil.SendBroadcastMsg(context, "HM_ACTION_Test", "hello");
        // Idling the main looper delivers the broadcast; getPackage shows it was sent to this
        // package only.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, got.size());
        assertEquals("hello", got.get(0).getStringExtra("msg"));
        assertEquals("com.kl.gamewmq", got.get(0).getPackage());
    }

    @Test
    public void printLogLevelsFollowTheirSwitches() {
        // With printDESData and printTime set, only levels i and e reach the log; d, w and the
        // unknown level x do not.
        CVar.getInstance().printDESData = true;
        CVar.getInstance().printTime = true;
        for (String level : new String[] {"d", "i", "w", "e", "x"}) {
            CCommonUtil.printLog("switch", level, level);
        }
        List<String> logged = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("switch")) {
            logged.add(item.msg);
        }
        assertEquals(List.of("i", "e"), logged);
    }

    @Test
    public void secondClickWithinHalfASecondIsFast() throws Exception {
        // Waiting 600 ms first puts any click left by another test more than half a second in the
        // past, so the first click here is accepted.
        Thread.sleep(600);
        assertFalse(CCommonUtil.isFastDoubleClick());
        Thread.sleep(50);
        // Counting from the accepted click at 0 ms: a click at 50 ms is fast, at 300 ms still
        // fast, and at 550 ms accepted again.
        assertTrue(CCommonUtil.isFastDoubleClick());
        // a rejected click does not restart the half second
        Thread.sleep(250);
        assertTrue(CCommonUtil.isFastDoubleClick());
        Thread.sleep(250);
        assertFalse(CCommonUtil.isFastDoubleClick());
    }
}
