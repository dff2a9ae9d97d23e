package com.dallatro.video.player.downtool.model;

import java.io.Serializable;
import java.util.List;

/**
 * Edges of SidecarEdge, each holding a ChildPostNode. Used by ReelShortcodeMedia.
 */
public class SidecarChildrenA implements Serializable
{
    @m3.c_2("edges")
    private List<SidecarEdge> edges;

    public List<SidecarEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<SidecarEdge> edges) {
        this.edges = edges;
    }
}
