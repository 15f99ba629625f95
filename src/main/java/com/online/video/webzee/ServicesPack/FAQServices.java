package com.online.video.webzee.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.online.video.webzee.DB.TableFAQ;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonFAQ;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FAQServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyApplication.getRetrofit().create(APISrviceInterface.class).GetFAQ().enqueue(new Callback<JsonFAQ>() {
            @Override
            public void onResponse(Call<JsonFAQ> call, Response<JsonFAQ> response) {
                if (response.body().getMessage().equals("200")) {
                    TableFAQ mTableFAQ = new TableFAQ(getApplicationContext());
                    mTableFAQ.insert(response.body().getResultList());
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<JsonFAQ> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }
}
