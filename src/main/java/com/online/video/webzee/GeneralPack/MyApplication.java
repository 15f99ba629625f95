/*
 * Holds the player key and lazily builds one shared Retrofit client. The base URL comes from the
 * system property webzee.base_url, else GeneralClass.BASE_URL; Gson converts bodies, and callbacks
 * are posted to the main looper.
 */
package com.online.video.webzee.GeneralPack;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication {

    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        // Built on the first call and reused afterwards, so the base URL property is read only
        // once.
        if (retrofit == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("webzee.base_url", GeneralClass.BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
