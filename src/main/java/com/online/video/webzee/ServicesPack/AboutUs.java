package com.online.video.webzee.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.online.video.webzee.DB.TableAbouts;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonAboutsUs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUs extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyApplication.getRetrofit().create(APISrviceInterface.class).getaboutus().enqueue(new Callback<JsonAboutsUs>() {
            @Override
            public void onResponse(Call<JsonAboutsUs> call, Response<JsonAboutsUs> response) {
                if (response.body().getMessage().equals("200")) {
                    TableAbouts mTableAbouts = new TableAbouts(getApplicationContext());
                    mTableAbouts.insert(response.body().getResultList());
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<JsonAboutsUs> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }
}
