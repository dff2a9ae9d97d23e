package com.dallatro.video.player.downtool.api;

import com.dallatro.video.player.downtool.model.Choice;
import com.dallatro.video.player.downtool.model.MediaPage;
import com.dallatro.video.player.downtool.model.TextTrack;
import com.dallatro.video.player.downtool.model.VideoInfo;

import retrofit2.Call;

import u5.e_2;
import u5.o_2;
import u5.t_2;

/**
 * These methods return Call rather than Observable, so a request is sent only when the caller runs
 * or enqueues the Call.
 */
public interface VideoApi {

    @e_2
    @o_2("api.php")
    Call<VideoInfo> postAction(@u5.c_2("action") String action);

    /**
     * page and perPage are ints, so they always carry a value and can never be left out.
     */
    @u5.f_2("/api/videos/")
    Call<MediaPage> searchVideos(@t_2("key") String key, @t_2("q") String query, @t_2("video_type") String videoType,
                                 @t_2("category") String category, @t_2("page") int page, @t_2("per_page") int perPage);

    @e_2
    @o_2("api.php")
    Call<TextTrack> postActionList(@u5.c_2("action") String action);

    @e_2
    @o_2("api.php")
    Call<Choice> postChoiceAction(@u5.c_2("action") String action);

}
