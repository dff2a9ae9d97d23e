// Stand-in for MaterialIconView from net.steamcrafted:materialiconlib, written for this project.
// It is a plain image view: the project only finds it by id and sets a click listener on it.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MaterialIconView extends AppCompatImageView {

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
