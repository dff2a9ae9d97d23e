package com.dallatro.video.player.downtool.model;

import java.io.Serializable;

/**
 * One entry of SidecarChildrenB edges. node is a PostNode and is null until set.
 */
public class EdgeWrapper implements Serializable
{

    @m3.c_2("node")
    private PostNode node;

    public PostNode getNode() {
        return node;
    }

    public void setNode(PostNode node) {
        this.node = node;
    }

}
