/*
 * Root of a tray response: the status string and the tray array of TrayReel entries, each of which
 * brings its own user and MediaItem list. tray is null when the key is missing, so check it before
 * looping.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class TrayResponse implements Serializable {
    @SerializedName("status")
    private String status;

    @SerializedName("tray")
    private ArrayList<TrayReel> tray;

    public TrayResponse() {
    }

    public String getStatus() {
        return this.status;
    }

    public ArrayList<TrayReel> getTray() {
        return this.tray;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTray(ArrayList<TrayReel> arrayList) {
        this.tray = arrayList;
    }
}
