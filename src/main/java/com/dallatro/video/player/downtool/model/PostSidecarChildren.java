/*
 * Holds the "edges" array of a post's child items; each EdgeWrapper wraps one PostNode, and the
 * list is null when the key is absent.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostSidecarChildren implements Serializable
{
    @SerializedName("edges")
    private List<EdgeWrapper> edges;

    public List<EdgeWrapper> getEdges() {
        return edges;
    }

    public void setEdges(List<EdgeWrapper> edges) {
        this.edges = edges;
    }

}
