package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.api.ApiClient;
import com.dallatro.video.player.downtool.utils.AppHelper;
import callback.AdCallback;
import databinding.FbBinding;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class FbActivity extends AppCompatActivity {

    ClipboardManager clipboard;

    String facebookKeyword = "facebook";

    Activity activity;
    ApiClient downloader;
    private String videoUrl;
    private String imageUrl;
    FbBinding binding;
    private int sdkVersion;

    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    private void onPasteClicked(View view) {
        pasteFromClipboard();

    }

    private void onDownloadClicked(View view) {
        String url = this.binding.urlInput.getText().toString();

        // Checks run in order: empty, then Patterns.WEB_URL, and only then the host check in
        // startDownload().
        if (url.equals("")) {
            AppHelper.showShortToast(this.activity, this.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            AppHelper.showShortToast(this.activity, this.getResources().getString(R.string.enter_valid_url));
        } else {
            this.startDownload();
        }

    }

    void ensureDownloadDir() {
        if (!AppHelper.facebookDir.exists()) {
            AppHelper.facebookDir.mkdirs();
        }
    }

    /**
     * The folder under Pictures that downloads go to; it ends in "/", as AppHelper.downloadFile
     * needs. A screen for another site overrides it together with ensureDownloadDir().
     */
    protected String downloadFolderPath() {
        return AppHelper.facebookFolderPath;
    }

    /**
     * Whether a link's host belongs to this screen's site. This is a substring test on the host,
     * so subdomains such as m.facebook.com also pass.
     */
    protected boolean acceptsHost(String host) {
        return host.contains("facebook.com") || host.contains("fb.watch");
    }

    /**
     * Whether pasted or shared text looks like a link of this screen's site.
     */
    protected boolean acceptsLinkText(String text) {
        return text.contains(this.facebookKeyword) || text.contains("fb");
    }

    void startDownload() {
        try {
            ensureDownloadDir();
            // The field is read again rather than reusing the validated string. A malformed URL,
            // such as one without a scheme, lands in the catch and is refused with a toast.
            URL mUrl = new URL(binding.urlInput.getText().toString());
            String host = mUrl.getHost();
            Log.e("initViews: ", host);
            if (acceptsHost(host)) {
                AppHelper.showProgressDialog(activity);
                new FetchPageTask().execute(binding.urlInput.getText().toString());
            } else {
                AppHelper.showShortToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppHelper.showShortToast(activity, getResources().getString(R.string.enter_valid_url));
        }
    }

    public String videoFileName(String url) {
        try {
            return new File(new URL(url).getPath()).getName() + ".mp4";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + ".mp4";
        }
    }

    public String imageFileName(String url) {
        try {
            return new File(new URL(url).getPath()).getName() + ".png";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + ".png";
        }
    }

    /**
     * The "CopyIntent" extra takes priority over the clipboard. Text is accepted only if
     * acceptsLinkText() passes it (here: it contains "facebook" or "fb"). The field is cleared
     * first, so it stays empty when nothing matches.
     */
    void pasteFromClipboard() {
        try {
            this.binding.urlInput.setText("");

            String sharedText = activity.getIntent().getStringExtra(
                    "CopyIntent");
            if (sharedText != null && !sharedText.equals("")) {
                if (acceptsLinkText(sharedText)) {
                    this.binding.urlInput.setText(sharedText);
                }
            } else if (!this.clipboard.hasPrimaryClip()) {
                Log.d("ContentValues", "PasteText");
            } else if (!this.clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                if (acceptsLinkText(this.clipboard.getPrimaryClip().getItemAt(0).getText().toString())) {
                    this.binding.urlInput.setText(this.clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                }
            } else {
                ClipData.Item itemAt = this.clipboard.getPrimaryClip().getItemAt(0);
                if (acceptsLinkText(itemAt.getText().toString())) {
                    this.binding.urlInput.setText(itemAt.getText().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setupViews() {

        this.clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);

        this.binding.pasteButton.setOnClickListener(this::onPasteClicked);

        this.binding.downloadButton.setOnClickListener(this::onDownloadClicked);


        QurekaAdManager qureka = QurekaAdManager.getInstance(this);

        qureka.bindToolbarAd(this.binding.gifImageView, null,
                this.binding.adTitle, null,
                this.binding.toolbarAd);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = FbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // activity and downloader are set before setupViews(), which relies on activity.
        activity = this;
        this.downloader = ApiClient.getInstance(this);

        setupViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLoader.getInstance(activity).loadNativeAd(binding.adContainer.adContainer, AdPlacement.AdFormat.NATIVE_MEDIUM);
    }

    /**
     * Fetches the page and downloads the video or, for a page without one, the preview image
     * found in its Open Graph meta tags.
     */
    class FetchPageTask extends AsyncTask<String, Void, Document> {
        public Document document;
        /**
         * A desktop browser user agent is sent with the page request.
         */
        private final String USER_AGENT = "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/40.0.2214.115 Safari/537.36";

        FetchPageTask() {
        }

        @Override
        public Document doInBackground(String... urls) {
            try {
                // On IOException, document stays null and null is returned.
                this.document = Jsoup.connect(urls[0]).userAgent(this.USER_AGENT).get();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }
            return this.document;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Document result) {
            AppHelper.hideProgressDialog(activity);
            try {
                // The fetched page decides: its og:video when it has a non-empty one, otherwise
                // its og:image. A null result from a failed fetch, or a page without og:image,
                // ends in the NullPointerException catch, which tells the user.
                Element videoMeta = result.selectFirst("meta[property=\"og:video\"]");
                if (videoMeta != null && !videoMeta.attr("content").equals("")) {
                    FbActivity.this.videoUrl = videoMeta.attr("content");

                    Log.e("onPostExecute: ", FbActivity.this.videoUrl);
                    if (!FbActivity.this.videoUrl.equals("")) {
                        try {
                            AppHelper.downloadFile(videoUrl, downloadFolderPath(), activity, videoFileName(videoUrl));
                            // After the download is handed off, the stored URL and the input field
                            // are cleared.
                            FbActivity.this.videoUrl = "";
                            FbActivity.this.binding.urlInput.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    FbActivity.this.imageUrl = result.select("meta[property=\"og:image\"]").first().attr("content");
                    try {
                        AppHelper.downloadFile(imageUrl, downloadFolderPath(), activity, imageFileName(imageUrl));
                        FbActivity.this.imageUrl = "";
                        FbActivity.this.binding.urlInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                AppHelper.showShortToast(activity, getString(R.string.dl_page_failed));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen finishes after the ad callback whether or not an ad was shown.
        AdLoader.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onAdComplete(boolean isAdShown) {
                finish();
            }
        }, AdPlacement.AdTrigger.BACK_CLICK);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
