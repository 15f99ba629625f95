/*
 * Season list screen. onCreate inflates the layout, and init wires the back button, gives the list
 * a vertical layout manager, reads the series key and starts the request. The answer arrives on
 * the main thread: a missing body goes to onFailure, a "200" message with rows installs a new
 * adapter, and anything else shows a toast. The adapter binds title, description and poster per
 * row, and a row tap hands the season key on through shared preferences.
 */
package com.online.video.webzee.webservicespack;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonSecson;
import com.online.video.webzee.Method.GetSeason;
import com.online.video.webzee.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists the seasons of the web series stored as "GetWebId". A tap stores the season key as
 * "GetSeasonId" and opens SeasonVideoActivity.
 */
public class SeasonActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView mRecycler;
    private ImageView btnBack;
    /**
     * Empty when the key was never written; the request is still sent with it.
     */
    private String mGetWebId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_season);
        init();
    }

    private void init() {
        btnBack = (ImageView) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        mRecycler = (RecyclerView) findViewById(R.id.mRecycler);
        // Set here so the list can lay out rows as soon as the callback attaches an adapter.
        mRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // Read once per creation; a key written later is seen only when the screen is created
        // again.
        mGetWebId = getSharedPreferences("MyPref", MODE_PRIVATE).getString("GetWebId", "");
        GetSeasonInfo(mGetWebId);
    }

    private void ToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void GetSeasonInfo(String GetWebId) {
        // Offline, no request is made; the list stays empty and only a toast shows.
        if (GeneralClass.isConnected(this)) {
            APISrviceInterface service = MyApplication.getRetrofit().create(APISrviceInterface.class);
            service.setValueSeasond(GetWebId).enqueue(new Callback<JsonSecson>() {
                @Override
                public void onResponse(Call<JsonSecson> call, Response<JsonSecson> response) {
                    // An HTTP error brings no body: it fails as a dropped connection does.
                    if (response.body() == null) {
                        // The exception's message carries the HTTP code and reason, so the log
                        // line shows them; the user sees the same toast as for a network failure.
                        onFailure(call, new HttpException(response));
                        // Returning keeps the body checks below from running on null.
                        return;
                    }
                    // Success is the message string "200", not the HTTP status.
                    if (response.body().getMessage().equals("200") && response.body().getResultList().size() != 0) {
                        // Each successful answer replaces the adapter; the row list is held by
                        // reference, not copied.
                        mRecycler.setAdapter(new SeasonAdapter(response.body().getResultList()));
                    } else {
                        ToastMsg("Record Not Found");
                    }
                }

                @Override
                public void onFailure(Call<JsonSecson> call, Throwable t) {
                    Log.v("@@@Failure", " Message" + t.getMessage());
                    ToastMsg("Please Try Again!!!!");
                }
            });
        } else {
            ToastMsg("No Internet Connection !!!");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }

    /**
     * Inner class, so rows reach SeasonActivity.this for Picasso, preferences and starting the
     * next screen.
     */
    private class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.ViewHolder> {
        List<GetSeason> mList;

        SeasonAdapter(List<GetSeason> mList) {
            this.mList = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GetSeason season = mList.get(position);
            holder.txtTitle.setText(season.getWss_title());
            holder.txtDesc.setText(season.getWss_description());
            Picasso.with(SeasonActivity.this).load(season.getWss_poster()).placeholder(R.drawable.default_image).into(holder.imageVideo);
            // A new listener on every bind keeps a recycled row pointing at the season it now
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                    editor.putString("GetSeasonId", season.getPkey());
                    // commit writes synchronously, so the key is stored before the next screen
                    // starts.
                    editor.commit();
                    // This screen stays underneath, so back returns to the season list.
                    startActivity(new Intent(SeasonActivity.this, SeasonVideoActivity.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageVideo;
            TextView txtTitle, txtDesc;

            ViewHolder(View view) {
                super(view);
                imageVideo = (ImageView) view.findViewById(R.id.imageVideo);
                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                txtDesc = (TextView) view.findViewById(R.id.txtDesc);
            }
        }
    }
}
