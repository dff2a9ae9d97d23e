/*
 * Serves as the reel counterpart of PostSidecarChildren: holds the "edges" array with each element
 * read as a SidecarEdge wrapping a ChildPostNode, and is null when the key is absent.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReelSidecarChildren implements Serializable
{
    @SerializedName("edges")
    private List<SidecarEdge> edges;

    public List<SidecarEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<SidecarEdge> edges) {
        this.edges = edges;
    }
}
