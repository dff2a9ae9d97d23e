package com.dallatro.video.player.downtool.CustomView;

import android.content.Context;

import com.dallatro.video.player.downtool.dialog.PrimaryDialog;

/**
 * The same loading dialog, kept apart from CustomDialogA so that AppHelper can show and dismiss
 * the two independently (AppHelper.showCustomDialogB).
 */
public class CustomDialogB extends PrimaryDialog {

    public CustomDialogB(Context context) {
        super(context);
    }
}
