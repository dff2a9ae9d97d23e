/*
 * Shows a two-column grid of channels read as JSON from PlaylistPreferences, with full-width ad
 * slots mixed in, and opens a tapped channel in a player screen. onCreate sets the full-screen
 * flags, fills the header and toolbar ad, and builds the grid, adapter and touch listener. It then
 * clears the adapter and calls loadChannels, which parses the JSON, inserts null entries as ad
 * slots and hands the list to the adapter. A tap reaches openChannel, which turns the position
 * into an index in channels and starts a player with the channel's name and url. A back press from
 * the key or the header image goes through an interstitial ad before finishBack closes the screen.
 */
package com.dallatro.video.player.downtool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.CustomView.WrapContentGridLayoutManager;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.adapter.ChannelListAdapter;
import com.dallatro.video.player.downtool.model.Channel;
import com.dallatro.video.player.downtool.model.ChannelResponse;
import com.dallatro.video.player.downtool.utils.ipUtils.PlaylistPreferences;
import com.dallatro.video.player.downtool.utils.ipUtils.RecyclerItemClickListener;
import databinding.ChannelsBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelsActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used to build the player intents in openChannel.
     */
    Context context;
    ChannelsBinding binding;

    ChannelListAdapter adapter;

    /**
     * Index in channels, null ad slots counted, of the channel opened last.
     */
    int position;

    PlaylistPreferences ipHelper;

    /**
     * The full list given to the adapter, ad slots included; openChannel reads name and url from
     * it by index.
     */
    List<Channel> channels = new ArrayList<>();
    /**
     * Read only when showAll is false, so that a clicked position can be mapped back into channels
     * with indexOf.
     */
    List<Channel> displayedChannels;
    private int sdkVersion;
    boolean showAll = true;

    /**
     * Whenever a visibility change leaves the full-screen flag clear, the same flags set in onCreate
     * are applied again.
     */
    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    /**
     * Calls super.onBackPressed directly, because this class's onBackPressed would start the
     * interstitial again; fromAd is ignored.
     */
    private void finishBack(boolean fromAd) {
        super.onBackPressed();
    }


    String title;


    /**
     * This method is used to load the channels list, wrap it under "data",
     * parse it and hand it to the adapter.
     * <p>
     * Note: When grid ads are enabled, null entries are inserted as ad slots.
     */
    private void loadChannels() {
        try {
            // The stored JSON must be a top-level array; anything else throws JSONException, which
            // is printed and leaves the adapter empty, since onCreate cleared it first.
            JSONArray mJSONArray = new JSONArray(ipHelper.getChannelsJson());
            JSONObject mJSONObject = new JSONObject();
            mJSONObject.put("data", mJSONArray);

            Gson gson = new Gson();
            // Gson maps the wrapped object to ChannelResponse, which takes its channels from the
            // "data" key.
            ChannelResponse response = gson.fromJson(String.valueOf(mJSONObject), ChannelResponse.class);
            channels = response.getChannels();

            // The loop bound is read again after each insert, so the nulls shift the later items.
            // Example with 3 and four channels: nulls land at 0, 3 and 6, giving size 7. This
            // matches the span lookup in onCreate. With 0 no slots are added; no slot follows
            // another, so with 1 channels and slots alternate.
            if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                for (int i = 0; i <= channels.size(); i++) {
                    if (i % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0 && (i == 0 || channels.get(i - 1) != null)) {
                        channels.add(i, null);
                    }
                }
            }
            adapter.addChannels(channels);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used to open the channel that user selects from
     * the channel list.
     *
     * @param position Position of the clicked item.
     */
    private void openChannel(int position) {
        // With showAll set, the adapter position already counts the ad slots, so it indexes
        // channels directly.
        if (showAll)
            this.position = position;
        else
            this.position = channels.indexOf(displayedChannels.get(position));
        try {
            Intent intent = null;
            // On API 29, 30 and 31 the channel opens in PlayerActivity; every other version uses
            // OnlineVideoPlayerActivity.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R || Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                intent = new Intent(context, PlayerActivity.class);
            } else {
                intent = new Intent(context, OnlineVideoPlayerActivity.class);
            }
            // If the index holds a null ad slot, getName throws; the catch below prints the error
            // and nothing opens.
            intent.putExtra("name", channels.get(this.position).getName());
            intent.putExtra("url", channels.get(this.position).getUrl());

            Log.d("TAG", "goTo: " + channels.get(this.position).getUrl());
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sdkVersion = Build.VERSION.SDK_INT;
        // Sets the flag value 5894 before the content view exists; hideSystemUi and
        // onWindowFocusChanged set the same value again later.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));
        binding = ChannelsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ipHelper = new PlaylistPreferences(this);

        title = getIntent().getStringExtra("title");
        binding.header.lblTitle.setText(title);


        binding.header.backImg.setOnClickListener(this::onBackClicked);


        // The adapter has to exist before loadChannels runs, because loadChannels calls
        // addChannels on it.
        adapter = new ChannelListAdapter(this);

        // When the Qureka Lite preference is off, the toolbar ad container is hidden, but the ad
        // is still bound to it below.
        if (!AppGlobals.sharedPreferencesHelper.getQurekaLite())
            binding.header.toolbarQurekaAd.setVisibility(View.GONE);

        QurekaAdManager qureka = QurekaAdManager.getInstance(this);

        qureka.bindToolbarAd(binding.header.gifImageView, null,
                binding.header.adTitle, null,
                binding.header.toolbarQurekaAd);


        RecyclerView recyclerView = findViewById(R.id.rv);
        // Two spans per row, so ordinary channels sit side by side.
        final GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(this, 2);

        // Ad slots span the full row
        if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0)
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0)
                        return 2;
                    else
                        return 1;
                }
            });

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Taps arrive as adapter positions and go to openChannel; long presses do nothing.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        openChannel(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));


        // The adapter is cleared before loadChannels fills it.
        adapter.clearChannels();
        loadChannels();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home item finishes at once, with no interstitial.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bottom native banner is requested again on every resume.
        AdLoader.getInstance(this).loadNativeAd(binding.bannerAd.adContainer, AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the header back image end up here; finishBack runs when the ad
        // flow calls back.
        AdLoader.getInstance(this).showInterstitialAd(this::finishBack, AdPlacement.AdTrigger.BACK_CLICK);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gets focus back, the full-screen flags are set again.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
