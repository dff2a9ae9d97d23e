/*
 * A fragment that creates no view and adds nothing beyond the default onCreate.
 */
package com.dallatro.video.player.downtool.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class EmptyFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
