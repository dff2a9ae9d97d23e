/*
 * Tops the post JSON tree: the "graphql" object maps to a PostWrapper, which in turn holds the
 * ShortcodeMedia.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostContainer implements Serializable
{
    @SerializedName("graphql")
    private PostWrapper graphql;

    public PostWrapper getGraphql() {
        return graphql;
    }

    public void setGraphql(PostWrapper graphql) {
        this.graphql = graphql;
    }
}
