/*
 * Declares Retrofit requests that return Call objects, which the caller runs itself. Three of them
 * POST the single form field "action" to the relative path "api.php" and differ only in the model
 * the reply is parsed into.
 */
package com.dallatro.video.player.downtool.api;

import com.dallatro.video.player.downtool.model.Choice;
import com.dallatro.video.player.downtool.model.MediaPage;
import com.dallatro.video.player.downtool.model.TextTrack;
import com.dallatro.video.player.downtool.model.VideoInfo;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoApi {

    @FormUrlEncoded
    @POST("api.php")
    Call<VideoInfo> postAction(@Field("action") String action);

    /**
     * The leading slash resolves against the host root, dropping any path in the base URL; page
     * and perPage go out as integer query values.
     */
    @GET("/api/videos/")
    Call<MediaPage> searchVideos(@Query("key") String key, @Query("q") String query, @Query("video_type") String videoType,
                                 @Query("category") String category, @Query("page") int page, @Query("per_page") int perPage);

    @FormUrlEncoded
    @POST("api.php")
    Call<TextTrack> postActionList(@Field("action") String action);

    @FormUrlEncoded
    @POST("api.php")
    Call<Choice> postChoiceAction(@Field("action") String action);

}
