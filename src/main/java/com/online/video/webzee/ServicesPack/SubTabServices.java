package com.online.video.webzee.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.online.video.webzee.DB.TableSubTab;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonSubTab;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubTabServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyApplication.getRetrofit().create(APISrviceInterface.class).GetSubTab().enqueue(new Callback<JsonSubTab>() {
            @Override
            public void onResponse(Call<JsonSubTab> call, Response<JsonSubTab> response) {
                if (response.body().getMessage().equals("200")) {
                    TableSubTab mTableSubTab = new TableSubTab(getApplicationContext());
                    mTableSubTab.deleteAll();
                    mTableSubTab.insert(response.body().getResultList());
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<JsonSubTab> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }
}
