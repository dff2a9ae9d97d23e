package com.dallatro.video.player.downtool.api;

import static org.junit.Assert.assertEquals;

import com.dallatro.video.player.downtool.LocalServer;
import com.dallatro.video.player.downtool.model.TrayResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {
    private LocalServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalServer();
    }

    @After
    public void stop() {
        server.close();
    }

    private TrayResponse fetch(String json) {
        server.serve("/feed/reels_tray/", json);
        String url = server.url("/feed/reels_tray/");
        return RestClient.getInstance(null).getApi().fetchUser(url, "", "").blockingFirst();
    }

    @Test
    public void interceptorPassesJsonObjectsAndLeavesOtherBodiesReadable() {
        assertEquals("ok", fetch("{\"status\":\"ok\",\"tray\":[]}").getStatus());
        // org.json refuses 1e400 (not a finite double); the body must still reach Gson whole
        assertEquals("fail", fetch("{\"status\":\"fail\",\"big\":1e400}").getStatus());
    }
}
