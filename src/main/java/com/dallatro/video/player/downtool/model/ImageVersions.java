/*
 * Wraps the candidates array of an image_versions2 JSON object, so that MediaItem can reach every
 * ImageCandidate size of its image. The list stays null when the key is absent.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class ImageVersions implements Serializable {
    @SerializedName("candidates")
    private ArrayList<ImageCandidate> candidates;

    public ImageVersions() {
    }

    public ArrayList<ImageCandidate> getCandidates() {
        return this.candidates;
    }

    public void setCandidates(ArrayList<ImageCandidate> arrayList) {
        this.candidates = arrayList;
    }
}
