package com.dallatro.video.player.downtool.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.CustomView.WrapContentGridLayoutManager;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.ChannelsActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.adapter.MediaListAdapter;
import com.dallatro.video.player.downtool.model.NewsItem;
import com.dallatro.video.player.downtool.model.NewsResponse;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.ipUtils.HttpHandler;
import com.dallatro.video.player.downtool.utils.ipUtils.PlaylistPreferences;
import com.dallatro.video.player.downtool.utils.ipUtils.RecyclerItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Fragment that loads and displays the list of IPTV playlist categories.
 * When a category is tapped, it fetches the associated playlist from the server,
 * parses it into channel items, and launches {@link ChannelsActivity} to display them.
 */
public class ChannelListFragment extends Fragment {

    // Index of the category in the parsed JSON array that contains playlist categories
    int dataIndex = 2;

    // Full list of playlist category items parsed from the server response
    List<NewsItem> categoryList = new ArrayList<>();

    // Adapter for the RecyclerView grid
    MediaListAdapter adapter;

    // Filtered (currently visible) list of playlist categories
    List<NewsItem> filteredList;

    // True when no filter is active; false when a filtered subset is shown
    boolean isUnfiltered = true;

    // Raw M3U/M3U8 playlist content fetched from the category URL
    String playlistText;

    // Display title of the currently selected category
    String categoryTitle;

    // Shared preferences helper for caching playlist data
    PlaylistPreferences sharedPrefs;

    // JSON string containing parsed channel items for the selected category
    String channelsJson;

    // RecyclerView displaying the category grid
    RecyclerView recyclerView;

    // Index of the category the user last selected (in categoryList)
    int selectedIndex;

    // URL for the currently selected playlist category
    String categoryUrl;

    // Root view of this fragment
    View rootView;

    // Host activity reference
    Activity activity;

    /**
     * Only the chunk before the first #EXTINF: normally holds this header, so its presence marks
     * the chunk the parser skips.
     */
    private static final String PLAYLIST_HEADER  = "#EXTM3U";
    private static final String EXTINF_TAG        = "#EXTINF:";
    private static final String TVG_LOGO_ATTR     = "tvg-logo";
    private static final String HTTP_PREFIX       = "http";

    /**
     * True while a page read runs: the pager builds two of these pages at once, and only the first
     * reads the page.
     */
    private static boolean fetching;

    /**
     * Fetches the HTML page listing available M3U playlist categories,
     * parses each table row into a title/link JSON entry, and navigates to
     * {@link MainActivity} once all categories have been collected.
     * Runs on a background thread; only the final navigation uses the UI thread.
     */
    private void fetchPlaylists () {
        if (fetching) return;
        fetching = true;

        // The Jsoup fetch blocks, so it runs off the main thread. Android throws
        // NetworkOnMainThreadException for network calls made on the main thread.
        new Thread(new Runnable() {

            @Override
            public void run() {

                // Collects categories from every table found on the page
                JSONArray allCategories = new JSONArray();

                // An IOException is swallowed and the UI step below still runs. It saves whatever
                // was collected ("[]" if the page could not be read) and restarts MainActivity.
                // onCreateView treats "[]" as an empty cache, so the next launch fetches again.
                try {

                    Document document = Jsoup.connect(AppGlobals.sharedPreferencesHelper.getIPTVUrl()).get();

                    List<Element> tables = document.select("table");
                    // Each table adds one inner array, in page order. loadCategories later reads
                    // only the one at dataIndex (2), which is the third table.
                    for (Element table : tables) {

                        JSONArray categoriesForTable = new JSONArray();
                        List<Element> rows = table.select("tr");

                        int rowIndex = 0;
                        for (Element row : rows) {
                            // Row 0 of every table is skipped. A table with only that row still
                            // adds an empty array, so later tables keep their index.
                            if (rowIndex > 0) {
                                JSONObject category = new JSONObject();
                                category.put("title", row.select("td").eq(0).text());
                                category.put("link",
                                        row.select("td").eq(2).select("code").eq(0).text());
                                categoriesForTable.put(category);
                            }
                            rowIndex += 1;
                        }
                        allCategories.put(categoriesForTable);
                    }
                } catch (IOException ignored) {
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Switch back to the UI thread to persist data and navigate
                requireActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // This block runs on success and on failure, so the dialog is closed
                        // either way.
                        AppHelper.dismissPlaylistDialog();
                        fetching = false;

                        // Cache the parsed categories for reuse on next launch
                        sharedPrefs.save("spPlaylist",
                                allCategories.toString());

                        Intent mainIntent = new Intent(activity, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK replaces the whole task. MainActivity then
                        // starts alone, and this fragment is rebuilt and reads the cache saved
                        // just above.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(mainIntent);
                        // Zero animation resources, together with NO_ANIMATION, keep the restart
                        // from showing a transition.
                        getActivity().overridePendingTransition(0, 0);
                    }
                });
            }
        }).start();
    }

    @Override
    public View  onCreateView (
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_country, container, false);
        activity = getActivity();
        sharedPrefs = new PlaylistPreferences((FragmentActivity) activity);

        // Populate playlist categories only when the cache is empty
        if (sharedPrefs.getPlaylist().equals("") || sharedPrefs.getPlaylist()
                .equals("[]")) {
            // This runs asynchronously, so loadCategories below still reads the old cache. On a
            // first launch the cache is "", new JSONArray("") throws, the exception is caught, and
            // the grid stays empty until the restart done by fetchPlaylists.
            fetchPlaylists();
        }

        recyclerView = rootView.findViewById(R.id.rv);
        adapter = new MediaListAdapter(activity);
        // The grid has two columns, so a span of 2 fills a whole row.
        GridLayoutManager layoutManager = new WrapContentGridLayoutManager(activity, 2);

        // Ad slots span the full width when ads grid mode is active
        if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY != 0) {
            layoutManager.setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize (int position) {
                            // This must match the null slots inserted in loadCategories. With a
                            // multiplier of 3, positions 0, 3 and 6 fill a row, and the two items
                            // between them share the next row.
                            return (position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY == 0) ? 2 : 1;
                        }
                    }
            );
        }

        recyclerView.setLayoutManager( layoutManager);
        recyclerView.setItemAnimator( new DefaultItemAnimator());
        recyclerView.setAdapter( adapter);

        // Taps reach openCategory with the adapter position; long presses are ignored.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(
                        activity,
                        recyclerView,
                        new RecyclerItemClickListener.OnItemClickListener() {

                            @Override
                            public void onItemClick (View view, int position) {
                                openCategory(position);
                            }

                            @Override
                            public void onItemLongClick (View view, int position) {}
                        }
                )
        );

        adapter.clearAll();
        loadCategories();

        return rootView;
    }

    /**
     * Background task that downloads and parses an M3U playlist from
     * {@link #categoryUrl}. Each valid #EXTINF entry is serialized to a
     * JSON array and passed to {@link ChannelsActivity}.
     */
    @SuppressLint("StaticFieldLeak")
    private class PlaylistTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Download raw text from the category URL
            HttpHandler httpHandler = new HttpHandler();

            // A failed fetch leaves null, so the previous category's text is never shown again.
            playlistText = httpHandler
                    .fetch(categoryUrl);

            return null;
        }

        @Override
        protected void onPostExecute (Void result) {
            super.onPostExecute(result);
            // Closes the dialog shown by openCategory before parsing, whatever the outcome.
            AppHelper.dismissPlaylistDialog();

            /** Parse M3U content into JSON channel list **/
            if (playlistText != null) {

                // Split on #EXTINF tag — each entry describes one channel
                String[] channelEntries = playlistText.split(EXTINF_TAG);
                JSONObject channelItem;
                JSONArray channelArray = new JSONArray();
                String[] nameParts;

                for (String entry : channelEntries) {

                    // Skip the playlist header entry
                    if (!entry.contains(PLAYLIST_HEADER)) {

                        channelItem = new JSONObject();
                        nameParts = entry.split(",");

                        try {

                            // Channel display name: everything before the stream URL
                            String channelName = nameParts[1]
                                    .substring(0, nameParts[1].indexOf(HTTP_PREFIX))
                                    .replace("\n", "")
                                    .replace("\r", "");

                            // Stream URL: starts at "http" (http:// or https://) with line breaks removed
                            String channelUrl = nameParts[1]
                                    .substring(nameParts[1].indexOf(HTTP_PREFIX))
                                    .replace("\n", "")
                                    .replace("\r", "");

                            channelItem.put("name", channelName);
                            channelItem.put("url", channelUrl);

                            // Optional logo URL: the tvg-logo attribute's own value, without the
                            // attributes after it
                            String logoUrl = "";
                            if (nameParts[0].contains(TVG_LOGO_ATTR)) {
                                logoUrl = nameParts[0]
                                        .substring(nameParts[0].indexOf(TVG_LOGO_ATTR)
                                                + TVG_LOGO_ATTR.length())
                                        .replaceFirst("(?s)^=\"?([^\"\\s]*).*", "$1");
                            }
                            channelItem.put("logo", logoUrl);

                            channelArray.put(channelItem);
                        } catch (Exception ex) {
                            Log.e("Google", "Error: " + ex.fillInStackTrace());
                        }
                    }
                }

                // When no entry parsed, "[]" is still saved and the channels screen still opens.
                channelsJson = channelArray.toString();

                // Cache the channel list and open the channels screen
                sharedPrefs.save("spChannels",
                        channelsJson);

                // The intent carries only the title. The channel list is not in the intent; it is
                // saved under "spChannels" just before.
                Intent channelsIntent = new Intent(activity, ChannelsActivity.class);
                channelsIntent.putExtra("title",
                        categoryList.get(selectedIndex).getTitle());
                startActivity (channelsIntent);
            } else {
                // Shown when this fetch returned no text.
                Toast.makeText(activity, "Server down!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Parses the raw category JSON cached in {@link PlaylistPreferences} into a
     * {@link NewsResponse} list and populates the RecyclerView adapter.
     * Null separators are inserted into the list when in grid-ad mode.
     */
    private void loadCategories () {
        try {

            // Throws JSONException, caught below, when the cache is empty or has fewer than
            // dataIndex + 1 tables. The adapter then stays empty.
            JSONArray rootArray = new JSONArray(
                    sharedPrefs.getPlaylist());

            // Wrap the target sub-array in an object so Gson can deserialize it
            JSONObject payload = new JSONObject();
            // The target array is wrapped under "data", so NewsResponse must map that key for
            // getItems to return it.
            payload.put("data", rootArray.getJSONArray(dataIndex));

            categoryList = new Gson()
                    .fromJson(payload.toString(), NewsResponse.class)
                    .getItems();

            // Remove categories that should not be displayed
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).getTitle().equalsIgnoreCase("XXX")) {
                    categoryList.remove(i--);
                }
            }

            // Insert a null separator for the grid-ad placeholder
            if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY != 0) {
                // Each insert grows the list, and the bound is re-read on every pass. With a
                // multiplier of 3 and items a,b,c,d the result is null,a,b,null,c,d,null. A slot
                // can therefore also land at the end. No slot follows another, so with 1 items and
                // slots alternate.
                for (int i = 0; i <= categoryList.size(); i++) {
                    if (i % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY == 0 && (i == 0 || categoryList.get(i - 1) != null)) {
                        categoryList.add(i, null);
                    }
                }
            }

            // The null slots are handed to the adapter as ordinary list entries.
            adapter.addAll(categoryList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the user taps a category at {@code index}.
     * Resolves the underlying {@link #categoryList} position when a filter
     * is active, retrieves the playlist URL, shows a loading dialog, and
     * starts {@link PlaylistTask} to download and parse the playlist.
     *
     * @param index Tapped position in the (possibly filtered) adapter list.
     */
    private void openCategory (int index) {
        if (isUnfiltered) {
            selectedIndex = index;
        } else {
            // Maps a filtered position back into categoryList through indexOf, which relies on
            // NewsItem equality. PlaylistTask reads the title at selectedIndex later, so this
            // index must stay valid until then.
            selectedIndex = categoryList.indexOf(filteredList.get(index));
        }
        // A null entry is an ad row: it opens nothing.
        if (categoryList.get(selectedIndex) == null) {
            return;
        }

        categoryTitle = categoryList.get(selectedIndex).getTitle();
        categoryUrl = categoryList.get(selectedIndex).getLink();

        AppHelper.showPlaylistDialog(activity);
        // A new task is made on each tap because an AsyncTask instance can be executed only once.
        new PlaylistTask().execute();
    }
}
