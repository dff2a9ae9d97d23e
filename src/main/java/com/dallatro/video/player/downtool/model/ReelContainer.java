package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// Phần ReelContainer ánh xạ phần "graphql" và chứa đối tượng ReelWrapper.
public class ReelContainer implements Serializable
{
    /**
     * Reel counterpart of PostContainer: same annotation string, but it holds a ReelWrapper.
     */
    @SerializedName("graphql")
    private ReelWrapper graphql;

    public ReelWrapper getGraphql() {
        return graphql;
    }

    public void setGraphql(ReelWrapper graphql) {
        this.graphql = graphql;
    }
}
