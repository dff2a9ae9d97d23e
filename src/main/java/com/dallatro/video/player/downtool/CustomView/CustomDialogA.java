package com.dallatro.video.player.downtool.CustomView;

import android.content.Context;

import com.dallatro.video.player.downtool.dialog.PrimaryDialog;

/**
 * The loading dialog shown while the IPTV playlists download (AppHelper.showCustomDialogA).
 */
public class CustomDialogA extends PrimaryDialog {

    public CustomDialogA(Context context) {
        super(context);
    }
}
