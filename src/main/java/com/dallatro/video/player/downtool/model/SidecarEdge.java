package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// lớp SidecarEdge đại diện cho một node trong mỗi item của "edges"
public class SidecarEdge implements Serializable
{

    /**
     * Holds a ChildPostNode, unlike EdgeWrapper, which holds a PostNode.
     */
    @SerializedName("node")
    private ChildPostNode node;

    public ChildPostNode getNode() {
        return node;
    }

    public void setNode(ChildPostNode node) {
        this.node = node;
    }

}
