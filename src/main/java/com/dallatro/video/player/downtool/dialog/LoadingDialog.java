package com.dallatro.video.player.downtool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import ui.binding.ProgressDialogBinding;

/**
 * Loading dialog (progress_dialog) shown while a download or a request runs. AppHelper holds
 * several instances, each shown and dismissed on its own (ApiClient dismisses one when a request
 * fails; the IPTV playlists show another), and makes them non-cancelable.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ProgressDialogBinding.inflate(getLayoutInflater()).getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
