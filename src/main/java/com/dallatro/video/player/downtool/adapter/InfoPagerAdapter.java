/*
 * Feeds image-and-caption pages to a ViewPager, one per entry of the images array. instantiateItem
 * inflates adapter_info, fills it, adds it to the container and returns the view itself as the
 * page key. isViewFromObject matches that key by identity, and destroyItem removes the same view
 * again.
 */
package com.dallatro.video.player.downtool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dallatro.video.player.downtool.R;

public class InfoPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Its length sets the page count, so titles must be at least as long or instantiateItem throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] images;
    String[] titles;

    public InfoPagerAdapter(Context context, int[] images, String[] titles) {
        this.context = context;
        this.images  = images;
        this.titles = titles;


        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = inflater.inflate(R.layout.adapter_info, container, false);

        ImageView image = itemView.findViewById(R.id.infoImg);
        TextView title = itemView.findViewById(R.id.lblInfo);

        image.setImageResource(images[position]);
        title.setText(titles[position]);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the adapter_info root to be a LinearLayout; any other root type throws
        // ClassCastException.
        container.removeView((LinearLayout) object);
    }


}
