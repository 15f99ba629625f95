package com.online.video.webzee.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.online.video.webzee.DB.TableTabMenu;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonMenu;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyApplication.getRetrofit().create(APISrviceInterface.class).GetNewTab().enqueue(new Callback<JsonMenu>() {
            @Override
            public void onResponse(Call<JsonMenu> call, Response<JsonMenu> response) {
                if (response.body().getMessage().equals("200")) {
                    TableTabMenu mTableTabMenu = new TableTabMenu(getApplicationContext());
                    mTableTabMenu.deleteAll();
                    mTableTabMenu.insert(response.body().getResultList());
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<JsonMenu> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }
}
