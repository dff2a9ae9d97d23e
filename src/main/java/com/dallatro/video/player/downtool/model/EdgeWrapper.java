package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of PostSidecarChildren edges. node is a PostNode and is null until set.
 */
public class EdgeWrapper implements Serializable
{

    @SerializedName("node")
    private PostNode node;

    public PostNode getNode() {
        return node;
    }

    public void setNode(PostNode node) {
        this.node = node;
    }

}
