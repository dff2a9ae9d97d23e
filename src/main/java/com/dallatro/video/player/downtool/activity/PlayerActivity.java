package com.dallatro.video.player.downtool.activity;

import android.os.Bundle;

/**
 * Plays an IPTV stream: VideoPlayActivity's VideoView screen, fed the extra "url" and titled by
 * the extra "name".
 */
public class PlayerActivity extends VideoPlayActivity {

    @Override
    String getVideoPath() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
    }
}
