package com.online.video.webzee.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.online.video.webzee.DB.TableLanguage;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonLang;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguageServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyApplication.getRetrofit().create(APISrviceInterface.class).GetLanguageInfo().enqueue(new Callback<JsonLang>() {
            @Override
            public void onResponse(Call<JsonLang> call, Response<JsonLang> response) {
                if (response.body().getMessage().equals("200")) {
                    TableLanguage mTableLanguage = new TableLanguage(getApplicationContext());
                    mTableLanguage.insert(response.body().getResultList());
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<JsonLang> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }
}
