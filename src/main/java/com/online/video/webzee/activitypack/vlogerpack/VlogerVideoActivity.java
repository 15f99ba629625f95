/*
 * Shows one vlogger's videos as a paged, scrollable list with native ad rows mixed in, and lets
 * the user switch between a one-column list and a two-column grid and between ascending and
 * descending order. The vlogger id, layout mode, sort order and the tapped video's details pass
 * through the "MyPref" shared preferences. GetSeasonVideoInfo creates a fresh list and adapter,
 * requests offset 0 through Peginition and installs a scroll listener that asks for the next page
 * once the last row is visible. Each successful page is appended to the shared adsList, and then
 * an ad load starts whose ads addNativeAd splices in at fixed positions. The loading flag stops
 * scroll-triggered requests from overlapping, and the list identity check drops answers meant for
 * a list that has since been replaced.
 */
package com.online.video.webzee.activitypack.vlogerpack;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JSONVideoVloger;
import com.online.video.webzee.Method.GetVlogerVideoPath;
import com.online.video.webzee.R;
import com.online.video.webzee.serachpack.SearchVideoActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Acts as both the YouTube player initialization listener and the click handler for the toolbar
 * icons registered in init.
 */
public class VlogerVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, View.OnClickListener {
    private YouTubePlayerView youTubePlayerView;
    private String mAtricleId,mImageName;

    private String VideoImageUrlName,GrideViewFlag,VideoListOrder;
    // Declare global variable
    private GridLayoutManager recyclerViewLayoutManager;
    private Intent nextPage;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private String strMsg;
    private Toast newToast;
    SwipeRefreshLayout swipeRefresh;
    private RecyclerView mRecycler;
    VideoAdapter mAdapter;
    private String strErrorMessage;
    private String mResponse;
    private ArrayList<Object> adsList;
    private List<GetVlogerVideoPath> mList;
    private String mGetSeasonId;
    private boolean loading;
    private int totalItemCount;
    private int lastVisibleItem;
    private int Recount;
    private FloatingActionButton fab;
    private LinearLayout fabContainer;
    private boolean fabMenuOpen = false;
    private boolean checkAds;
    private ImageView imageListviewView, imagesearch, imageDescView, imageAscView, imageGridviewView, btnBack;
    private String GetVlogerId;
    private FloatingActionButton fab_1;
    private FloatingActionButton fab_2;
    private FloatingActionButton fab_3;
    private Handler handler;
    private int wid1, mHe1;
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window flags before setContentView, so the layout is drawn full screen from the
        // start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vloger_video);
        init();
    }

    private void init() {

        fab = (FloatingActionButton) findViewById(R.id.fab);
        mRecycler = (RecyclerView) findViewById(R.id.mRecycler);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        // A span count of 1 gives the list layout. The grid switch in onClick replaces this
        // manager with one that has two spans.
        recyclerViewLayoutManager = new GridLayoutManager(VlogerVideoActivity.this, 1);
        mRecycler.setLayoutManager(recyclerViewLayoutManager);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        GetVlogerId = prefs.getString("GetVlogerId", "");


        imagesearch = (ImageView) findViewById(R.id.image_search);
        imageAscView = (ImageView) findViewById(R.id.image_asc_view);
        imageDescView = (ImageView) findViewById(R.id.image_desc_view);
        imageGridviewView = (ImageView) findViewById(R.id.image_gridview_view);
        imageListviewView = (ImageView) findViewById(R.id.image_listview_view);
        // Swipe down only hides the refresh indicator.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
            }
        });

        btnBack = (ImageView) findViewById(R.id.toolbar_logo);
        btnBack.setOnClickListener(this);
        imagesearch.setOnClickListener(this);
        imageAscView.setOnClickListener(this);
        imageDescView.setOnClickListener(this);
        imageGridviewView.setOnClickListener(this);
        imageListviewView.setOnClickListener(this);

        // Resets the stored layout flag and order on every launch. Adapters read these values back
        // from preferences, so the first load always uses list rows in "desc" order, matching the
        // call below.
        editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
        editor.putString("GrideViewFlag", "");
        editor.putString("VideoListOrder", "desc");
        editor.commit();
        GetSeasonVideoInfo(GetVlogerId,"desc");
    }

    private void ToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
        // cueVideo runs only when the player was not restored, so a restored player keeps its
        // current state. The video id is the "VideoName" value that the item click handler stores.
        if (player == null) return;

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mAtricleId = prefs.getString("VideoName", "");
        if (!b) {
            player.cueVideo(mAtricleId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each order icon hides itself and shows the other one, stores the new order, and then
            // reloads from offset 0. GetSeasonVideoInfo discards the current list, so rows from
            // the old order never mix with the new one.
            case R.id.image_asc_view:
                imageAscView.setVisibility(View.GONE);
                imageDescView.setVisibility(View.VISIBLE);
                strMsg = "Showing Latest Videos First...";
                SendSuccessFully(strMsg);
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("VideoListOrder", "asc");
                editor.commit();
                GetSeasonVideoInfo(GetVlogerId,"asc");
                break;
            case R.id.image_desc_view:
                imageDescView.setVisibility(View.GONE);
                imageAscView.setVisibility(View.VISIBLE);
                strMsg = "Showing Oldest Videos First...";
                SendSuccessFully(strMsg);
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("VideoListOrder", "desc");
                editor.commit();
                GetSeasonVideoInfo(GetVlogerId,"desc");
                break;
            case R.id.image_gridview_view:
                imageGridviewView.setVisibility(View.GONE);
                imageListviewView.setVisibility(View.VISIBLE);
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("GrideViewFlag", "1");
                editor.commit();
                prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                VideoListOrder = prefs.getString("VideoListOrder", "");
                // Replacing the layout manager is not enough on its own: view holders already
                // inflated with the list layout would be reused. A new adapter is built over the
                // same adsList, so no rows are fetched again, and its onCreateViewHolder reads the
                // "1" flag committed above to pick the grid layout.
                recyclerViewLayoutManager = new GridLayoutManager(this, 2);
                mRecycler.setLayoutManager(recyclerViewLayoutManager);
                strMsg = "Showing Videos in Grid view...";
                SendSuccessFully(strMsg);
                mAdapter = new VideoAdapter(this, adsList, mRecycler);
                // The new adapter keeps the old one's record of the ads in the list, so the next
                // page replaces them instead of adding more.
                mAdapter.nativeAd = ((VideoAdapter) mRecycler.getAdapter()).nativeAd;
                mRecycler.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.image_listview_view:
                imageListviewView.setVisibility(View.GONE);
                imageGridviewView.setVisibility(View.VISIBLE);
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("GrideViewFlag", "");
                editor.commit();
                prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                VideoListOrder = prefs.getString("VideoListOrder", "");
                // Mirrors the grid case. The empty flag committed just before makes the new
                // adapter inflate the list row layout with visible titles.
                recyclerViewLayoutManager = new GridLayoutManager(this, 1);
                mRecycler.setLayoutManager(recyclerViewLayoutManager);
                strMsg = "Showing Videos in List view...";
                SendSuccessFully(strMsg);
                mAdapter = new VideoAdapter(this, adsList, mRecycler);
                // The new adapter keeps the old one's record of the ads in the list, so the next
                // page replaces them instead of adding more.
                mAdapter.nativeAd = ((VideoAdapter) mRecycler.getAdapter()).nativeAd;
                mRecycler.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.image_search:
                nextPage = new Intent(VlogerVideoActivity.this, SearchVideoActivity.class);
                startActivity(nextPage);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            // The toolbar logo acts as back and closes this screen.
            case R.id.toolbar_logo:
                finish();
                break;

        }
    }

    /**
     * Builds a centered toast whose view is the inflated information layout carrying the given
     * text. The delayed runnable cancels it 1200 ms after this call, so it disappears sooner than
     * a normal short toast.
     */
    private void SendSuccessFully(String strMsg) {
        newToast = Toast.makeText(getApplicationContext(), R.string.app_name, Toast.LENGTH_SHORT);
        newToast.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                newToast.cancel();
            }
        }, 1200);
        newToast.setGravity(Gravity.CENTER, 0, 0);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.informartion_toast, (ViewGroup) findViewById(R.id.tastyLayout));
        TextView tv = (TextView) layout.findViewById(R.id.textView1);
        tv.setText(strMsg);
        newToast.setView(layout);
        newToast.show();
    }

    /**
     * Adapter over a mixed list of GetVlogerVideoPath rows and NativeAd rows. The list is the same
     * object as adsList, so pages that Peginition appends appear here after a notify call.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context mContext;
        private ArrayList<Object> list;
        /**
         * Slot j holds the ad that belongs at list position j * AD_POSITION_EVERY_COUNT +
         * AD_POSITION, or an ad kept for that slot that was never placed because the list was too
         * short.
         */
        private ArrayList<NativeAd> nativeAd = new ArrayList<>();

        private LayoutInflater inflater;
        private final int ITEM_TYPE_DATA = 0;
        private final int ITEM_TYPE_AD = 1;
        /**
         * The first ad goes after two videos, and each later ad goes five positions further on.
         */
        private final int AD_POSITION = 2;
        private final int AD_POSITION_EVERY_COUNT = 5;
        private static final String FB_NATIVE_AD_ID = "YOUR_FB_NATIVE_AD_PLACEMENT_ID";
        private NativeAdsManager fbNativeManager;
        private View view;

        public VideoAdapter(Context mContext, ArrayList<Object> getAllArticlesListAds, RecyclerView mRecycler) {
            this.list = getAllArticlesListAds;
            this.mContext = mContext;
            // Asks the ads manager for up to three ads per load, so there are at most three ad
            // slots.
            fbNativeManager = new NativeAdsManager(mContext, FB_NATIVE_AD_ID, 3);
            if (mRecycler.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
            }
        }

        /**
         * Clears the activity-wide loading flag that the scroll listener checks before it requests
         * another page.
         */
        public void setLoaded() {
            loading = false;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageVideo;
            TextView txtTitle;
            RelativeLayout linerlayoutgetallarticle, relativeLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                imageVideo = (ImageView) itemView.findViewById(R.id.imageVideo);
                txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
                linerlayoutgetallarticle = (RelativeLayout) itemView.findViewById(R.id.linerlayoutgetallarticle);
                relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
            }
        }

        public class NativeAdViewHolder extends RecyclerView.ViewHolder {
            LinearLayout nativeAdContainer;

            NativeAdViewHolder(final View itemView) {
                super(itemView);
                nativeAdContainer = (LinearLayout) itemView.findViewById(R.id.adContainer);
            }
        }

        /**
         * The row layout is chosen when the holder is created, from the stored flag. That is why
         * onClick builds a new adapter when the mode changes.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_TYPE_AD) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_ads_row, parent, false);
                return new NativeAdViewHolder(itemView);
            }
            prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            GrideViewFlag = prefs.getString("GrideViewFlag", "");

            if (GrideViewFlag.equals("1")) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview_home, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_se_video, parent, false);
            }
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

            // Video rows get a thumbnail sized to a 16:9 box. On a 1080 px wide screen, the grid
            // gives (1080 - 10) / 2 = 535 wide and 535 * 0.5625 = 300 high, and the list gives
            // 1070 by 601.
            if (holder instanceof ViewHolder) {
                ViewHolder productItemHolder = (ViewHolder) holder;
                final GetVlogerVideoPath data = (GetVlogerVideoPath) list.get(i);
                prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                GrideViewFlag = prefs.getString("GrideViewFlag", "");
                if (GrideViewFlag.equals("1")) {
                    Display display = getWindowManager().getDefaultDisplay();
                    int wi = display.getWidth();  // deprecated
                    int he = display.getHeight();  // deprecated
                    wid1 = (wi - 10) / 2;
                    double df = wid1;
                    mHe1 = (int) (df * 0.5625);
                    productItemHolder.txtTitle.setVisibility(View.VISIBLE);
                } else {
                    Display display = getWindowManager().getDefaultDisplay();
                    int wi = display.getWidth();  // deprecated
                    int he = display.getHeight();  // deprecated
                    wid1 = wi - 10;
                    double df = wid1;
                    mHe1 = (int) (df * 0.5625);
                    // The title text and font are set only in list mode. Grid rows just make the
                    // title view visible.
                    productItemHolder.txtTitle.setText(data.getVideoTitle());
                    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
                    productItemHolder.txtTitle.setTypeface(font);

                }
                // Requires a published date that starts with a four-digit year, or parseInt
                // throws. For example, "2019-..." gives 2019, which is above 2017 and uses the
                // maxres image, while 2017 or earlier uses the medium image.
                int mImgYear = Integer.parseInt(data.getPublishedDate().substring(0, 4));

                if (mImgYear == 2017) {
                    VideoImageUrlName = data.getImgmedium();

                } else if (mImgYear < 2017) {
                    VideoImageUrlName = data.getImgmedium();

                } else if (mImgYear > 2017) {
                    VideoImageUrlName = data.getImgMaxres();

                }
                // The thumbnail container's existing layout params are changed in place to the
                // computed width and height before Picasso loads the image, using the default
                // drawable until it arrives.
                ViewGroup.LayoutParams params = productItemHolder.relativeLayout.getLayoutParams();
                params.height = mHe1;
                params.width = wid1;
                Picasso.with(VlogerVideoActivity.this).load(VideoImageUrlName).placeholder(R.drawable.default_image).into(productItemHolder.imageVideo);

                productItemHolder.imageVideo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        final GetVlogerVideoPath mContact3 = (GetVlogerVideoPath) list.get(holder.getAdapterPosition());

                        SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();

                        // Recomputes the same year-based image choice for the item captured at
                        // bind time. It then commits the video id, image, title and description to
                        // preferences before YouTubeVideoActivity starts, so the values are stored
                        // when that screen opens.
                        int mImgYear = Integer.parseInt(data.getPublishedDate().substring(0, 4));
                        if (mImgYear == 2017) {
                            VideoImageUrlName = data.getImgmedium();

                        } else if (mImgYear < 2017) {
                            VideoImageUrlName = data.getImgmedium();

                        } else if (mImgYear > 2017) {
                            VideoImageUrlName = data.getImgMaxres();

                        }
                        editor.putString("VideoName", data.getVideo_id());
                        editor.putString("VideoImage", VideoImageUrlName);
                        editor.putString("VideoTitle", data.getVideoTitle());
                        editor.putString("VideoDesc", data.getDescription());
                        editor.commit();
                        nextPage = new Intent(VlogerVideoActivity.this, YouTubeVideoActivity.class);
                        startActivity(nextPage);
                    }
                });
            } else {

                // Ad rows render the NativeAd into a 300-high view. The container is emptied
                // first, so a recycled holder does not keep the ad view from a previous row.
                NativeAdViewHolder mNativeAdViewHolder = (NativeAdViewHolder) holder;
                NativeAd ad = (NativeAd) list.get(i);
                View viewaddNativeView = NativeAdView.render(mContext, ad, NativeAdView.Type.HEIGHT_300);

                mNativeAdViewHolder.nativeAdContainer.removeAllViews();
                mNativeAdViewHolder.nativeAdContainer.addView(viewaddNativeView);
            }
        }

        /**
         * Appends without notifying. The caller must call a notify method for the rows to appear.
         */
        public void add(ArrayList<Object> list2) {
            list.addAll(list2);
        }

        // Loads native ads and inserts them into the list.
        public void initNativeAds() {
            // Called after every page that loads, so ads are fetched again each time. The listener
            // set here replaces any earlier one on the same manager.
            fbNativeManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    // Ads are handed out in order as slots 0, 1, 2. A later load puts its ads into
                    // the same slots, replacing the earlier ones instead of adding new ones.
                    int count = fbNativeManager.getUniqueNativeAdCount();
                    for (int j = 0; j < count; j++) {
                        NativeAd ad = fbNativeManager.nextNativeAd();
                        checkAds = true;
                        addNativeAd(j, ad);
                    }
                }

                @Override
                public void onAdError(AdError adError) {

                }
            });
            fbNativeManager.loadAds();
        }

        /**
         * A null ad leaves the slot unchanged. If the slot already has an ad, that ad's view is
         * unregistered and the ad is removed from both the rows and the slot record before the new
         * one is placed.
         */
        public void addNativeAd(int j, NativeAd ad) {
            if (ad == null) {
                return;
            }
            try {
                //If there are already ads in the list, remove the ad and call notifyDataSetChanged
                if (nativeAd.size() > j) {
                    if (nativeAd.get(j) != null) {
                        nativeAd.get(j).unregisterView();
                        // The old ad is taken out wherever it stands; one that was kept but never
                        // placed (the list was too short) takes no row with it.
                        list.remove(nativeAd.get(j));
                        nativeAd.remove(j);
                        notifyDataSetChanged();
                    }
                }

                //Add the ad on the list
                nativeAd.add(j, ad);
                // The ad is inserted only when the list already extends past its target position.
                // With 10 videos, slot 0 goes to 2 (size 11) and slot 1 goes to 7 (size 12). Slot
                // 2 needs a size above 12, so it is only recorded.
                if (list.size() > (j * AD_POSITION_EVERY_COUNT + AD_POSITION)) {
                    list.add((j * AD_POSITION_EVERY_COUNT) + AD_POSITION, ad);
                    notifyItemInserted((j * AD_POSITION_EVERY_COUNT) + AD_POSITION);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Native ads use the ad row layout
            return list.get(position) instanceof NativeAd ? ITEM_TYPE_AD : ITEM_TYPE_DATA;
        }
    }

    // Loads one page of the vlogger's videos starting at the given offset
    private List<GetVlogerVideoPath> Peginition(String mGetWebId, String OrderWise, String offset) {
        // The refresh spinner stays visible until the response or failure callback hides it.
        swipeRefresh.setRefreshing(true);
        // The answer belongs to the list it was asked for; one that comes after a change of
        // order is dropped.
        final ArrayList<Object> pageList = adsList;
        final APISrviceInterface getVideoNewInterface = MyApplication.getRetrofit().create(APISrviceInterface.class);
        // The request sends the stored vlogger id, the order string and the offset as text.
        // Retrofit runs it asynchronously and delivers the callbacks on the main thread.
        Call<JSONVideoVloger> callretrofit = getVideoNewInterface.setVideoVloger(GetVlogerId, OrderWise, offset);
        callretrofit.enqueue(new Callback<JSONVideoVloger>() {
            @Override
            public void onResponse(Call<JSONVideoVloger> call, Response<JSONVideoVloger> response) {
                // GetSeasonVideoInfo always assigns a new list object, so comparing references is
                // enough to tell whether this answer belongs to the list currently shown.
                if (pageList != adsList) {
                    return;
                }
                // An HTTP error has no body: it fails like a request that got no answer.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Success is decided by the body's message being "200", not only by the HTTP
                // status.
                mResponse = response.body().getMessage();
                if (mResponse.equals("200")) {
                    loading = false;
                    swipeRefresh.setRefreshing(false);
                    List<GetVlogerVideoPath> mList = response.body().getResultList();
                    for (int i = 0; i < mList.size(); i++) {
                        // Each result is copied field by field into a new GetVlogerVideoPath and
                        // appended to adsList. That list is also the adapter's list, so the single
                        // notify call below shows the whole page.
                        GetVlogerVideoPath getAllSeasonVideo = new GetVlogerVideoPath();
                        getAllSeasonVideo.setDescription(mList.get(i).getDescription());
                        getAllSeasonVideo.setPkey(mList.get(i).getPkey());
                        getAllSeasonVideo.setImgMaxres(mList.get(i).getImgMaxres());
                        getAllSeasonVideo.setImgmedium(mList.get(i).getImgmedium());
                        getAllSeasonVideo.setVideo_id(mList.get(i).getVideo_id());
                        getAllSeasonVideo.setWebseries_id(mList.get(i).getWebseries_id());
                        getAllSeasonVideo.setVideoTitle(mList.get(i).getVideoTitle());
                        getAllSeasonVideo.setPublishedDate(mList.get(i).getPublishedDate());
                        adsList.add(getAllSeasonVideo);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Ads are loaded again after each page, because a longer list lets ad slots
                    // fit that were only recorded earlier.
                    mAdapter.initNativeAds();
                } else {
                    // Setting loading to true here makes the scroll listener stop requesting pages
                    // until a later successful response or a failure clears the flag.
                    loading = true;
                    swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<JSONVideoVloger> call, Throwable t) {
                Log.v("@@@Failure", " Message" + t.getMessage());
                // The page was not received, so the next scroll asks for it again.
                loading = false;
                swipeRefresh.setRefreshing(false);
            }
        });
        return mList;
    }

    // Resets the list and loads the videos in the given order
    private void GetSeasonVideoInfo(final String mGetWebId, final String OrderWise) {
        // When offline, only a toast is shown, and the current list, adapter and scroll listener
        // stay as they were.
        if (GeneralClass.isConnected(this)) {
            try {
                handler = new Handler();
                // The new list object is what Peginition's callbacks compare against, so answers
                // still in flight for the old order are dropped.
                adsList = new ArrayList<>();
                adsList.clear();
                // A fresh adapter starts with an empty ad-slot record, so ads from the previous
                // list are not carried over.
                mAdapter = new VideoAdapter(VlogerVideoActivity.this, adsList, mRecycler);
                mRecycler.setAdapter(mAdapter);

                // The first page always starts at offset 0 and is sent without setting the loading
                // flag.
                Peginition(mGetWebId, OrderWise, "0");
                //load more data; the previous order's listener goes with its list
                mRecycler.clearOnScrollListeners();
                mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Request the next page once the last item is visible
                        try {
                            // Reads the field recyclerViewLayoutManager on each scroll, so after a
                            // grid or list switch it measures the manager now attached.
                            totalItemCount = recyclerViewLayoutManager.getItemCount();
                            lastVisibleItem = recyclerViewLayoutManager.findLastVisibleItemPosition();
                            if (GrideViewFlag.equals("1")) {
                                totalItemCount = recyclerViewLayoutManager.getItemCount();
                                lastVisibleItem = recyclerViewLayoutManager.findLastVisibleItemPosition();
                            } else {
                                totalItemCount = recyclerViewLayoutManager.getItemCount();
                                lastVisibleItem = recyclerViewLayoutManager.findLastVisibleItemPosition();
                            }
                            // The loading flag blocks a second page request until the current one
                            // answers with "200" or fails.
                            if (!loading) {
                                // This fires once the last item is visible. The offset sent is the
                                // number of videos received, ad rows left out.
                                if (totalItemCount <= (lastVisibleItem + 1)) {
                                    // For example, with 10 rows and the last visible index at 9,
                                    // the check 10 <= 10 passes and the next page is requested.
                                    // The flag is set before the call, so further scroll events do
                                    // nothing until it is cleared.
                                    loading = true;
                                    Peginition(mGetWebId, OrderWise, "" + GeneralClass.getRowCount(adsList));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            // The message appears through GeneralClass, and no request is made.
            GeneralClass.getToast(VlogerVideoActivity.this, "No Internet Connection !!!");
        }
    }

}
