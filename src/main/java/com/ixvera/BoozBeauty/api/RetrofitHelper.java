/*
 * Builds one OkHttp client and one Retrofit instance, created lazily behind getInstance, and hands
 * out ApiService proxies from them. Every response passes through an interceptor that logs the
 * request line and body. It then replaces any body that is not parseable JSON with an empty one
 * before Gson conversion.
 */
package com.ixvera.BoozBeauty.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static RetrofitHelper instance;
    private String TAG = "apiserver";
    OkHttpClient client;
    GsonConverterFactory factory =
            GsonConverterFactory.create(new GsonBuilder().create());
    private Retrofit mRetrofit = null;

    private RetrofitHelper() {
        init();
    }

    /**
     * The instance is created on the first call and reused afterwards; the constructor runs
     * resetApp, so client and mRetrofit are set before getServer can be reached.
     */
    public static RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    private void init() {
        resetApp();
    }

    private Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // Reading the whole body into content consumes the stream, so the response has to be
            // rebuilt with a fresh body made from that string.
            String content = response.body().string();
            Log.e(TAG, "----------Request Start----------------");
            // Headers carry the session token, so only the request line is logged
            Log.e(TAG, "| " + request.toString());
            Log.e(TAG, "| Response:" + content);
            // Empty or malformed text becomes an empty body that keeps the original media type.
            if (!isGoodJson(content)){
                content = "" ;
            }
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    private boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            // Only syntax is checked here, so any well-formed JSON value passes whatever its
            // shape.
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    private void resetApp() {
        client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(NetUrlUtils.BASEURL)
                .client(client)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Builds a new proxy on each call from the shared Retrofit instance.
     */
    public ApiService getServer() {
        return mRetrofit.create(ApiService.class);
    }

}
