/*
 * Wraps InstagramApi requests behind one shared instance that runs each request on RxJava's IO
 * scheduler and delivers results on the Android main thread to a caller-supplied
 * DisposableObserver. Four methods relay onNext, onError and onComplete through an inner Observer,
 * while fetchStoryTray and fetchUserStories subscribe the caller's observer directly. getInstance
 * stores the Activity in a static field, and all methods but fetchMediaInfo hand that stored
 * Activity to RestClient.getInstance.
 */
package com.dallatro.video.player.downtool.api;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.gson.JsonObject;
import com.dallatro.video.player.downtool.model.ApiException;
import com.dallatro.video.player.downtool.model.VideoList;
import com.dallatro.video.player.downtool.utils.AppHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ApiClient {

    /**
     * Sent as the User-Agent on fetchWithCookie for URLs without "reel" and on both story
     * requests.
     */
    private static final String INSTAGRAM_USER_AGENT = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";

    @SuppressLint("StaticFieldLeak")
    private static ApiClient instance;
    /**
     * Static and overwritten by every getInstance call, so later requests use the Activity of the
     * most recent caller.
     */
    private static Activity mActivity;

    /**
     * Creates the instance only on the first call, but replaces the stored Activity on every call.
     */
    public static ApiClient getInstance(Activity activity) {
        if (instance == null) {
            instance = new ApiClient();
        }
        mActivity = activity;
        return instance;
    }

    /**
     * Uses the Activity passed in, not the one stored by getInstance. The post URL goes into the
     * "url" query parameter, and the request always goes to AppHelper.fbApiUrl.
     */
    public void fetchMediaInfo(Activity activity, final DisposableObserver observer, final String postUrl) {
        RestClient.getInstance(activity).getApi().fetchMediaInfo(AppHelper.fbApiUrl, postUrl)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            // The Disposable is not kept and not passed on, so the caller's observer never
            // receives onSubscribe.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject baseResponse) {
                observer.onNext(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Runs only on failure, before the error reaches the caller; the success path
                // leaves the dialog alone.
                AppHelper.dismissSecondaryDialog();
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    public void fetchWithCookie(final DisposableObserver observer, final String postUrl, String cookie) {

        // A null or empty cookie becomes the empty string, so a non-null value always goes into
        // the Cookie header.
        if (AppHelper.isNullOrEmpty(cookie)) {
            cookie = "";
        }

        // Reel URLs are requested without the app user agent
        String userAgent = postUrl.contains("reel") ? "" : INSTAGRAM_USER_AGENT;
        // The check is a plain substring match, so any URL containing "reel", such as a path with
        // "reels", also gets the empty user agent.
        RestClient.getInstance(mActivity).getApi().fetchJson(postUrl, cookie, userAgent)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject baseResponse) {
                observer.onNext(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    /**
     * postId goes out as the form field "id" in a POST to postUrl, and the reply is parsed into a
     * VideoList.
     */
    public void fetchVideoList(final DisposableObserver observer, String postUrl, String postId) {
        RestClient.getInstance(mActivity).getApi().fetchVideoList(postUrl, postId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VideoList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VideoList baseResponse) {
                observer.onNext(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }


    public void fetchMediaData(final DisposableObserver observer, String postUrl) {
        // Sends postUrl as the "url" query to AppHelper.apiUrl; Gson parses the reply into the
        // ApiException model, which is delivered through onNext rather than thrown.
        RestClient.getInstance(mActivity).getApi().fetchMediaData(AppHelper.apiUrl, postUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ApiException>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiException baseResponse) {
                        observer.onNext(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
    }

    /**
     * The stories tray (the users with live stories), requested with the stored cookie and the
     * Instagram app user agent. The URL may be relative to RestClient.baseUrl.
     */
    public void fetchStoryTray(final DisposableObserver observer, String trayUrl, String cookie) {
        // Subscribing the caller's observer directly means it receives onSubscribe, so disposing
        // it can cancel this request.
        RestClient.getInstance(mActivity).getApi().fetchStoryTray(trayUrl, cookie, INSTAGRAM_USER_AGENT)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * One user's stories, requested like fetchStoryTray.
     */
    public void fetchUserStories(final DisposableObserver observer, String storyUrl, String cookie) {
        RestClient.getInstance(mActivity).getApi().fetchUserStories(storyUrl, cookie, INSTAGRAM_USER_AGENT)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
