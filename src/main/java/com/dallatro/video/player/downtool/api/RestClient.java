package com.dallatro.video.player.downtool.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A single eager instance, built once by the static field initializer.
 */
public class RestClient {

    /**
     * The base URL every request resolves against. It is a setting, so that a test can point it at
     * a local server; it is read each time getApi() is called.
     */
    public static String baseUrl = "https://www.instagram.com/";
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;
    private static final RestClient restClient = new RestClient();
    private static Retrofit retrofit;
    private static OkHttpClient okClient;

    private RestClient() {

        okClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(chain -> interceptResponse(chain)).build();

    }

    /**
     * Every caller gets the same instance, whatever Activity is passed.
     */
    public static RestClient getInstance(Activity activity) {
        mActivity = activity;
        return restClient;
    }

    // Re-serializes and logs successful JSON responses
    private Response interceptResponse(Interceptor.Chain chain) throws IOException {

        Response response = null;
        // A SocketTimeoutException is printed and passed on to the call, as any other IOException.
        try {
            response = chain.proceed(chain.request());
            if (response.code() == 200) {
                String text = response.body().string();
                try {
                    // Only text whose top level is a JSON object parses. Arrays or HTML throw, the
                    // exception is printed, and the body is rebuilt from the text as it came.
                    String json = new JSONObject(text).toString();
                    logLongString(json);
                    // The body is rebuilt from the re-serialized text, so later readers get that
                    // text.
                    ResponseBody body = ResponseBody.create(response.body().contentType(), json);
                    return response.newBuilder().body(body).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response.newBuilder().body(ResponseBody.create(response.body().contentType(), text)).build();
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw e;
        }

        return response;
    }

    // Logs the text in chunks of 4050 characters
    private void logLongString(String s) {
        // For 8100 characters, count is 2: it logs [0,4050), then [4050,8100), then an empty
        // substring(8100).
        int count = s.length() / 4050;
        for (int i = 0; i <= count; i++) {
            int max = 4050 * (i + 1);
            if (max >= s.length()) {
                Log.d("Response::", s.substring(4050 * i));
            } else {
                Log.d("Response::", s.substring(4050 * i, max));
            }
        }
    }


    public InstagramApi getApi() {

        // Built on first use, and again whenever baseUrl has changed since the last build.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(new Gson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okClient).build();
        }
        return retrofit.create(InstagramApi.class);
    }
}
