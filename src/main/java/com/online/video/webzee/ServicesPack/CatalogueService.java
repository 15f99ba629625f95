package com.online.video.webzee.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A catalogue sync that EduApplication starts: asks the backend for one list, stores it in its
 * table on a "200" answer (an HTTP error or a failed request leaves the table as it was), then
 * stops itself.
 */
public abstract class CatalogueService<T> extends Service {

    protected abstract Call<? extends JsonResult<T>> request(APISrviceInterface service);

    protected abstract void store(List<T> list);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        enqueue(request(MyApplication.getRetrofit().create(APISrviceInterface.class)));
        return START_NOT_STICKY;
    }

    private <J extends JsonResult<T>> void enqueue(Call<J> call) {
        call.enqueue(new Callback<J>() {
            @Override
            public void onResponse(Call<J> call, Response<J> response) {
                if (response.body() != null && response.body().getMessage().equals("200")) {
                    store(response.body().getResultList());
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<J> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                stopSelf();
            }
        });
    }
}
