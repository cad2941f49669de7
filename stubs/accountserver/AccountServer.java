// Stand-in for the game's account server, which is not here: a small server on the JDK's
// HttpServer, bound to 127.0.0.1, that answers the WeChat login (POST user/wx/login.json).
// Run by hand: main(port); a test starts it with start(0) on a free port.
package accountserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenvetro.common.util.MD5;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AccountServer {
    /** The placeholder keys that CBaseRemoteService holds. */
    static final String API_SIGN_KEY = "YOUR_API_SIGN_KEY";
    static final String API_PARAMS_DECRYPT_KEY = "YOUR_AES_KEY_16B";

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/user/wx/login.json", AccountServer::login);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("account server listening on http://127.0.0.1:"
                + server.getAddress().getPort() + "/");
    }

    /** Base64, then AES/ECB/PKCS5Padding with the body key: the request's plain text. */
    public static String decrypt(String body) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(API_PARAMS_DECRYPT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(body.trim())), StandardCharsets.UTF_8);
    }

    static void login(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject();
        reply.put("status", -1);
        Map<String, String> params = new HashMap<String, String>();
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : decrypt(body).split("&")) {
                int eq = pair.indexOf('=');
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        } catch (Exception e) {
            reply.put("msg", "body does not decrypt");
        }
        if (!reply.containsKey("msg")) {
            // the sign as the app makes it: names sorted, values URL-decoded, the sign key appended
            List<String> names = new ArrayList<String>(params.keySet());
            names.remove("sign");
            Collections.sort(names);
            StringBuilder signed = new StringBuilder();
            for (String name : names) {
                if (signed.length() > 0) {
                    signed.append('&');
                }
                signed.append(name).append('=').append(URLDecoder.decode(params.get(name), "UTF-8"));
            }
            if (MD5.getMD5(signed + API_SIGN_KEY).equals(params.get("sign"))) {
                JSONObject user = new JSONObject();
                user.put("id", params.get("openid"));
                JSONObject data = new JSONObject();
                data.put("user", user);
                reply.put("status", 0);
                reply.put("msg", "ok");
                reply.put("data", data);
            } else {
                reply.put("msg", "sign does not match");
            }
        }
        byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
