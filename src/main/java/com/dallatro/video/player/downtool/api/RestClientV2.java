/*
 * Holds one Retrofit fixed to the Instagram base URL, built around an OkHttp client whose
 * interceptor re-serializes and logs every successful JSON reply. The Retrofit is built in the
 * constructor while the class initializes, so it exists before getInstance first returns. getApi
 * creates an InstagramApi proxy from that one Retrofit on each call.
 */
package com.dallatro.video.player.downtool.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientV2 {

    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;
    /**
     * Created during static initialization; because the retrofit field below has no initializer,
     * the value the constructor assigns to it is kept.
     */
    private static final RestClientV2 restClient = new RestClientV2();
    private static Retrofit retrofit;

    private RestClientV2() {


        // Connect, read and write each time out after two minutes.
        OkHttpClient okClient=new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2,TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // An IOException from interceptResponse reaches the call as its failure.
                        return interceptResponse(chain);
                    }
                }).build();


        // Only one instance is ever constructed, so this branch runs once.
        if (retrofit==null) {
            retrofit=new Retrofit.Builder()
                    .baseUrl("https://www.instagram.com/")
                    .addConverterFactory(GsonConverterFactory.create(new Gson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okClient)
                    .build();
        }

    }

    public static RestClientV2 getInstance(Activity activity)
    {
        mActivity=activity;
        return restClient;
    }

    // Re-serializes and logs successful JSON responses
    public Response interceptResponse(Interceptor.Chain chain) throws IOException {

        // An IOException from proceed is printed and rethrown.
        Response response = null;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        // Responses other than 200 are returned with their body unread.
        if (response.code() == 200) {
            // string() consumes the body, so every 200 path below must return a response with a
            // freshly built body.
            String text = response.body().string();
            try {
                // Text that is not a top-level JSON object throws, and the catch falls through to
                // return the body rebuilt from the text as it came.
                String json = new JSONObject(text).toString();
                logLongString(json);
                // Keeps the original content type so the Gson converter reads the new body the
                // same way.
                ResponseBody body = ResponseBody.create(response.body().contentType(), json);
                return response.newBuilder().body(body).build();
            } catch (Exception e) {
                e.printStackTrace();

            }
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), text)).build();
        }
        return response;
    }

    // Logs the text in chunks of 4050 characters
    private void logLongString(String s)
    {
        // For a 9000-character string, count is 2 and the loop logs 0 to 4050, 4050 to 8100 and
        // 8100 to the end; at exactly 8100 characters the last pass logs an empty string.
        int count=s.length()/4050;
        for(int i=0;i<=count;i++)
        {
            int max=4050*(i+1);
            if(max>= s.length()){
                Log.d("Response::", s.substring(4050*i));
            }else{
                Log.d("Response::", s.substring(4050*i, max));
            }
        }
    }


    public InstagramApi getApi() {

        // The base URL is fixed at construction, so unlike RestClient this never rebuilds the
        // Retrofit.
        return retrofit.create(InstagramApi.class);
    }
}
