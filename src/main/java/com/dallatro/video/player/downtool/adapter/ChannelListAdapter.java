/*
 * Binds a list of channels to a RecyclerView, where a null list entry becomes a native ad row and
 * any other entry becomes a row with a name and a logo. Items go in one at a time through
 * addChannel, which appends and reports an insert at the end. removeChannel finds the first equal
 * entry and reports its removal, and clearChannels repeats that from the front. Ad rows reuse a
 * cached ad view for their position when one exists; otherwise they ask the ad loader to fill the
 * row's container.
 */
package com.dallatro.video.player.downtool.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.model.Channel;

import ui.binding.NativeSmallAdBinding;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CHANNEL = 0;
    private static final int TYPE_AD = 1;
    /**
     * Used as the context for the ad loader, for Glide loads and for drawable resources.
     */
    private Activity activity;
    /**
     * Starts as an empty list. setChannels swaps in the caller's own list, after which add and
     * remove calls change that list too.
     */
    private List<Channel> channels;
    private static final int TYPE_NO_VIEW = 2;

    protected class ChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoImage;
        private TextView nameText;

        public ChannelViewHolder(View itemView) {
            super(itemView);

            this.nameText = itemView.findViewById(R.id.name);
            this.logoImage = itemView.findViewById(R.id.logo);

        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        NativeSmallAdBinding binding;
        public AdViewHolder(NativeSmallAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public class NoViewHolder extends RecyclerView.ViewHolder {
        public NoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ChannelListAdapter(final Activity channelDirectoryActivity) {
        activity = channelDirectoryActivity;
        channels = new ArrayList();
    }

    @androidx.annotation.NonNull
    private RecyclerView.ViewHolder createChannelViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        View channelView = layoutInflater.inflate(R.layout.item_channels, parent, false);

        return new ChannelViewHolder(channelView);
    }

    @Override
    @androidx.annotation.NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == TYPE_CHANNEL) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            return createChannelViewHolder(viewGroup,inflater);
        }else if (viewType == TYPE_AD) {
            return new AdViewHolder(NativeSmallAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }else if (viewType == TYPE_NO_VIEW) {

            View emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_view, viewGroup, false);
            return new NoViewHolder(emptyView);
        }
        return null;
    }

    /**
     * Appending null adds an ad slot, since getItemViewType types null entries as ads.
     */
    public void addChannel(final Channel channel) {
        channels.add(channel);
        notifyItemInserted(channels.size() - 1);
    }

    /**
     * Each entry is appended and reported separately; for example, three entries added to a list
     * of two are reported as inserts at 2, 3 and 4.
     */
    public void addChannels(final List<Channel> channels) {
        for (Channel itemModel : channels) {
            addChannel(itemModel);
        }
    }

    /**
     * Each pass removes whatever is at index 0 and reports it. indexOf returns 0 for the front
     * entry even when a later entry is equal to it, and a null ad slot is matched by
     * indexOf(null).
     */
    public void clearChannels() {
        while (getItemCount() > 0) {
            removeChannel(getChannel(0));
        }
    }

    /**
     * Matches by equals and removes only the first match; an entry not in the list changes nothing
     * and reports nothing.
     */
    public void removeChannel(final Channel channel) {
        int channelIndex = channels.indexOf(channel);

        if (channelIndex > -1) {
            channels.remove(channelIndex);
            notifyItemRemoved(channelIndex);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType != TYPE_CHANNEL) {
            if (itemViewType == TYPE_AD) {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Cached ad views are keyed by adapter position, so an ad follows its slot index
                // rather than a particular channel.
                View adView = AdConfig.nativeAdViewHashMapBig.get(position);
                if (adView == null) {
                    AdLoader.getInstance(this.activity).loadNativeAd(adViewHolder.binding.adContainer, AdPlacement.AdFormat.NATIVE_BIG, position);
                } else {
                    // A view can have only one parent, so a cached ad still attached elsewhere is
                    // detached first; addView would throw otherwise.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    // Clears any ad left in a recycled container before the cached one is added.
                    adViewHolder.binding.adContainer.removeAllViews();
                    adViewHolder.binding.adContainer.addView(adView);
                }
            }
        } else {
            final Channel channel = channels.get(position);
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;

            String logo = channel.getLogo();
            channelViewHolder.nameText.setText(channel.getName());

            // An empty logo string shows the bundled drawable directly. Any other value is parsed
            // as a URI and loaded by Glide, with the same drawable shown until the image arrives.
            if (logo.equals("")) {
                channelViewHolder.logoImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_screen_mirr));
            } else {
                RequestBuilder requestBuilder = Glide.with(activity).load(Uri.parse(logo));
                // Skips Glide's memory cache, so each bind fetches the logo again instead of
                // reusing an in-memory copy.
                RequestBuilder requestOptions = (RequestBuilder) requestBuilder.skipMemoryCache(true);
                ((RequestBuilder) requestOptions.placeholder(activity.getResources().getDrawable(R.drawable.iv_screen_mirr))).into(channelViewHolder.logoImage);
            }
        }
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public Channel getChannel(final int index) {
        return channels.get(index);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Reports no change to RecyclerView, so the caller must refresh the view after swapping lists.
     */
    public void setChannels(final List<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        return channels==null?0:channels.size();
    }

    // a null entry is an ad slot
    @Override
    public int getItemViewType(int position) {
        if (this.channels.get(position) == null) {
            return TYPE_AD;
        } else {
            return TYPE_CHANNEL;
        }
    }
}
