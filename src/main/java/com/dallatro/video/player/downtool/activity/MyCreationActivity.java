package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.adapter.MediaItemAdapter;
import com.dallatro.video.player.downtool.model.MediaFile;
import com.dallatro.video.player.downtool.utils.AppHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import ui.binding.ActivityMyCreationBinding;

/**
 * The statuses of WhatsApp (extra "type" = "whatsApp") or WhatsApp Business ("whatsAppBusiness"),
 * read from the app's .Statuses folder. A tap previews a status; its Download text saves a copy
 * into AppHelper.whatsAppDir or AppHelper.whatsAppBusinessDir.
 */
public class MyCreationActivity extends AppCompatActivity {
    ActivityMyCreationBinding binding;
    ArrayList<File> files = new ArrayList<>();
    boolean isBusiness;
    Activity activity;
    private int sdkVersion;

    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        isBusiness = "whatsAppBusiness".equals(getIntent().getStringExtra("type"));
        binding.header.lblTitle.setText(isBusiness ? "WhatsApp Business Status" : "WhatsApp Status");
        binding.header.backImg.setOnClickListener(view -> onBackPressed());
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);

        loadStatuses();
    }

    /**
     * The .Statuses folder of the app: the Android/media one of newer WhatsApp versions if it
     * exists, else the older one at the top of external storage.
     */
    File getStatusDir() {
        String root = Environment.getExternalStorageDirectory().getPath();
        String appFolder = isBusiness ? "WhatsApp Business" : "WhatsApp";
        String packageName = isBusiness ? "com.whatsapp.w4b" : "com.whatsapp";
        File dir = new File(root + "/Android/media/" + packageName + "/" + appFolder + "/Media/.Statuses");
        return dir.exists() ? dir : new File(root + "/" + appFolder + "/Media/.Statuses");
    }

    /**
     * Lists the statuses (hidden files such as .nomedia left out); with no folder or none in it,
     * the not-found text shows instead of the grid.
     */
    void loadStatuses() {
        File[] listFiles = getStatusDir().listFiles();
        ArrayList<MediaFile> items = new ArrayList<>();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isFile() && !file.getName().startsWith(".")) {
                    files.add(file);
                    items.add(new MediaFile(file.getName(), Uri.fromFile(file), file.getName().endsWith(".mp4") ? "video/mp4" : "image/*", file.getPath()));
                }
            }
        }
        binding.tvNotFound.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);

        MediaItemAdapter adapter = new MediaItemAdapter(activity, items) {
            @Override
            public void onBindViewHolder(@NonNull MediaItemViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The Download text keeps its own listener; a tap elsewhere on the tile previews.
                holder.itemView.setOnClickListener(view -> openPreview(position));
            }
        };
        adapter.setListener(position -> saveStatus(files.get(position)));
        binding.recyclerView.setAdapter(adapter);
    }

    void openPreview(int position) {
        File file = files.get(position);
        if (file.getName().endsWith(".mp4")) {
            startActivity(new Intent(activity, VideoPlayActivity.class).putExtra("path", file.getAbsolutePath()));
        } else {
            startActivity(new Intent(activity, PreviewImageVideoActivity.class).putExtra("list", files).putExtra("position", position));
        }
    }

    /**
     * Copies the status into the app's WhatsApp (or WhatsApp Business) folder under the same name
     * and adds it to the media store.
     */
    void saveStatus(File file) {
        File dir = isBusiness ? AppHelper.whatsAppBusinessDir : AppHelper.whatsAppDir;
        dir.mkdirs();
        File saved = new File(dir, file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(saved)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppHelper.showShortToast(activity, "Could not save the status");
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{saved.getAbsolutePath()}, null, null);
        AppHelper.showShortToast(activity, "Saved to " + dir.getPath());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onBackPressed() {
        // The screen finishes after the ad callback whether or not an ad was shown.
        AdLoader.getInstance(activity).showInterstitialAd(isShown -> finish(), AdPlacement.AdTrigger.BACK_CLICK);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
