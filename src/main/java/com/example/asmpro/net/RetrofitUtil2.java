/*
 * Works the same way as the api/ singleton but targets the admin/ path of the same host. It has
 * its own instance, its own Retrofit and its own OkHttpClient with 500-second timeouts, and shares
 * nothing with RetrofitUtil. Its logging interceptor runs at BASIC, so each request line and
 * response status line goes to logcat under the OKHTTP tag. Call getInstance first; getRetrofitApi
 * then creates the RetrofitApi proxy lazily and reuses it.
 */
package com.example.asmpro.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Retrofit;

public class RetrofitUtil2 {
    private Retrofit mRetrofit;
    private RetrofitApi maretrofitApi;
    public final String BASE_URL = System.getProperty("asmpro.server", "http://www.clinic-service.example/") + "admin/";

    private static RetrofitUtil2 mRUtils;

    /**
     * Built at class load; getLoging is static, so it can be called before any instance exists.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(500, TimeUnit.SECONDS)
            .readTimeout(500, TimeUnit.SECONDS)
            .writeTimeout(500, TimeUnit.SECONDS)
            .addInterceptor(getLoging())
            .build();


    private RetrofitUtil2() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .build();

        }
    }

    public static synchronized RetrofitUtil2 getInstance() {
        if (mRUtils == null) {
            mRUtils = new RetrofitUtil2();
        }
        return mRUtils;
    }

    public RetrofitApi getRetrofitApi() {
        if (maretrofitApi == null) {
            maretrofitApi = mRetrofit.create(RetrofitApi.class);
        }
        return maretrofitApi;
    }

    /**
     * json格式转换成string
     */
   public String convert(ResponseBody response) throws IOException {
       BufferedSource source = Okio.buffer(response.source());
       String string = source.readUtf8();
       source.close();
       return JSON.parseObject(string,String.class);

   }
    //日志拦截器
    private static HttpLoggingInterceptor getLoging() {

        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;

        //HttpLoggingInterceptor构造函数需要传一个Logger，若不自定义Logger则传Logger.Default即可
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("OKHTTP", "OKHTTP:" + message);
            }
        });
        interceptor.setLevel(level);
        return interceptor;
    }
}
