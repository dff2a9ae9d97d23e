/*
 * Declares the Retrofit requests the app makes, each returning an RxJava Observable that emits the
 * parsed reply. Every method takes its target through @Url, so a full URL is used as given and a
 * relative one resolves against the base URL of the Retrofit that created the proxy.
 */
package com.dallatro.video.player.downtool.api;

import com.google.gson.JsonObject;
import com.dallatro.video.player.downtool.model.ApiException;
import com.dallatro.video.player.downtool.model.ReelDetail;
import com.dallatro.video.player.downtool.model.TrayResponse;
import com.dallatro.video.player.downtool.model.VideoList;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface InstagramApi {

    /**
     * Returns the reply as an untyped Gson JsonObject for the caller to walk.
     */
    @GET
    Observable<JsonObject> fetchJson(@Url String url,
                              @Header("Cookie") String cookie,
                              @Header("User-Agent") String userAgent);

    /**
     * Same headers as fetchStoryTray, but the reply is parsed into ReelDetail.
     */
    @GET
    Observable<ReelDetail> fetchUserStories(@Url String url,
                                            @Header("Cookie") String cookie,
                                            @Header("User-Agent") String userAgent);

    /**
     * Form-encoded POST whose body is the single field id=postId.
     */
    @FormUrlEncoded
    @POST
    Observable<VideoList> fetchVideoList(@Url String feedUrl, @Field("id") String postId);

    /**
     * The post address goes out as the "url" query parameter.
     */
    @GET
    Observable<JsonObject> fetchMediaInfo(@Url String url, @Query("url") String postUrl);

    @GET
    Observable<TrayResponse> fetchStoryTray(@Url String url,
                                            @Header("Cookie") String cookie,
                                            @Header("User-Agent") String userAgent);

    /**
     * Same request shape as fetchMediaInfo, but the reply is parsed into ApiException.
     */
    @GET
    Observable<ApiException> fetchMediaData(@Url String url, @Query("url") String postUrl);
}
