/*
 * Tests UrlUtil.doPost against a JDK HttpServer that each test starts on a free loopback port and
 * stops afterwards. The server has three paths: echo returns the request body with a line break
 * and a marker, gzip returns compressed JSON with a Content-Encoding header, and fail returns
 * status 500. The tests cover form and raw-string bodies, gzip replies, and the empty string given
 * for an error status or a refused connection.
 */
package com.zenvetro.common.util;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.zip.GZIPOutputStream;

public class UrlUtilTest {

    private HttpServer server;
    private String base;

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        // Sending the exact byte count first fixes the response length, so the client reads
        // exactly body.length bytes.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which is read back into base once the server
        // has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // echoes the request's body, line broken, so the reader joins the lines
        server.createContext("/echo", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply(exchange, 200, (body + "\n<end>").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/gzip", exchange -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the gzip stream writes its trailer before the bytes are sent; without it the
            // reply would be truncated.
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write("{\"status\":0,\"msg\":\"压缩\"}".getBytes(StandardCharsets.UTF_8));
            }
            // This header tells the client that the body is compressed and must be inflated before
            // it is read.
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            reply(exchange, 200, bytes.toByteArray());
        });
        server.createContext("/fail", exchange -> reply(exchange, 500, "error page".getBytes(StandardCharsets.UTF_8)));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsFormParamsOrAStringBody() {
        Hashtable<String, String> params = new Hashtable<String, String>();
        params.put("name", "中 文");

        // With params and no string body, the params go out as a form, UTF-8 URL-encoded with the
        // space as +.
        assertEquals("name=%E4%B8%AD+%E6%96%87<end>", UrlUtil.doPost(base + "/echo", params, null, "utf-8"));
        // A string body is sent unchanged; its + and = are not encoded.
        assertEquals("cipher+text==<end>", UrlUtil.doPost(base + "/echo", null, "cipher+text==", "utf-8"));
    }

    @Test
    public void readsGzipRepliesAndGivesEmptyOnErrors() {
        assertEquals("{\"status\":0,\"msg\":\"压缩\"}", UrlUtil.doPost(base + "/gzip", null, "x", "utf-8"));
        // A 500 reply gives an empty string, not the error page.
        assertEquals("", UrlUtil.doPost(base + "/fail", null, "x", "utf-8"));
        server.stop(0);
        // With the server stopped, the refused connection also gives an empty string.
        assertEquals("", UrlUtil.doPost(base + "/echo", null, "x", "utf-8"));
    }
}
