package com.dallatro.video.player.downtool.api;

import static org.junit.Assert.assertEquals;

import com.dallatro.video.player.downtool.model.TrayResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {
    private HttpServer server;
    private String body;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private TrayResponse fetch(String json) {
        body = json;
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/feed/reels_tray/";
        return RestClient.getInstance(null).getApi().fetchUser(url, "", "").blockingFirst();
    }

    @Test
    public void interceptorPassesJsonObjectsAndLeavesOtherBodiesReadable() {
        assertEquals("ok", fetch("{\"status\":\"ok\",\"tray\":[]}").getStatus());
        // org.json refuses 1e400 (not a finite double); the body must still reach Gson whole
        assertEquals("fail", fetch("{\"status\":\"fail\",\"big\":1e400}").getStatus());
    }
}
