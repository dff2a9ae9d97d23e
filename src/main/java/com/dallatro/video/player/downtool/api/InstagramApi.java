package com.dallatro.video.player.downtool.api;

import com.google.gson.o_2;
import com.dallatro.video.player.downtool.model.ApiException;
import com.dallatro.video.player.downtool.model.ReelDetail;
import com.dallatro.video.player.downtool.model.TrayResponse;
import com.dallatro.video.player.downtool.model.VideoList;

import io.reactivex.Observable;

import u5.e_2;
import u5.i_2;
import u5.t_2;
import u5.y_2;

/**
 * Each method returns an Observable, so no request is sent until something subscribes; ApiClient
 * does the subscribing.
 */
public interface InstagramApi {

    /**
     * The cookie and user agent go out under the names Cookie and User-Agent; ApiClient never
     * passes null for either.
     */
    @u5.f_2
    Observable<o_2> fetchJson(@y_2 String url,
                              @i_2("Cookie") String header,
                              @i_2("User-Agent") String userAgent);

    @u5.f_2
    Observable<ReelDetail> fetchHtml(@y_2 String url,
                                     @i_2("Cookie") String header,
                                     @i_2("User-Agent") String userAgent);

    @e_2
    @u5.o_2
    Observable<VideoList> postLike(@y_2 String feedUrl, @u5.c_2("id") String postId);

    /**
     * The parameter named cookie is bound under "url"; ApiClient passes a post address into it.
     */
    @u5.f_2
    Observable<o_2> fetchMediaInfo(@y_2 String url, @t_2("url") String cookie);

    @u5.f_2
    Observable<TrayResponse> fetchUser(@y_2 String url,
                                       @i_2("Cookie") String header,
                                       @i_2("User-Agent") String userAgent);

    @u5.f_2
    Observable<ApiException> fetchStories(@y_2 String url, @t_2("url") String cookie);
}
