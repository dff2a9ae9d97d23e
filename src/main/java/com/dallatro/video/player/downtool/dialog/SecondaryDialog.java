package com.dallatro.video.player.downtool.dialog;

import android.content.Context;

/**
 * The same loading dialog, kept apart from PrimaryDialog so that AppHelper can show and dismiss
 * the two independently (ApiClient dismisses this one when a request fails).
 */
public class SecondaryDialog extends PrimaryDialog {

    public SecondaryDialog(Context context) {
        super(context);
    }
}
