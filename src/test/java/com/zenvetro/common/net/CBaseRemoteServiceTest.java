/*
 * Tests CBaseRemoteService on the Robolectric application: the fields of its base-info map, the
 * signed and encrypted query string, and its URL encode and decode helpers. The query test
 * decrypts with AccountServer.decrypt, so it also shows that the app's encryption and the server's
 * decryption agree on key and mode.
 */
package com.zenvetro.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvetro.common.util.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.Hashtable;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class CBaseRemoteServiceTest {

    private final CBaseRemoteService service = new CBaseRemoteService(RuntimeEnvironment.getApplication());

    @Test
    public void baseInfoCarriesWhatTheAppStoredAtStart() {
        Hashtable<String, String> info = service.getBaseInfo();

        assertEquals("com.kl.gamewmq", info.get("pack_name"));
        assertEquals("1", info.get("version_code"));
        assertEquals("1.0", info.get("version_name"));
        assertEquals("1001", info.get("channelid"));
        assertEquals("android", info.get("os_type"));
        assertTrue(Integer.parseInt(info.get("screen_width")) > 0);
        // 13 is the full number of base-info entries, so adding or dropping a field fails here.
        assertEquals(13, info.size());
    }

    @Test
    public void urlParamStringIsTheSortedSignedEncryptedParams() throws Exception {
        Hashtable<String, String> params = new Hashtable<String, String>();
        // This value is already percent-encoded: the plain text keeps it as given, while the sign
        // hashes its decoded form, "x y".
        params.put("b", "x%20y");
        params.put("a", "1");

        String url = service.getAppvalue_UrlParamString(params);

        assertTrue(url.startsWith("?getParams="));
        // The query is ?getParams= followed by the URL-encoded Base64 ciphertext, so it is
        // URL-decoded before it is decrypted.
        String plain = AccountServer.decrypt(URLDecoder.decode(url.substring("?getParams=".length()), "UTF-8"));
        // Names are sorted (a before b) and sign comes last; sign is the MD5 of the decoded pairs
        // joined by &, with the sign key appended.
        assertEquals("a=1&b=x%20y&sign=" + MD5.getMD5("a=1&b=x yYOUR_API_SIGN_KEY"), plain);
    }

    @Test
    public void urlEncodingRoundTripsAndEmptyGivesEmpty() {
        assertEquals("a+b%26c%3D%E4%B8%AD", service.getJsonItem_encode("a b&c=中"));
        assertEquals("a b&c=中", service.getJsonItem_URLDecoder("a+b%26c%3D%E4%B8%AD"));
        // A null input gives an empty string rather than null.
        assertEquals("", service.getJsonItem_encode(null));
        // The literal text null also decodes to an empty string.
        assertEquals("", service.getJsonItem_URLDecoder("null"));
        // nocode passes text through unchanged, a lone % included.
        assertEquals("x%y", service.getJsonItem_nocode("x%y"));
    }
}
