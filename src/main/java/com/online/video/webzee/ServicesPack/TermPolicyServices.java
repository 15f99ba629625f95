package com.online.video.webzee.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.online.video.webzee.DB.TableTermsPolicy;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonTermPolicy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermPolicyServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyApplication.getRetrofit().create(APISrviceInterface.class).GetTermPolicy().enqueue(new Callback<JsonTermPolicy>() {
            @Override
            public void onResponse(Call<JsonTermPolicy> call, Response<JsonTermPolicy> response) {
                if (response.body().getMessage().equals("200")) {
                    TableTermsPolicy mTableTermsPolicy = new TableTermsPolicy(getApplicationContext());
                    mTableTermsPolicy.insert(response.body().getResultList());
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<JsonTermPolicy> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }
}
