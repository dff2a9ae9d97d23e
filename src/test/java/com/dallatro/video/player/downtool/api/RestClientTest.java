/*
 * Checks that RestClient's API parses JSON served by LocalServer into a TrayResponse. It covers
 * both a plain object and a body that org.json rejects.
 */
package com.dallatro.video.player.downtool.api;

import static org.junit.Assert.assertEquals;

import com.dallatro.video.player.downtool.LocalServer;
import com.dallatro.video.player.downtool.model.TrayResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {
    @Rule
    public final LocalServer server = new LocalServer();

    /**
     * Each call serves the given JSON at the tray path and fetches it by absolute URL. getInstance
     * gets a null context, the other two arguments are empty strings, and blockingFirst waits for
     * the first response.
     */
    private TrayResponse fetch(String json) {
        server.serve("/feed/reels_tray/", json);
        String url = server.url("/feed/reels_tray/");
        return RestClient.getInstance(null).getApi().fetchStoryTray(url, "", "").blockingFirst();
    }

    @Test
    public void interceptorPassesJsonObjectsAndLeavesOtherBodiesReadable() {
        assertEquals("ok", fetch("{\"status\":\"ok\",\"tray\":[]}").getStatus());
        // org.json refuses 1e400 (not a finite double); the body must still reach Gson whole
        assertEquals("fail", fetch("{\"status\":\"fail\",\"big\":1e400}").getStatus());
    }
}
