/*
 * Runs a live video search: each change to the search box sends the whole text to a Retrofit
 * search endpoint, and a reply whose message is "200" fills the list through the inner adapter.
 * Replies for a text that the box no longer holds are dropped, so the list follows the latest
 * keystroke. Tapping a thumbnail stores its video id under "VideoName" in the "MyPref" preferences
 * and opens SliderVideoActivity. The player callback reads the same key to cue a video, so the
 * preferences are the state shared between the list and the player.
 */
package com.online.video.webzee.serachpack;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonSearchVideo;
import com.online.video.webzee.Method.GetSearchVideo;
import com.online.video.webzee.R;
import com.online.video.webzee.sliderpack.SliderVideoActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As a YouTubeBaseActivity it can host YouTube player views, and the activity itself listens for
 * player setup and for the back button.
 */
public class SearchVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener,View.OnClickListener{
    private RecyclerView mRecycler;
    private LinearLayoutManager mLayoutManager;
    /**
     * Replaced on every request, and after a success it holds the list handed to the adapter.
     */
    private List<GetSearchVideo> mList;
    /**
     * Stays null until the first non-empty result, so the error paths check it before notifying.
     */
    VideoAdapter mAdapter;
    private String strErrorMessage;
    /**
     * Message field of the last reply body. The text "200" marks success, not the HTTP status.
     */
    private String mResponse;
    SwipeRefreshLayout swipeRefresh;
    ImageView back;
    /**
     * mImageName, wid1 and mHe1 are scratch values that each bind overwrites.
     */
    private String mImageName;
    private int wid1;
    private int mHe1;
    private SharedPreferences prefs;
    private Intent nextPage;
    private String GetVlogerId,mAtricleId,mGetSeasonId;
    private EditText edtSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search_video);
        init();
    }
    private void init() {
        back=(ImageView)findViewById(R.id.btnBack);
        mRecycler = (RecyclerView) findViewById(R.id.mRecycler);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(mLayoutManager);
        // "MyPref" is the same store that the thumbnail tap writes and the player callback reads.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        GetVlogerId = prefs.getString("GetVlogerId", "");
        back.setOnClickListener(this);
        // Pulling to refresh only stops the spinner and sends no new request.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);

            }
        });
        edtSearch=(EditText)findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke, deletions included, so clearing the box sends an empty
                // query. Each call makes its own request.
                GetSeasonVideoInfo(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    private void ToastMsg(String strErrorMessage) {
        Toast.makeText(SearchVideoActivity.this, strErrorMessage, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (player == null) {
            return;
        }
        // Reads the preferences again, so the id from the latest thumbnail tap is used.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mAtricleId = prefs.getString("VideoName", "");
        // A restored player keeps its own state. Otherwise cueVideo loads the video without
        // starting playback.
        if (!wasRestored) {
            player.cueVideo(mAtricleId);
        }

    }
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
            break;
        }

    }

    /**
     * Sends one search request for the given text and updates the list, spinner and toasts once
     * the reply arrives.
     */
    private void GetSeasonVideoInfo(final String query) {
        // When offline, only a toast is shown, and the list and spinner are left as they are.
        final boolean internetConnected = GeneralClass.isConnected(SearchVideoActivity.this);

        if (internetConnected) {
            try {
                // The list stays hidden until a non-empty result arrives. A "200" reply with an
                // empty list leaves it hidden with no toast.
                mRecycler.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(true);
                APISrviceInterface service = MyApplication.getRetrofit().create(APISrviceInterface.class);
                mList = new ArrayList<>();
                mList.clear();
                Call<JsonSearchVideo> call = service.getSearchVideo(query);
                // The request runs asynchronously. Retrofit on Android delivers these callbacks on
                // the main thread, so views can be touched in them.
                call.enqueue(new Callback<JsonSearchVideo>() {
                    @Override
                    public void onResponse(Call<JsonSearchVideo> call, Response<JsonSearchVideo> response) {
                        // An answer for an earlier text than the box holds now is dropped.
                        if (!query.equals(edtSearch.getText().toString())) {
                            return;
                        }
                        try {
                            swipeRefresh.setRefreshing(false);
                            // A null body, such as from a non-2xx response, throws here. The catch
                            // below then stops the spinner and shows the "no content" message.
                            mResponse = response.body().getMessage();
                            // A null message throws and reaches the catch below. So does a null
                            // result list at the size check.
                            if (mResponse.equals("200")) {
                                swipeRefresh.setRefreshing(false);
                                mList = response.body().getResultList();
                                if (mList.size() != 0) {
                                    mRecycler.setVisibility(View.VISIBLE);
                                    // A fresh adapter is made for every successful reply and takes
                                    // the place of the earlier one.
                                    mAdapter = new VideoAdapter(mList);
                                    mRecycler.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                swipeRefresh.setRefreshing(false);
                                // The list is still hidden at this point, so earlier results are
                                // not visible again.
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                                strErrorMessage = "No Content Found!! Try another Key word";
                             ToastMsg(strErrorMessage);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            swipeRefresh.setRefreshing(false);
                            strErrorMessage = "No Content Found!! Try another Key word";
                            ToastMsg(strErrorMessage);
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonSearchVideo> call, Throwable t) {
                        // Drops stale failures, the same way the success path drops stale replies.
                        if (!query.equals(edtSearch.getText().toString())) {
                            return;
                        }
                        Log.v("@@@Failure", " Message" + t.getMessage());
                        swipeRefresh.setRefreshing(false);
                        strErrorMessage = "No Content Found!! Try another Key word";
                         ToastMsg(strErrorMessage);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                mRecycler.setVisibility(View.GONE);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                strErrorMessage = "Record Not Found";
                swipeRefresh.setRefreshing(false);
                 ToastMsg(strErrorMessage);
            }
        } else {
            strErrorMessage = "No Internet Connection !!!";
             ToastMsg(strErrorMessage);
        }
    }

    /**
     * Keeps the list it is given and binds one thumbnail and title per entry.
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
        List<GetSearchVideo> mBoardList;

        public VideoAdapter(List<GetSearchVideo> mBoardList) {
            this.mBoardList = mBoardList;

        }

        @Override
        public VideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_se_video, parent, false);
            return new VideoAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final VideoAdapter.ViewHolder itemHolder, final int position) {
            // Written into the activity's field on every bind and read back a few lines later for
            // the image load.
            SearchVideoActivity.this.mImageName = mBoardList.get(position).getImgmedium();
            itemHolder.txtTitle.setText(mBoardList.get(position).getVideoTitle());
            // The font is loaded from assets again on every bind.
            Typeface font = Typeface.createFromAsset(SearchVideoActivity.this.getAssets(), "fonts/Roboto-Medium.ttf");
            itemHolder.txtTitle.setTypeface(font);
            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            // For example, a 1080 px wide display gives wid1 = 1070 and mHe1 = (int)(1070 ×
            // 0.5625) = 601.
            wid1 = width - 10;
            // 16:9 thumbnail height
            mHe1 = (int) (wid1 * 0.5625);
            ViewGroup.LayoutParams layoutParams = itemHolder.relativeLayout.getLayoutParams();
            layoutParams.height = mHe1;
            layoutParams.width = wid1;
            // Picasso loads the thumbnail URL into the image view asynchronously.
            Picasso.with(SearchVideoActivity.this).load(mImageName).into(itemHolder.imageVideo);
            itemHolder.imageVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when the row was bound.
                    GetSearchVideo noticeCase = mBoardList.get(position);
                    SharedPreferences sharedpreferences;
                    sharedpreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("VideoName", noticeCase.getVideo_id());
                    // commit writes synchronously, so the id is stored before the next activity
                    // starts.
                    editor.commit();
                    nextPage = new Intent(SearchVideoActivity.this, SliderVideoActivity.class);
                    startActivity(nextPage);
                }
            });
        }
        @Override
        public int getItemCount() {
            // The adapter is only created for a non-empty list, so this count starts above zero.
            return mBoardList.size();
        }

        /**
         * Looks up the row's views once, so binding does not search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageVideo;
            TextView txtTitle;
            RelativeLayout relativeLayout;
            RelativeLayout linerlayoutgetallarticle;

            public ViewHolder(View itemView) {
                super(itemView);
                imageVideo = (ImageView) itemView.findViewById(R.id.imageVideo);
                txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
                linerlayoutgetallarticle = (RelativeLayout) itemView.findViewById(R.id.linerlayoutgetallarticle);
                relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
            }
        }
    }
}
