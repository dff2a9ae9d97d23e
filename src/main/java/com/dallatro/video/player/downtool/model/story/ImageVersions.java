/*
 * Wraps the candidates array of image renditions for a StoryItem; getCandidates returns the stored
 * list itself, which is null when the key is absent, and a caller's edits to it change this
 * object.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ImageVersions implements Serializable {

    @SerializedName("candidates")
    private ArrayList<ImageCandidate> candidates;

    public ArrayList<ImageCandidate> getCandidates() {
        return this.candidates;
    }

    public void setCandidates(ArrayList<ImageCandidate> list) {
        this.candidates = list;
    }
}
