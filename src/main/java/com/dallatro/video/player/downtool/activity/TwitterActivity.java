package com.dallatro.video.player.downtool.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.utils.AppHelper;

/**
 * Twitter downloader: FbActivity's paste-and-download flow for twitter.com and x.com links. Only
 * the site (hosts and link words), the target folder and the title differ; the page's og:video or
 * og:image goes to Pictures/Video Player/Twitter.
 */
public class TwitterActivity extends FbActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_fb's title view has no field in FbBinding, so it is looked up by id.
        ((TextView) binding.getRoot().findViewById(R.id.titleText)).setText(R.string.dl_twitter_title);
        binding.urlInput.setHint(R.string.dl_twitter_hint);
    }

    @Override
    void ensureDownloadDir() {
        if (!AppHelper.twitterDir.exists()) {
            AppHelper.twitterDir.mkdirs();
        }
    }

    @Override
    protected String downloadFolderPath() {
        return AppHelper.twitterFolderPath;
    }

    /**
     * twitter.com and x.com and their subdomains. x.com is matched as a whole domain, because a
     * substring test would also take hosts such as netflix.com.
     */
    @Override
    protected boolean acceptsHost(String host) {
        return host.equals("twitter.com") || host.endsWith(".twitter.com")
                || host.equals("x.com") || host.endsWith(".x.com");
    }

    @Override
    protected boolean acceptsLinkText(String text) {
        return text.contains("twitter.com") || text.contains("x.com");
    }
}
