package com.online.video.webzee.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.online.video.webzee.DB.TableVlogerLanguage;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonVloger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VlogerLanguageServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyApplication.getRetrofit().create(APISrviceInterface.class).GetVlogerLanguage().enqueue(new Callback<JsonVloger>() {
            @Override
            public void onResponse(Call<JsonVloger> call, Response<JsonVloger> response) {
                if (response.body().getMessage().equals("200")) {
                    TableVlogerLanguage mTableVlogerLanguage = new TableVlogerLanguage(getApplicationContext());
                    mTableVlogerLanguage.insert(response.body().getResultList());
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<JsonVloger> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }
}
