/*
 * Runs a home screen of three stacked lists: a horizontal row of top tabs, a horizontal row of
 * chips under it, and a vertical video list that pages from the network with native ads mixed in.
 * Selection passes through the SharedPreferences file "MyPref", not through arguments. Binding the
 * selected tab writes its type and key, and SetLanguageInfo reads them back to fill the chip row
 * from a local table; binding the selected chip writes its ids and calls ContentShowVideo, which
 * reads everything back and starts one of three loaders. Each loader makes a new shared adsList
 * and adapter, asks Retrofit for page "0" and installs a scroll listener that requests the next
 * page once the last row shows. Each answer appends rows to adsList and starts an ad load that
 * splices ads in at rows 2, 7, 12 and so on. The toolbar icons switch between one and two columns,
 * reload in ascending or descending order, or open the search and menu screens.
 */
package com.online.video.webzee.HomePack;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.firebase.crash.FirebaseCrash;
import com.online.video.webzee.AdapterPack.LanguageAdapter;
import com.online.video.webzee.AdapterPack.MenuAdapter;
import com.online.video.webzee.DB.TableLanguage;
import com.online.video.webzee.DB.TableSubTab;
import com.online.video.webzee.DB.TableTabMenu;
import com.online.video.webzee.DB.TableVideoLog;
import com.online.video.webzee.DB.TableVlogerLanguage;
import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonSubTabVideo;
import com.online.video.webzee.JsonMethod.JsonVideo;
import com.online.video.webzee.JsonMethod.JsonVlogerPlayList;
import com.online.video.webzee.Method.GetHomeMenu;
import com.online.video.webzee.Method.GetLang;
import com.online.video.webzee.Method.GetPlayList;
import com.online.video.webzee.Method.GetSubMenu;
import com.online.video.webzee.Method.GetSubTabVideo;
import com.online.video.webzee.Method.GetVideo;
import com.online.video.webzee.Method.GetVlogerVideoList;
import com.online.video.webzee.R;
import com.online.video.webzee.activitypack.vlogerpack.VlogerVideoActivity;
import com.online.video.webzee.serachpack.SearchVideoActivity;
import com.online.video.webzee.webservicespack.SeasonActivity;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One activity instance carries all the state: the inner adapters write its fields (prefs,
 * GrideViewFlag, wid1, mHe1, VideoImageUrlName, nextPage, checkAds) while they bind or handle
 * taps, and the loaders and page callbacks share adsList and loading, so each of these holds
 * whatever the last writer left.
 */
public class HomePage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Milliseconds stopProgressBar waits before it dismisses the progress dialog.
     */
    private static final long SPLASH_TIME_OUT = 500;
    public OnFragmentInteractionListener mListener;
    public LinearLayoutManager mLayoutManager;
    MenuAdapter1 mMenuTabAdapter;
    SubTabAdapter1 mSubTabAdapter;
    LanguageAdapter1 mLanguageAdapter;
    SwipeRefreshLayout swipeRefresh;
    private RecyclerView mRecyclerViewTab, mRecyclerVideo, mRecyclerLang;

    private Intent nextPage;
    private ImageView mImageMenu;
    private ArrayList<GetHomeMenu> mList, mList1;
    private TableTabMenu mTableTabMenu;
    private TableSubTab mTableSubMenu;
    private TableLanguage mTableLanguage;
    private TableVlogerLanguage mTableVlog;
    private TableVideoLog mTableVideoLog;
    private SharedPreferences prefs, setting;
    /**
     * Copies of MyPref values, refreshed by whichever method reads them last. mTabSubMenuSelect is
     * set only by ContentShowVideo, so the order handlers in onClick reuse the sub-tab key of the
     * last content load rather than reading it again.
     */
    private String mTabSubMenuSelect, mTabMainId, mMenuSeletion, GrideViewFlag, AsendingFlag;
    private SharedPreferences.Editor editor;
    private NativeAdLayout nativeAdLayout;
    private NativeAd nativeAd;
    private NativeAdsManager listNativeAdsManager;
    /**
     * The rows the current video adapter shows: data objects of one kind (GetSubTabVideo,
     * GetVlogerVideoList or GetVideo) mixed with NativeAd objects. Every reload replaces the list
     * object, and page callbacks compare it with the list they were started for before appending.
     */
    private ArrayList<Object> adsList;
    private List<GetVlogerVideoList> mVlogerVideoList;
    private ArrayList<GetLang> mLanguageList, mLanguageList1;
    private ArrayList<GetSubMenu> mSubTab, mSubTab1;
    private LinearLayout adView;
    private ProgressDialog progressBar;
    /**
     * wid1 and mHe1 are scratch values that every data-row bind recomputes from the display width
     * and then copies into that row's layout params. totalItemCount and lastVisibleItem are
     * written by whichever paging scroll listener ran last.
     */
    private int checkPositio = 0, pos, totalItemCount, lastVisibleItem, Recount = 0, totalItemCountScroll, wid1, mHe1;
    private Handler handler;
    /**
     * While loading is true, no scroll listener starts a page request. It is set just before a
     * scroll-triggered request and cleared by a "200" answer or a failure, and all three content
     * kinds share this one flag.
     */
    private boolean loading, checkAds;
    private FloatingActionButton fab, fabAsending, fabDesending, fab_gridview;
    private Animation fab_open, fab_close, rotate_forward, rotate_backward;
    private ImageView imageGridviewView, imageListviewView, imageAscView, imageDescView, imagesearch;
    private Boolean isFabOpen = false;
    private ListViewAdapter adapter;
    private SubTabVideoAdapter mSubTabVideoAdapter;
    private VlogarVideoAdapter mVlogerAdapter;
    private String mSubMenuIdSeclection;
    private String mSeactionName, strErrorMessage, mMainImageUrl, mImageName, VideoImageUrlName, mGetWebTitle, mGetWebId;
    private List<GetPlayList> musicList;
    private List<GetSubTabVideo> msubListVideo;
    private PagerSnapHelper snapHelper;
    private GridLayoutManager recyclerViewLayoutManager;

    public void logSimple() {
        FirebaseCrash.log("Activity created");
    }

    public void disableCollection() {
        FirebaseCrash.setCrashCollectionEnabled(false);
    }

    public void enableCollection() {
        FirebaseCrash.setCrashCollectionEnabled(true);
    }


    public void forceCrash(View view) {
        throw new RuntimeException("This is a crash");
    }


    @Override
    protected void onResume() {
        super.onResume();
        FirebaseCrash.log("");

        FirebaseCrash.report(new Exception(""));


        // Stores the grid flag of this screen's own layout on every resume (another screen may
        // have changed it), so bind-time sizing matches the attached layout manager: the list
        // icon shows while the two-column grid is attached.
        this.editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
        this.editor.putString("GrideViewFlag", imageListviewView.getVisibility() == View.VISIBLE ? "1" : "");
        this.editor.commit();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Grid mode: the grid icon hides and the list icon shows. onResume reads this icon
            // state back into GrideViewFlag, and the commit below writes the same value now, so
            // rows bound before the next resume size themselves for two columns.
            case R.id.image_gridview_view:
                imageGridviewView.setVisibility(View.GONE);
                imageListviewView.setVisibility(View.VISIBLE);
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("GrideViewFlag", "1");
                editor.commit();
                this.prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.mMenuSeletion = prefs.getString("MenuType", "");

                // GridLayoutManager is a LinearLayoutManager subclass, so a two-column grid still
                // passes the cast in the paging scroll listeners.
                recyclerViewLayoutManager = new GridLayoutManager(HomePage.this, 2);
                mRecyclerVideo.setLayoutManager(recyclerViewLayoutManager);
                if (mMenuSeletion.equals("WEB SERIES")) {
                    // A new adapter over the same adsList, not a reload: rows already received
                    // stay. Because the list object is unchanged, answers still pending pass their
                    // pageList check and notify the adapter this field now holds.
                    adapter = new ListViewAdapter(HomePage.this, adsList, mRecyclerVideo);
                    mRecyclerVideo.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else if (mMenuSeletion.equals("VLOGGER")) {
                    mVlogerAdapter = new VlogarVideoAdapter(HomePage.this, adsList, mRecyclerVideo);
                    mRecyclerVideo.setAdapter(mVlogerAdapter);
                    mVlogerAdapter.notifyDataSetChanged();
                } else {
                    // With MenuType still empty no adapter is rebuilt, and the old one, if any,
                    // stays attached under the new layout manager.
                    if (!mMenuSeletion.equals("")) {
                        mSubTabVideoAdapter = new SubTabVideoAdapter(HomePage.this, adsList, mRecyclerVideo);
                        mRecyclerVideo.setAdapter(mSubTabVideoAdapter);
                        mSubTabVideoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.image_listview_view:
                imageListviewView.setVisibility(View.GONE);
                imageGridviewView.setVisibility(View.VISIBLE);
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("GrideViewFlag", "");
                editor.commit();
                this.prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.mMenuSeletion = prefs.getString("MenuType", "");

                // A one-column grid rather than the vertical LinearLayoutManager that
                // ContentShowVideo attaches. Both lay rows out as a list, and both pass the scroll
                // listeners' cast.
                recyclerViewLayoutManager = new GridLayoutManager(HomePage.this, 1);
                mRecyclerVideo.setLayoutManager(recyclerViewLayoutManager);

                if (mMenuSeletion.equals("WEB SERIES")) {
                    adapter = new ListViewAdapter(HomePage.this, adsList, mRecyclerVideo);
                    mRecyclerVideo.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else if (mMenuSeletion.equals("VLOGGER")) {
                    mVlogerAdapter = new VlogarVideoAdapter(HomePage.this, adsList, mRecyclerVideo);
                    mRecyclerVideo.setAdapter(mVlogerAdapter);
                    mVlogerAdapter.notifyDataSetChanged();
                } else {
                    if (!mMenuSeletion.equals("")) {
                        mSubTabVideoAdapter = new SubTabVideoAdapter(HomePage.this, adsList, mRecyclerVideo);
                        mRecyclerVideo.setAdapter(mSubTabVideoAdapter);
                        mSubTabVideoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Both order icons store AsendingFlag "1", so the checks below depend only on
            // GrideViewFlag: "1" gives two columns and "" a linear list. Any other stored value
            // reloads nothing, though the icons have already flipped.
            case R.id.image_asc_view:
                imageAscView.setVisibility(View.GONE);
                imageDescView.setVisibility(View.VISIBLE);
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("AsendingFlag", "1");
                editor.commit();
                this.prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.mMenuSeletion = prefs.getString("MenuType", "");
                this.GrideViewFlag = prefs.getString("GrideViewFlag", "");
                this.AsendingFlag = prefs.getString("AsendingFlag", "");
                // SubTabOpenId and CategoryId are read again here, but SubTabPId is not, so
                // VideoRemaing receives the sub-tab key that the last ContentShowVideo stored in
                // mTabSubMenuSelect.
                this.mTabMainId = prefs.getString("SubTabOpenId", "");
                this.mSubMenuIdSeclection = prefs.getString("CategoryId", "");
                if (GrideViewFlag.equals("1") && AsendingFlag.equals("1")) {
                    recyclerViewLayoutManager = new GridLayoutManager(HomePage.this, 2);
                    mRecyclerVideo.setLayoutManager(recyclerViewLayoutManager);
                    if (mMenuSeletion.equals("WEB SERIES")) {
                        // Each loader starts again from offset "0" in the new order and replaces
                        // adsList and the adapter, so rows and ads already shown are dropped
                        // rather than re-sorted in place.
                        WebSerices(mSubMenuIdSeclection, "asc");
                    } else if (mMenuSeletion.equals("VLOGGER")) {
                        Vlogger(mSubMenuIdSeclection, "asc");
                    } else {
                        if (!mMenuSeletion.equals("")) {
                            VideoRemaing(mTabMainId, mTabSubMenuSelect, "asc");
                        }
                    }
                }
                if (GrideViewFlag.equals("") && AsendingFlag.equals("1")) {
                    mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    mRecyclerVideo.setLayoutManager(mLayoutManager);
                    if (mMenuSeletion.equals("WEB SERIES")) {
                        WebSerices(mSubMenuIdSeclection, "asc");
                    } else if (mMenuSeletion.equals("VLOGGER")) {
                        Vlogger(mSubMenuIdSeclection, "asc");
                    } else {
                        if (!mMenuSeletion.equals("")) {
                            VideoRemaing(mTabMainId, mTabSubMenuSelect, "asc");
                        }
                    }
                }
                break;
            // Mirror of the ascending case with "desc". It stores the same AsendingFlag value, so
            // the same two layout checks decide which manager is attached before the reload.
            case R.id.image_desc_view:
                imageDescView.setVisibility(View.GONE);
                imageAscView.setVisibility(View.VISIBLE);
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("AsendingFlag", "1");
                editor.commit();
                this.prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.mMenuSeletion = prefs.getString("MenuType", "");
                this.GrideViewFlag = prefs.getString("GrideViewFlag", "");
                this.AsendingFlag = prefs.getString("AsendingFlag", "");
                this.mTabMainId = prefs.getString("SubTabOpenId", "");
                this.mSubMenuIdSeclection = prefs.getString("CategoryId", "");
                if (GrideViewFlag.equals("1") && AsendingFlag.equals("1")) {
                    recyclerViewLayoutManager = new GridLayoutManager(HomePage.this, 2);
                    mRecyclerVideo.setLayoutManager(recyclerViewLayoutManager);

                    if (mMenuSeletion.equals("WEB SERIES")) {
                        WebSerices(mSubMenuIdSeclection, "desc");
                    } else if (mMenuSeletion.equals("VLOGGER")) {
                        Vlogger(mSubMenuIdSeclection, "desc");
                    } else {
                        if (!mMenuSeletion.equals("")) {
                            VideoRemaing(mTabMainId, mTabSubMenuSelect, "desc");
                        }
                    }
                }
                if (GrideViewFlag.equals("") && AsendingFlag.equals("1")) {
                    mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    mRecyclerVideo.setLayoutManager(mLayoutManager);
                    if (mMenuSeletion.equals("WEB SERIES")) {
                        WebSerices(mSubMenuIdSeclection, "desc");
                    } else if (mMenuSeletion.equals("VLOGGER")) {
                        Vlogger(mSubMenuIdSeclection, "desc");
                    } else {
                        if (!mMenuSeletion.equals("")) {
                            VideoRemaing(mTabMainId, mTabSubMenuSelect, "desc");
                        }
                    }
                }
                break;
            // Both navigation icons start another screen with a slide in from the right. Nothing
            // here stops or clears the lists, so they are as before when the user comes back.
            case R.id.image_search:
                nextPage = new Intent(HomePage.this, SearchVideoActivity.class);
                startActivity(nextPage);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.toolbar_logo:
                nextPage = new Intent(HomePage.this, MenuActivity.class);
                startActivity(nextPage);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
        }
    }

    private void animateFAB() {
        if (isFabOpen) {
            fab.startAnimation(rotate_backward);
            fab_gridview.startAnimation(fab_close);
            fabDesending.startAnimation(fab_close);
            fabAsending.startAnimation(fab_close);
            fab_gridview.setClickable(false);
            fabDesending.setClickable(false);
            fabAsending.setClickable(false);
            isFabOpen = false;
        } else {
            fab.startAnimation(rotate_forward);
            fab_gridview.startAnimation(fab_open);
            fabDesending.startAnimation(fab_open);
            fabAsending.startAnimation(fab_open);
            fab_gridview.setClickable(true);
            fabDesending.setClickable(true);
            fabAsending.setClickable(true);
            isFabOpen = true;
        }
    }

    /**
     * Adapter for the horizontal top-tab row. Selection lives in each item's selected flag: a tap
     * clears every flag, sets one and rebinds all rows, and the bind of the selected row then
     * publishes that tab and rebuilds the chip row.
     */
    private class MenuAdapter1 extends RecyclerView.Adapter<MenuAdapter1.ViewHolder> {

        List<GetHomeMenu> tabSection = new ArrayList<>();
        public String lastNodeId;
        MenuAdapter.AdapterListner adapterListner;
        Context mContext;
        private SharedPreferences setting;
        private String mAtricleId, mNewTabPkeyId;
        private SharedPreferences.Editor editor;
        private MenuAdapter Adapter;

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show here
         * once the adapter is notified.
         */
        public MenuAdapter1(List<GetHomeMenu> section) {
            this.tabSection = section;
        }

        @Override
        public MenuAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            //Inflate the layout, initialize the View Holder
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu, viewGroup, false);
            MenuAdapter1.ViewHolder holder = new MenuAdapter1.ViewHolder(v);
            return holder;
        }

        /**
         * Clears the flags only and sends no notification; the tap handler sets the new selection
         * first and notifies afterwards, so the rows redraw once with exactly one selected.
         */
        public void unSelectAllItem() {

            for (GetHomeMenu p : tabSection) {
                p.setSelected(false);
            }
        }

        @Override
        public void onBindViewHolder(MenuAdapter1.ViewHolder viewHolder, int i) {
            final GetHomeMenu currentArticle = tabSection.get(i);
            // Binding the selected tab is what publishes it. MenuType and SubTabOpenId are
            // committed here and SetLanguageInfo below reads them back, so this write has to stay
            // ahead of that call. mNewTabPkeyId holds the tab published last: a later rebind of
            // its row (scrolled out and back) repeats neither, and a tap clears it.
            boolean publish = currentArticle.isSelected() && !currentArticle.getTabPKey().equals(mNewTabPkeyId);
            if (publish) {
                mNewTabPkeyId = currentArticle.getTabPKey();
                editor = viewHolder.itemView.getContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("MenuType", currentArticle.getTabMenu());
                editor.putString("SubTabOpenId", currentArticle.getTabPKey());
                editor.putString("GrideViewFlag", "");
                editor.commit();
            }
            viewHolder.imageTitle.setText(currentArticle.getTabMenu());
            // A selected row hides its icon and gets the bordered background. An unselected row
            // shows an icon: a bundled drawable for the two fixed tab kinds and, for any other
            // non-empty title, a poster loaded by its file name from the tab gallery address.
            if (currentArticle.getTabMenu().equals("WEB SERIES")) {
                if (currentArticle.isSelected()) {
                    if (publish) {
                        SetLanguageInfo();
                    }
                    viewHolder.image.setVisibility(View.GONE);
                    viewHolder.frameLayout.setBackgroundResource(R.drawable.category_border);
                } else {
                    viewHolder.image.setVisibility(View.VISIBLE);
                    viewHolder.frameLayout.setBackgroundResource(0);
                    Picasso.with(viewHolder.itemView.getContext()).load(R.drawable.webservices_icon).into(viewHolder.image);
                }
            } else if (currentArticle.getTabMenu().equals("VLOGGER")) {
                if (currentArticle.isSelected()) {
                    if (publish) {
                        SetLanguageInfo();
                    }
                    viewHolder.image.setVisibility(View.GONE);
                    viewHolder.frameLayout.setBackgroundResource(R.drawable.category_border);
                } else {
                    viewHolder.image.setVisibility(View.VISIBLE);
                    viewHolder.frameLayout.setBackgroundResource(0);
                    Picasso.with(viewHolder.itemView.getContext()).load(R.drawable.vlog_icon).into(viewHolder.image);
                }
            } else {
                // A tab with an empty title can still publish its prefs above, but it never calls
                // SetLanguageInfo, and its image and background are not set here.
                if (!currentArticle.getTabMenu().equals("")) {
                    if (currentArticle.isSelected()) {
                        if (publish) {
                            SetLanguageInfo();
                        }
                        viewHolder.image.setVisibility(View.GONE);
                        viewHolder.frameLayout.setBackgroundResource(R.drawable.category_border);
                    } else {
                        viewHolder.image.setVisibility(View.VISIBLE);
                        viewHolder.frameLayout.setBackgroundResource(0);
                        Picasso.with(viewHolder.itemView.getContext()).load("http://media.example/app//newtab_gallary/large/" + currentArticle.getTabImagePoster()).into(viewHolder.image);
                    }
                }
            }


            // A tap, even on the tab already selected, clears mNewTabPkeyId so that the selected
            // row's next bind publishes again. Re-tapping tab K therefore rewrites MenuType and
            // SubTabOpenId, rebuilds the chip row and, through the first chip's bind, reloads the
            // videos.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNewTabPkeyId = null;
                    mMenuTabAdapter.unSelectAllItem();
                    currentArticle.setSelected(true);
                    mMenuTabAdapter.notifyDataSetChanged();

                }
            });
        }

        @Override
        public int getItemCount() {
            return tabSection.size();
        }

        /**
         * Replaces the contents with soundList. lastNodeId takes the title of soundList's last
         * item; an empty soundList empties the row and leaves lastNodeId as it was.
         */
        public void addTabMenu(List<GetHomeMenu> soundList) {
            int sizeInitial = tabSection.size();
            if (tabSection.size() == 0) {
                tabSection.addAll(soundList);
            } else {
                tabSection.clear();
                tabSection.addAll(soundList);
            }
            // notifyDataSetChanged rebinds every row after the range notice, including the
            // selected row, whose bind performs its writes unless its tab is the one published.
            notifyItemRangeInserted(sizeInitial, tabSection.size());
            notifyDataSetChanged();
            if (tabSection.size() != 0) {
                lastNodeId = soundList.get(soundList.size() - 1).getTabMenu();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textview1, imageTitle;
            FrameLayout frameLayout;
            ImageView image;

            public LinearLayout linerNormal, linerMainLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                imageTitle = (TextView) itemView.findViewById(R.id.imageTitle);
                frameLayout = (FrameLayout) itemView.findViewById(R.id.frameLayout);
                image = (ImageView) itemView.findViewById(R.id.image);
                linerMainLayout = (LinearLayout) itemView.findViewById(R.id.linerMainLayout);

            }
        }
    }


    /**
     * Chip adapter used for the web series and vlogger tabs, built by SetLanguageInfo from a
     * language table. Every bind of the selected chip, whether after a tap, a notifyDataSetChanged
     * or scrolling it back into view, writes its key, clears the grid flag and calls
     * ContentShowVideo, which rebuilds the video list from offset "0".
     */
    private class LanguageAdapter1 extends RecyclerView.Adapter<LanguageAdapter1.ViewHolder> {

        List<GetLang> tabSection = new ArrayList<>();
        public String lastNodeId;
        LanguageAdapter.AdapterListner adapterListner;
        Context mContext;
        String mAtricleId;
        private SharedPreferences.Editor editor;

        public LanguageAdapter1(List<GetLang> section) {
            this.tabSection = section;
        }

        @Override
        public LanguageAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            //Inflate the layout, initialize the View Holder
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lang, viewGroup, false);
            LanguageAdapter1.ViewHolder holder = new LanguageAdapter1.ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(LanguageAdapter1.ViewHolder viewHolder, int i) {
            final GetLang currentArticle = tabSection.get(i);
            // The commit has to come before ContentShowVideo, which reads CategoryId back from
            // MyPref to choose the category it loads.
            if (currentArticle.isSelected()) {
                mAtricleId = currentArticle.getLanguageKeyId();
                editor = viewHolder.itemView.getContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("CategoryId", mAtricleId);
                editor.putString("GrideViewFlag", "");
                editor.commit();
                ContentShowVideo();
            }
            if (currentArticle.isSelected()) {
                viewHolder.linerLanguage.setBackgroundResource(R.drawable.lanuage_border);
            } else {
                viewHolder.linerLanguage.setBackgroundResource(R.drawable.border);
            }
            viewHolder.txtLanguage.setText(currentArticle.getLangTitle());
            // A tap moves the selection and rebinds every row; the selected chip's bind then
            // starts the reload, so tapping the chip that is already selected reloads its videos
            // as well.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLanguageAdapter.unSelectAllItem();
                    currentArticle.setSelected(true);
                    mLanguageAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return tabSection.size();
        }

        /**
         * Same replace-and-notify steps as addTabMenu, with lastNodeId set to the title of
         * soundList's last language; an empty soundList leaves lastNodeId unchanged.
         */
        public void addAllLanguage(List<GetLang> soundList) {
            int sizeInitial = tabSection.size();
            if (tabSection.size() == 0) {
                tabSection.addAll(soundList);
            } else {
                tabSection.clear();
                tabSection.addAll(soundList);
            }
            notifyItemRangeInserted(sizeInitial, tabSection.size());
            notifyDataSetChanged();
            if (tabSection.size() != 0) {
                lastNodeId = soundList.get(soundList.size() - 1).getLangTitle();
            }
        }

        public void unSelectAllItem() {

            for (GetLang p : tabSection) {
                p.setSelected(false);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtLanguage;
            public LinearLayout linerLanguage;

            public ViewHolder(View itemView) {
                super(itemView);
                txtLanguage = (TextView) itemView.findViewById(R.id.txtLanguage);
                linerLanguage = (LinearLayout) itemView.findViewById(R.id.linerLanguage);
            }
        }
    }

    /**
     * Chip adapter for every other tab kind, filled by SetLanguageInfo from the sub-tab table for
     * the published tab. It uses the item_lang layout as LanguageAdapter1 does, and its selected
     * chip likewise reloads the videos on every bind.
     */
    private class SubTabAdapter1 extends RecyclerView.Adapter<SubTabAdapter1.ViewHolder> {

        List<GetSubMenu> tabSection = new ArrayList<>();
        public String lastNodeId;
        LanguageAdapter.AdapterListner adapterListner;
        Context mContext;
        String mAtricleId;
        private SharedPreferences.Editor editor;

        public SubTabAdapter1(List<GetSubMenu> section) {
            this.tabSection = section;
        }

        @Override
        public SubTabAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            //Inflate the layout, initialize the View Holder
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lang, viewGroup, false);
            SubTabAdapter1.ViewHolder holder = new SubTabAdapter1.ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(SubTabAdapter1.ViewHolder viewHolder, int i) {
            final GetSubMenu currentArticle = tabSection.get(i);
            // The selected sub-tab overwrites SubTabOpenId, which the tab bind had set to the
            // tab's own key, with the sub-tab's NewTabPkeyId, and stores its own key as SubTabPId.
            // ContentShowVideo reads both back as mTabMainId and mTabSubMenuSelect, so this commit
            // must come first.
            if (currentArticle.isSelected()) {
                editor = viewHolder.itemView.getContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("SubTabOpenId", currentArticle.getNewTabPkeyId());
                editor.putString("SubTabPId", currentArticle.getPkeyId());
                editor.putString("GrideViewFlag", "");
                editor.commit();
            }
            if (currentArticle.isSelected()) {
                ContentShowVideo();
                viewHolder.linerLanguage.setBackgroundResource(R.drawable.lanuage_border);
            } else {
                viewHolder.linerLanguage.setBackgroundResource(R.drawable.border);
            }
            viewHolder.txtLanguage.setText(currentArticle.getSubTabTitle());
            // Taps are caught on linerLanguage, not on the whole item view as in the other two
            // chip adapters, so only that area of the row selects it.
            viewHolder.linerLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSubTabAdapter.unSelectAllItem();
                    currentArticle.setSelected(true);
                    mSubTabAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return tabSection.size();
        }

        public void addAllLanguage(List<GetSubMenu> soundList) {
            int sizeInitial = tabSection.size();
            if (tabSection.size() == 0) {
                tabSection.addAll(soundList);
            } else {
                tabSection.clear();
                tabSection.addAll(soundList);
            }
            notifyItemRangeInserted(sizeInitial, tabSection.size());
            notifyDataSetChanged();
            if (tabSection.size() != 0) {
                lastNodeId = soundList.get(soundList.size() - 1).getSubTabTitle();
            }
        }

        public void unSelectAllItem() {

            for (GetSubMenu p : tabSection) {
                p.setSelected(false);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtLanguage;
            public LinearLayout linerLanguage;

            public ViewHolder(View itemView) {
                super(itemView);
                txtLanguage = (TextView) itemView.findViewById(R.id.txtLanguage);
                linerLanguage = (LinearLayout) itemView.findViewById(R.id.linerLanguage);
            }
        }
    }

    /**
     * Adapter for sub-tab videos. It shows the shared list it is handed, GetSubTabVideo rows mixed
     * with NativeAd objects; getItemViewType tells the two apart by class, and addNativeAd splices
     * ads into the same list the page callbacks append to.
     */
    public class SubTabVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final String FB_NATIVE_AD_ID = "YOUR_FB_NATIVE_AD_PLACEMENT_ID";
        private final int VIEW_ITEM = 1;
        private final int VIEW_PROG = 0;
        List<GetVlogerVideoList> mBoardList;
        private LayoutInflater inflater;
        private View view;
        private int totalItemCount;
        private int lastVisibleItem;
        private ArrayList<NativeAd> nativeAd = new ArrayList<>();
        private boolean loading;
        private OnLoadMoreListener onLoadMoreListener;
        private int visibleThreshold = 5;
        private List<GetVideo> studentList;

        private final int ITEM_TYPE_DATA = 0;
        private final int ITEM_TYPE_AD = 1;
        private final int AD_POSITION;
        private final int AD_POSITION_EVERY_COUNT;

        private NativeAdsManager fbNativeManager;
        private ArrayList<Object> list;
        Context mContext;

        public SubTabVideoAdapter(Context context, ArrayList<Object> list, RecyclerView recyclerView) {
            // Ad slot i goes to row i * AD_POSITION_EVERY_COUNT + AD_POSITION: slot 0 at row 2,
            // slot 1 at row 7, slot 2 at row 12.
            AD_POSITION = 2;
            AD_POSITION_EVERY_COUNT = 5;
            this.list = list;
            mContext = context;

            // The manager asks for up to three ads for the placement id; nothing is fetched until
            // initNativeAds calls loadAds.
            fbNativeManager = new NativeAdsManager(mContext, FB_NATIVE_AD_ID, 3); // Loading 3 Ads

            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            }
        }

        public void setLoaded() {
            loading = false;
        }

        public void add(GetVlogerVideoList board) {
            mBoardList.add(board);
            notifyItemInserted(mBoardList.size() - 1);
        }

        public void addAll(List<GetVlogerVideoList> boardList) {
            for (GetVlogerVideoList board : boardList) {
                add(board);
            }
        }

        public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            this.onLoadMoreListener = onLoadMoreListener;
        }

        /**
         * Each "200" page answer calls this again, so every page replaces the listener and loads a
         * fresh batch. onAdsLoaded hands the batch over as slots 0, 1, 2 and so on, and checkAds
         * records that an ad arrived; load errors are ignored and leave the list without new ads.
         */
        public void initNativeAds() {
            fbNativeManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    int count = fbNativeManager.getUniqueNativeAdCount();

                    for (int i = 0; i < count; i++) {
                        NativeAd fbNativeAd = fbNativeManager.nextNativeAd();
                        checkAds = true;
                        addNativeAd(i, fbNativeAd);
                    }
                }

                @Override
                public void onAdError(AdError adError) {

                }
            });
            fbNativeManager.loadAds();
        }

        /**
         * Puts an ad into slot i. An ad already recorded for that slot is first unregistered and
         * removed from the list with List.remove(Object), so each batch replaces the previous ads
         * rather than adding more. The nativeAd list keeps the slots in order.
         */
        public void addNativeAd(int i, NativeAd fbNativeAd) {
            if (fbNativeAd == null) {
                return;
            }
            try {
                if (nativeAd.size() > i && nativeAd.get(i) != null) {
                    nativeAd.get(i).unregisterView();
                    list.remove(nativeAd.get(i));
                    nativeAd.remove(i);
                    notifyDataSetChanged();
                }

                nativeAd.add(i, fbNativeAd);

                // An ad goes in only where its row index is below the current size, so it never
                // becomes the last row: with 10 data rows, slot 0 goes to row 2 (11 rows) and slot
                // 1 to row 7 (12 rows), while slot 2's row 12 is skipped. The skipped ad stays
                // recorded in nativeAd.
                if (list.size() > ((i * AD_POSITION_EVERY_COUNT) + AD_POSITION)) {
                    list.add(((i * AD_POSITION_EVERY_COUNT) + AD_POSITION), fbNativeAd);
                    notifyItemInserted(((i * AD_POSITION_EVERY_COUNT) + AD_POSITION));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_TYPE_AD) { // Ad row
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ads_row, parent, false);
                RecyclerView.ViewHolder viewHolder = new NativeAdViewHolder(view);
                return viewHolder;
            } else { // Data Rows
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_se_video, parent, false);
                RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                final ViewHolder UserVideoViewHolder = (ViewHolder) holder;
                final GetSubTabVideo data = (GetSubTabVideo) list.get(position);
                // The grid flag is read from MyPref on every bind, not from the attached layout
                // manager; onClick, onResume and the chip binds write it so that the two match.
                prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                GrideViewFlag = prefs.getString("GrideViewFlag", "");

                if (GrideViewFlag.equals("1")) {
                    Display display = getWindowManager().getDefaultDisplay();
                    int width = display.getWidth();
                    int height = display.getHeight();
                    // Two columns: a display 1080 pixels wide gives wid1 = (1080 - 10) / 2 = 535
                    // and mHe1 = 535 * 9 / 16 = 300 after truncation, a 16:9 box.
                    wid1 = (width - 10) / 2;
                    double newHeight = 9;
                    double newWidth = 16;
                    mHe1 = (int) ((wid1 * newHeight) / newWidth);
                    UserVideoViewHolder.txtTitle.setText(data.getVideoTitle());
                    UserVideoViewHolder.txtTitle.setVisibility(View.VISIBLE);
                } else {
                    Display display = getWindowManager().getDefaultDisplay();
                    int width = display.getWidth();
                    int height = display.getHeight();
                    // One column: the same 1080-pixel display gives wid1 = 1070 and mHe1 = 1070 *
                    // 9 / 16 = 601 after truncation.
                    wid1 = width - 10;
                    double newHeight = 9;
                    double newWidth = 16;
                    mHe1 = (int) ((wid1 * newHeight) / newWidth);
                    UserVideoViewHolder.txtTitle.setText(data.getVideoTitle());
                    // The font is loaded from assets on every list-mode bind; grid mode sets no
                    // typeface, so a recycled view keeps the one it had.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
                    UserVideoViewHolder.txtTitle.setTypeface(tf);
                }
                // The thumbnail follows the year in the first four characters of the published
                // date: 2017 or earlier takes the medium image, later years the maxres one, so
                // "2018-05-01" gives 2018 and the maxres image. A shorter date or one that does
                // not start with digits throws out of this bind, which has no try.
                int mImgYear = Integer.parseInt(data.getPublishedDate().substring(0, 4));
                if (mImgYear == 2017) {
                    VideoImageUrlName = data.getImgmedium();
                } else if (mImgYear < 2017) {
                    VideoImageUrlName = data.getImgmedium();
                } else {
                    VideoImageUrlName = data.getImgMaxres();
                }
                // The size goes into the row's existing layout params object, using the wid1 and
                // mHe1 just computed for this row.
                ViewGroup.LayoutParams lp = UserVideoViewHolder.relativeLayout.getLayoutParams();
                lp.height = mHe1;
                lp.width = wid1;
                Picasso.with(HomePage.this)
                        .load(VideoImageUrlName)
                        .placeholder(R.drawable.default_image)
                        .into(UserVideoViewHolder.imageVideo);

                // A tap sends the bound video to the player screen through MyPref: its id, title,
                // an empty description and the thumbnail chosen by the same year rule, committed
                // before the activity starts. Any exception is printed, and then no screen opens.
                UserVideoViewHolder.imageVideo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            GetSubTabVideo data1;
                            data1 = (GetSubTabVideo) list.get(holder.getAdapterPosition());
                            int mImgYear = Integer.parseInt(data.getPublishedDate().substring(0, 4));
                            if (mImgYear == 2017) {
                                VideoImageUrlName = data.getImgmedium();
                            } else if (mImgYear < 2017) {
                                VideoImageUrlName = data.getImgmedium();
                            } else {
                                VideoImageUrlName = data.getImgMaxres();
                            }
                            SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                            editor.putString("VideoName", data.getVideoId());
                            editor.putString("VideoTitle", data.getVideoTitle());
                            editor.putString("VideoDesc", "");
                            editor.putString("VideoImage", VideoImageUrlName);
                            editor.commit();

                            nextPage = new Intent(HomePage.this, YouTubeVideoActivity.class);
                            startActivity(nextPage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // An ad row renders its NativeAd with the library's HEIGHT_300 template. The
                // container is emptied first because a recycled holder still carries the previous
                // ad view.
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                NativeAd nativeAd = (NativeAd) list.get(position);
                View adView = NativeAdView.render(mContext, nativeAd,
                        NativeAdView.Type.HEIGHT_300);
                nativeAdViewHolder.nativeAdContainer.removeAllViews();
                nativeAdViewHolder.nativeAdContainer.addView(adView);

            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Rows are typed by the element's class, so an ad keeps its view type wherever later
            // insertions move it.
            return (list.get(position) instanceof NativeAd) ? ITEM_TYPE_AD : ITEM_TYPE_DATA;
        }

        public class NativeAdViewHolder extends RecyclerView.ViewHolder {
            LinearLayout nativeAdContainer;

            NativeAdViewHolder(View v) {
                super(v);
                nativeAdContainer = v.findViewById(R.id.adContainer);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageVideo;
            public RelativeLayout linerlayoutgetallarticle, relativeLayout;
            public TextView txtTitle;

            public ViewHolder(View view) {
                super(view);
                imageVideo = (ImageView) view.findViewById(R.id.imageVideo);
                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                linerlayoutgetallarticle = (RelativeLayout) view.findViewById(R.id.linerlayoutgetallarticle);
                relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            }
        }

    }

    /**
     * Adapter for vlogger playlists, with the same ad splicing as SubTabVideoAdapter and its ad
     * offsets fixed as field initialisers. Data rows are GetVlogerVideoList entries, and their
     * poster comes from the playlist gallery address joined with the row's image path.
     */
    public class VlogarVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final String FB_NATIVE_AD_ID = "YOUR_FB_NATIVE_AD_PLACEMENT_ID";
        private final int VIEW_ITEM = 1;
        private final int VIEW_PROG = 0;
        List<GetVlogerVideoList> mBoardList = new ArrayList<>();
        NativeAd ad;
        private LayoutInflater inflater;
        private View view;
        private int totalItemCount;
        private int lastVisibleItem;
        private ArrayList<NativeAd> nativeAd = new ArrayList<>();
        private boolean loading;
        private OnLoadMoreListener onLoadMoreListener;
        private int visibleThreshold = 5;
        private List<GetVideo> studentList;

        private final int ITEM_TYPE_DATA = 0;
        private final int ITEM_TYPE_AD = 1;
        private final int AD_POSITION = 2;
        private final int AD_POSITION_EVERY_COUNT = 5;

        private NativeAdsManager fbNativeManager;
        private ArrayList<Object> list;
        Context mContext;

        public VlogarVideoAdapter(Context context, ArrayList<Object> list, RecyclerView recyclerView) {
            this.list = list;
            mContext = context;

            fbNativeManager = new NativeAdsManager(mContext, FB_NATIVE_AD_ID, 3); // Loading 3 Ads
        }

        public void setLoaded() {
            loading = false;
        }

        public void add(GetVlogerVideoList board) {
            mBoardList.add(board);
            notifyItemInserted(mBoardList.size() - 1);
        }

        public void addAll(List<GetVlogerVideoList> boardList) {
            for (GetVlogerVideoList board : boardList) {
                add(board);
            }
        }

        public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            this.onLoadMoreListener = onLoadMoreListener;
        }

        public void initNativeAds() {
            fbNativeManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    int count = fbNativeManager.getUniqueNativeAdCount();

                    for (int i = 0; i < count; i++) {
                        ad = fbNativeManager.nextNativeAd();
                        checkAds = true;
                        addNativeAd(i, ad);
                    }
                }

                @Override
                public void onAdError(AdError adError) {

                }
            });
            fbNativeManager.loadAds();
        }

        public void addNativeAd(int i, NativeAd fbNativeAd) {

            if (fbNativeAd == null) {
                return;
            }
            try {
                if (nativeAd.size() > i && nativeAd.get(i) != null) {
                    nativeAd.get(i).unregisterView();
                    list.remove(nativeAd.get(i));
                    nativeAd.remove(i);
                    notifyDataSetChanged();
                }

                nativeAd.add(i, fbNativeAd);

                if (list.size() > ((i * AD_POSITION_EVERY_COUNT) + AD_POSITION)) {
                    list.add(((i * AD_POSITION_EVERY_COUNT) + AD_POSITION), fbNativeAd);
                    notifyItemInserted(((i * AD_POSITION_EVERY_COUNT) + AD_POSITION));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_TYPE_AD) { // Ad row
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ads_row, parent, false);
                RecyclerView.ViewHolder viewHolder = new NativeAdViewHolder(view);
                return viewHolder;
            } else { // Data Rows
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_se_video, parent, false);
                RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                // The whole data bind is wrapped, so an exception is printed and the bind stops at
                // the step that failed, with the rest of the row left as it was.
                try {

                    ViewHolder userViewHolder = (ViewHolder) holder;
                    GetVlogerVideoList data = (GetVlogerVideoList) list.get(position);
                    prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    GrideViewFlag = prefs.getString("GrideViewFlag", "");
                    // In grid mode the title is hidden and only the poster shows; list mode shows
                    // the title in Roboto Medium. The poster address is the same in both modes.
                    if (GrideViewFlag.equals("1")) {
                        mMainImageUrl = "http://media.example/app/playlist_gallary/large/" + data.getImagePath();
                        Display display = getWindowManager().getDefaultDisplay();
                        int width = display.getWidth();
                        int height = display.getHeight();
                        wid1 = (width - 10) / 2;
                        double newHeight = 9;
                        double newWidth = 16;
                        mHe1 = (int) ((wid1 * newHeight) / newWidth);
                        userViewHolder.txtTitle.setVisibility(View.GONE);
                    } else {
                        mMainImageUrl = "http://media.example/app/playlist_gallary/large/" + data.getImagePath();
                        Display display = getWindowManager().getDefaultDisplay();
                        int width = display.getWidth();
                        int height = display.getHeight();
                        wid1 = width - 10;
                        double newHeight = 9;
                        double newWidth = 16;
                        mHe1 = (int) ((wid1 * newHeight) / newWidth);
                        userViewHolder.txtTitle.setVisibility(View.VISIBLE);
                        userViewHolder.txtTitle.setText(data.getVideoTitle());
                        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
                        userViewHolder.txtTitle.setTypeface(tf);
                    }

                    ViewGroup.LayoutParams lp = userViewHolder.relativeLayout.getLayoutParams();
                    lp.height = mHe1;
                    lp.width = wid1;
                    Picasso.with(HomePage.this)
                            .load(mMainImageUrl)
                            .placeholder(R.drawable.default_image)
                            .into(userViewHolder.imageVideo);

                    // A tap stores the playlist's key as GetVlogerId, committed before
                    // VlogerVideoActivity starts; unlike the web series rows it opens without a
                    // slide transition.
                    userViewHolder.imageVideo.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try {
                                GetVlogerVideoList data1;
                                data1 = (GetVlogerVideoList) list.get(holder.getAdapterPosition());
                                SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                                editor.putString("GetVlogerId", data.getPkey());
                                editor.commit();
                                nextPage = new Intent(HomePage.this, VlogerVideoActivity.class);
                                startActivity(nextPage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                NativeAd nativeAd = (NativeAd) list.get(position);
                View adView = NativeAdView.render(mContext, nativeAd,
                        NativeAdView.Type.HEIGHT_300);
                nativeAdViewHolder.nativeAdContainer.removeAllViews();
                nativeAdViewHolder.nativeAdContainer.addView(adView);

            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            return (list.get(position) instanceof NativeAd) ? ITEM_TYPE_AD : ITEM_TYPE_DATA;
        }

        public class NativeAdViewHolder extends RecyclerView.ViewHolder {
            LinearLayout nativeAdContainer;

            NativeAdViewHolder(View v) {
                super(v);
                nativeAdContainer = v.findViewById(R.id.adContainer);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageVideo;
            public RelativeLayout linerlayoutgetallarticle, relativeLayout;
            public TextView txtTitle;

            public ViewHolder(View view) {
                super(view);
                imageVideo = (ImageView) view.findViewById(R.id.imageVideo);
                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                linerlayoutgetallarticle = (RelativeLayout) view.findViewById(R.id.linerlayoutgetallarticle);
                relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            }
        }

    }

    /**
     * Adapter for web series, with the same ad splicing as the other two video adapters. Data rows
     * are GetVideo entries whose poster file name is joined to the web series gallery address and
     * whose list-mode title is the language title field.
     */
    private class ListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final String FB_NATIVE_AD_ID = "YOUR_FB_NATIVE_AD_PLACEMENT_ID";
        private final int ITEM_TYPE_DATA = 0;
        private final int ITEM_TYPE_AD = 1;
        private final int AD_POSITION = 2;
        private final int AD_POSITION_EVERY_COUNT = 5;
        private ArrayList<NativeAd> nativeAd = new ArrayList<>();
        Context mContext;
        private ArrayList<Object> list;
        private LayoutInflater inflater;
        private int totalItemCount, lastVisibleItem;
        private boolean loading;
        private OnLoadMoreListener onLoadMoreListener;
        private View v, view;
        private NativeAdsManager fbNativeManager;

        public ListViewAdapter(Context context, ArrayList<Object> list, RecyclerView recyclerView) {
            this.list = list;
            mContext = context;
            fbNativeManager = new NativeAdsManager(mContext, FB_NATIVE_AD_ID, 3); // Loading 3 Ads
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            }
        }

        public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            this.onLoadMoreListener = onLoadMoreListener;
        }

        public void setLoaded() {
            loading = false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_TYPE_AD) { // Ad row
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ads_row, parent, false);
                RecyclerView.ViewHolder viewHolder = new NativeAdViewHolder(v);
                return viewHolder;
            } else { // Data Rows
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
                RecyclerView.ViewHolder viewHolder = new TargetViewHolder(v);
                return viewHolder;
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The data bind sits inside a try, but the click listener below is attached even when
            // that bind failed.
            if (holder instanceof TargetViewHolder) {
                final TargetViewHolder TargetViewHolder = (TargetViewHolder) holder;
                try {
                    GetVideo data = (GetVideo) list.get(position);
                    prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    GrideViewFlag = prefs.getString("GrideViewFlag", "");

                    // Same sizing as the other adapters: two 535 x 300 boxes across a 1080-pixel
                    // display in grid mode, one 1070 x 601 box in list mode. Grid mode hides the
                    // title.
                    if (GrideViewFlag.equals("1")) {
                        mMainImageUrl = "http://media.example/app/webseries_gallary/large/" + data.getWs_poster();
                        Display display = getWindowManager().getDefaultDisplay();
                        int width = display.getWidth();
                        int height = display.getHeight();
                        wid1 = (width - 10) / 2;
                        double newHeight = 9;
                        double newWidth = 16;
                        mHe1 = (int) ((wid1 * newHeight) / newWidth);
                        TargetViewHolder.txtTitle.setVisibility(View.GONE);
                    } else {
                        mMainImageUrl = "http://media.example/app/webseries_gallary/large/" + data.getWs_poster();
                        Display display = getWindowManager().getDefaultDisplay();
                        int width = display.getWidth();
                        int height = display.getHeight();
                        wid1 = width - 10;
                        double newHeight = 9;
                        double newWidth = 16;
                        mHe1 = (int) ((wid1 * newHeight) / newWidth);
                        TargetViewHolder.txtTitle.setText(data.getLang_title());
                        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
                        TargetViewHolder.txtTitle.setTypeface(tf);
                        TargetViewHolder.txtTitle.setVisibility(View.VISIBLE);
                    }
                    ViewGroup.LayoutParams lp = TargetViewHolder.relativeLayout.getLayoutParams();
                    lp.height = mHe1;
                    lp.width = wid1;
                    Picasso.with(HomePage.this)
                            .load(mMainImageUrl)
                            .placeholder(R.drawable.default_image)
                            .into(TargetViewHolder.imageVideo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TargetViewHolder.imageVideo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            GetVideo data;
                            // The row's position now: an ad placed after this bind moves it down.
                            data = (GetVideo) list.get(holder.getAdapterPosition());
                            SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                            editor.putString("GetWebId", data.getPkey());
                            editor.commit();
                            nextPage = new Intent(HomePage.this, SeasonActivity.class);
                            startActivity(nextPage);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Ad rows render the same way as in the other two adapters, emptying the recycled
                // container before adding the new view.
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                NativeAd nativeAd = (NativeAd) list.get(position);
                View adView = NativeAdView.render(mContext, nativeAd,
                        NativeAdView.Type.HEIGHT_300);
                nativeAdViewHolder.nativeAdContainer.removeAllViews();
                nativeAdViewHolder.nativeAdContainer.addView(adView);
            }
        }

        /**
         * Appends to the shared list without notifying, so a caller has to notify the adapter
         * afterwards for the new rows to appear.
         */
        public void add(ArrayList<Object> studentList) {
            list.addAll(studentList);
        }

        /**
         * Called after every "200" page, as in the other adapters; each batch goes to addNativeAd
         * as slots 0, 1, 2 and so on.
         */
        public void initNativeAds() {
            fbNativeManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    int count = fbNativeManager.getUniqueNativeAdCount();
                    for (int i = 0; i < count; i++) {
                        NativeAd fbNativeAd = fbNativeManager.nextNativeAd();
                        checkAds = true;
                        addNativeAd(i, fbNativeAd);
                    }
                }

                @Override
                public void onAdError(AdError adError) {

                }
            });
            fbNativeManager.loadAds();
        }

        public void addNativeAd(int i, NativeAd fbNativeAd) {
            if (fbNativeAd == null) {
                return;
            }
            try {
                // On the second page of 10 series, the list holds 20 series plus two ads (22
                // rows). Slot 0's old ad is removed (21) and the new one put at row 2 (22); slot 1
                // likewise at row 7 (22). Slot 2's old ad was never placed, so nothing is removed,
                // and the new one goes to row 12 (23).
                if (nativeAd.size() > i && nativeAd.get(i) != null) {
                    nativeAd.get(i).unregisterView();
                    list.remove(nativeAd.get(i));
                    nativeAd.remove(i);
                    notifyDataSetChanged();
                }

                nativeAd.add(i, fbNativeAd);
                if (list.size() > ((i * AD_POSITION_EVERY_COUNT) + AD_POSITION)) {
                    list.add(((i * AD_POSITION_EVERY_COUNT) + AD_POSITION), fbNativeAd);
                    notifyItemInserted(((i * AD_POSITION_EVERY_COUNT) + AD_POSITION));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            return (list.get(position) instanceof NativeAd) ? ITEM_TYPE_AD : ITEM_TYPE_DATA;
        }

        public class TargetViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageVideo;
            public RelativeLayout linerlayoutgetallarticle, relativeLayout;
            public TextView txtTitle;

            public TargetViewHolder(View view) {
                super(view);

                imageVideo = (ImageView) view.findViewById(R.id.imageVideo);
                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                linerlayoutgetallarticle = (RelativeLayout) view.findViewById(R.id.linerlayoutgetallarticle);
                relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            }
        }


        public class NativeAdViewHolder extends RecyclerView.ViewHolder {
            LinearLayout nativeAdContainer;

            NativeAdViewHolder(View v) {
                super(v);
                nativeAdContainer = v.findViewById(R.id.adContainer);

            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crashlytics is started before the layout is set. The window then goes full screen, and
        // init wires the views and starts the tab, chip and video chain.
        Fabric.with(this, new Crashlytics());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        init();
    }

    public interface OnFragmentInteractionListener {
        void setSelectedArticleId(String url);
    }

    /**
     * mLayoutManager is reused as scratch: it ends init as the chip row's manager and is replaced
     * by ContentShowVideo and the order handlers. The icon views must be found before the chain
     * that SetTabMenu starts reaches ContentShowVideo, which toggles them.
     */
    private void init() {
        mRecyclerViewTab = (RecyclerView) findViewById(R.id.mRecyclerViewTab);
        mImageMenu = (ImageView) findViewById(R.id.toolbar_logo);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);

        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewTab.setLayoutManager(mLayoutManager);
        mRecyclerLang = (RecyclerView) findViewById(R.id.mRecyclerLang);
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerLang.setLayoutManager(mLayoutManager);
        mRecyclerVideo = (RecyclerView) findViewById(R.id.mRecyclerVideo);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        imageGridviewView = (ImageView) findViewById(R.id.image_gridview_view);
        imageListviewView = (ImageView) findViewById(R.id.image_listview_view);
        imageAscView = (ImageView) findViewById(R.id.image_asc_view);
        imageDescView = (ImageView) findViewById(R.id.image_desc_view);
        imagesearch = (ImageView) findViewById(R.id.image_search);

        // SetTabMenu attaches the tab adapter; on the next layout pass the bind of the first,
        // selected tab publishes it and everything else loads from there.
        SetTabMenu();

        imageGridviewView.setOnClickListener(this);
        imageListviewView.setOnClickListener(this);
        imageAscView.setOnClickListener(this);
        imageDescView.setOnClickListener(this);
        mImageMenu.setOnClickListener(this);
        imagesearch.setOnClickListener(this);

        // Pulling to refresh only stops the spinner and fetches nothing; the page requests switch
        // the spinner on and off themselves.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Each call replaces the progressBar field with a new cancelable "Please wait ..." dialog, so
     * stopProgressBar can dismiss only the latest one.
     */
    private void startProgressBar() {
        progressBar = new ProgressDialog(HomePage.this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait ...");
        progressBar.show();
    }

    /**
     * Dismisses after SPLASH_TIME_OUT through a Handler on the calling thread's looper, and only
     * if a dialog exists and still shows; with no dialog started it does nothing.
     */
    private void stopProgressBar() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    if (progressBar != null && progressBar.isShowing()) {
                        progressBar.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, SPLASH_TIME_OUT);
    }


    /**
     * Reloads the video list for the chip just bound. Offline it only shows a toast, and the
     * current list and adapter stay in place.
     */
    private void ContentShowVideo() {
        if (GeneralClass.isConnected(HomePage.this)) {
            // Returns to list mode because every chip bind has just cleared GrideViewFlag; the
            // grid icon shows so the user can switch again, and the vertical manager matches the
            // flag.
            imageListviewView.setVisibility(View.GONE);
            imageGridviewView.setVisibility(View.VISIBLE);
            mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            mRecyclerVideo.setLayoutManager(mLayoutManager);
            this.prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            this.mMenuSeletion = prefs.getString("MenuType", "");
            this.mTabMainId = prefs.getString("SubTabOpenId", "");
            this.mTabSubMenuSelect = prefs.getString("SubTabPId", "");
            this.mSubMenuIdSeclection = prefs.getString("CategoryId", "");
            if (mMenuSeletion.equals("WEB SERIES")) {
                // Every chip load starts in descending order; the order icons reload afterwards
                // with the order the user picks.
                WebSerices(mSubMenuIdSeclection, "desc");
            } else if (mMenuSeletion.equals("VLOGGER")) {
                Vlogger(mSubMenuIdSeclection, "desc");
            } else {
                if (!mMenuSeletion.equals("")) {
                    VideoRemaing(mTabMainId, mTabSubMenuSelect, "desc");
                }
            }
        } else {
            strErrorMessage = "No Internet Connection !!!";
            ToastMsg(strErrorMessage);
        }
    }

    /**
     * Starts a fresh sub-tab video list for the tab key and sub-tab key given. The first page is
     * requested before the scroll listener is attached, but its answer is delivered later on the
     * main thread, once this method has returned.
     */
    private void VideoRemaing(String mTabMainId, String mTabSubMenuSelect, String mOrderOpen) {
        try {
            handler = new Handler();
            // Each reload gets a fresh list and adapter. The page callbacks append only while
            // adsList is still the list the page was asked for.
            adsList = new ArrayList<>();
            adsList.clear();
            mSubTabVideoAdapter = new SubTabVideoAdapter(HomePage.this, adsList, mRecyclerVideo);
            mRecyclerVideo.setAdapter(mSubTabVideoAdapter);
            PeginitionRemaingVideo(mTabMainId, mTabSubMenuSelect, mOrderOpen, "0");
            // drop listeners of a previous selection so they do not page stale ids into the new list
            mRecyclerVideo.clearOnScrollListeners();
            mRecyclerVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // Measures the layout manager the list has now, whichever icon or
                        // reload attached it.
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        totalItemCount = manager.getItemCount();
                        lastVisibleItem = manager.findLastVisibleItemPosition();
                        // Fires once the last row is visible: with 12 rows and position 11 shown,
                        // 12 <= 12 triggers. loading is set before the call and a "200" reply or a
                        // failure clears it, so further scrolling during a request starts nothing.
                        // The offset is the number of videos received, ad rows left out: 10 videos
                        // with ads at 2 and 7 send "10".
                        if (!loading && totalItemCount <= (lastVisibleItem + 1)) {
                            loading = true;
                            PeginitionRemaingVideo(mTabMainId, mTabSubMenuSelect, mOrderOpen, "" + GeneralClass.getRowCount(adsList));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reload steps as VideoRemaing, for vlogger playlists keyed by the chip's CategoryId.
     */
    private void Vlogger(String mSubMenuIdSeclection, String mOrderOpen) {
        try {
            handler = new Handler();
            adsList = new ArrayList<>();
            adsList.clear();
            mVlogerAdapter = new VlogarVideoAdapter(HomePage.this, adsList, mRecyclerVideo);
            mRecyclerVideo.setAdapter(mVlogerAdapter);

            PeginitionVlogger(mSubMenuIdSeclection, mOrderOpen, "0");
            // drop listeners of a previous selection so they do not page stale ids into the new list
            mRecyclerVideo.clearOnScrollListeners();
            mRecyclerVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // GridLayoutManager extends LinearLayoutManager, so this cast holds in
                        // both list and grid modes.
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        totalItemCount = manager.getItemCount();
                        lastVisibleItem = manager.findLastVisibleItemPosition();
                        if (!loading && totalItemCount <= (lastVisibleItem + 1)) {
                            loading = true;
                            // The vlogger offset is the number of playlists received, ad rows
                            // left out, as with the sub-tab videos.
                            PeginitionVlogger(mSubMenuIdSeclection, mOrderOpen, "" + GeneralClass.getRowCount(adsList));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page of sub-tab videos at the given offset and order and appends it to the list
     * that was current when the request started.
     */
    private void PeginitionRemaingVideo(String mTabMainId, String mTabSubMenuSelect, final String mOrderOpen, String totalItemsCount) {
        try {
            // The spinner comes on for every page request and goes off on a "200" answer, another
            // message or a failure; a stale answer returns before touching it, and the newer
            // request turns it off instead.
            swipeRefresh.setRefreshing(true);
            // The list this page is for: a reload before the answer (another tab, chip or
            // order) gives adsList a new one, and the answer then belongs to no list shown.
            final ArrayList<Object> pageList = adsList;
            Retrofit retrofit = MyApplication.getRetrofit();
            APISrviceInterface postService = retrofit.create(APISrviceInterface.class);
            Call<JsonSubTabVideo> call = postService.GetTabMenuSabVideo(mTabMainId, mTabSubMenuSelect, mOrderOpen, totalItemsCount);
            call.enqueue(new Callback<JsonSubTabVideo>() {
                @Override
                public void onResponse(Call<JsonSubTabVideo> call, Response<JsonSubTabVideo> response) {
                    // stopProgressBar runs for every answer, stale or not, and only dismisses a
                    // dialog that is showing.
                    stopProgressBar();
                    try {
                        if (pageList != adsList) {
                            return;
                        }
                        // An HTTP error has no body: it fails like a request that got no answer.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if (response.body().getMessage().equals("200")) {
                            loading = false;
                            swipeRefresh.setRefreshing(false);
                            mRecyclerVideo.setVisibility(View.VISIBLE);
                            List<GetSubTabVideo> resultList = response.body().getResultList();
                            for (int i = 0; i < resultList.size(); i++) {
                                // Each result is copied field by field into a new GetSubTabVideo,
                                // so only these six fields reach the rows.
                                GetSubTabVideo getVideos = new GetSubTabVideo();
                                getVideos.setVideoId(resultList.get(i).getVideoId());
                                getVideos.setImgMaxres(resultList.get(i).getImgMaxres());
                                getVideos.setImgmedium(resultList.get(i).getImgmedium());
                                getVideos.setPublishedDate(resultList.get(i).getPublishedDate());
                                getVideos.setPkeyId(resultList.get(i).getPkeyId());
                                getVideos.setVideoTitle(resultList.get(i).getVideoTitle());
                                adsList.add(getVideos);
                            }
                            // The notification goes through the field, so it reaches whichever
                            // adapter is attached now, including one a layout switch has rebuilt
                            // over the same list.
                            mSubTabVideoAdapter.notifyDataSetChanged();
                            // Ads are requested only after the rows are in, since addNativeAd
                            // places an ad only where the list is already longer than its row
                            // index.
                            mSubTabVideoAdapter.initNativeAds();
                        } else {
                            // Any other message sets loading, so this list's scroll listener asks
                            // for nothing more until a later "200" answer clears it, such as the
                            // first page of the next reload.
                            loading = true;
                            swipeRefresh.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonSubTabVideo> call, Throwable t) {
                    // Log error here since request failed
                    loading = false;
                    Log.v("@@@Failure", " Message" + t.getMessage());
                    swipeRefresh.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vlogger counterpart of PeginitionRemaingVideo. It does not call stopProgressBar, and an
     * answer other than "200" leaves loading as it was: true after a scroll-triggered request, so
     * paging stops there too.
     */
    private void PeginitionVlogger(final String mSubMenuIdSeclection, String mOrderOpen, String totalItemsCount) {
        try {
            swipeRefresh.setRefreshing(true);
            final ArrayList<Object> pageList = adsList;
            Retrofit retrofit = MyApplication.getRetrofit();
            APISrviceInterface postService = retrofit.create(APISrviceInterface.class);
            Call<JsonVlogerPlayList> call = postService.GetVlogerVideo(mSubMenuIdSeclection, mOrderOpen, totalItemsCount);
            call.enqueue(new Callback<JsonVlogerPlayList>() {
                @Override
                public void onResponse(Call<JsonVlogerPlayList> call, Response<JsonVlogerPlayList> response) {
                    try {
                        if (pageList != adsList) {
                            return;
                        }
                        // An HTTP error has no body: it fails like a request that got no answer.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if (response.body().getMessage().equals("200")) {
                            loading = false;
                            swipeRefresh.setRefreshing(false);
                            mRecyclerVideo.setVisibility(View.VISIBLE);
                            List<GetVlogerVideoList> resultList = response.body().getResultList();
                            for (int i = 0; i < resultList.size(); i++) {
                                // Copies description, image path, key and title; the image path is
                                // joined to the playlist gallery address at bind time.
                                GetVlogerVideoList getVideos = new GetVlogerVideoList();
                                getVideos.setDescription(resultList.get(i).getDescription());
                                getVideos.setImagePath(resultList.get(i).getImagePath());
                                getVideos.setPkey(resultList.get(i).getPkey());
                                getVideos.setVideoTitle(resultList.get(i).getVideoTitle());
                                adsList.add(getVideos);
                            }
                            mVlogerAdapter.notifyDataSetChanged();
                            mVlogerAdapter.initNativeAds();
                        } else {
                            swipeRefresh.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failure clears loading, as on the sub-tab and web series paths, so a failed
                // page can be requested again by scrolling.
                @Override
                public void onFailure(Call<JsonVlogerPlayList> call, Throwable t) {
                    // Log error here since request failed
                    loading = false;
                    Log.v("@@@Failure", " Message" + t.getMessage());
                    swipeRefresh.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Web series counterpart of VideoRemaing, keyed by CategoryId. If setting up throws, the catch
     * also schedules the progress dialog's dismissal.
     */
    private void WebSerices(String mSubMenuIdSeclection, String mOrderOpen) {
        try {
            handler = new Handler();
            adsList = new ArrayList<>();
            adsList.clear();
            adapter = new ListViewAdapter(HomePage.this, adsList, mRecyclerVideo);
            mRecyclerVideo.setAdapter(adapter);

            PeginitionWebSeries(mSubMenuIdSeclection, mOrderOpen, "0");
            // drop listeners of a previous selection so they do not page stale ids into the new list
            mRecyclerVideo.clearOnScrollListeners();
            mRecyclerVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        totalItemCount = manager.getItemCount();
                        lastVisibleItem = manager.findLastVisibleItemPosition();
                        if (!loading && totalItemCount <= (lastVisibleItem + 1)) {
                            loading = true;
                            // Web series pages are offset by the series received, ad rows left
                            // out, as with the sub-tab videos.
                            PeginitionWebSeries(mSubMenuIdSeclection, mOrderOpen, "" + GeneralClass.getRowCount(adsList));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            stopProgressBar();
        }
    }

    /**
     * Returns adsList at once, before any answer arrives; the list fills later through the
     * callback, and WebSerices does not use the returned value.
     */
    private List<Object> PeginitionWebSeries(String Category_ID, String mOrderOpen, String totalItemsCount) {
        swipeRefresh.setRefreshing(true);
        final ArrayList<Object> pageList = adsList;
        APISrviceInterface service = MyApplication.getRetrofit().create(APISrviceInterface.class);
        service.VideoGetLanguageDesc(Category_ID, mOrderOpen, totalItemsCount)
                .enqueue(new Callback<JsonVideo>() {
                    @Override
                    public void onResponse(final Call<JsonVideo> call, Response<JsonVideo> response) {
                        try {
                            if (pageList != adsList) {
                                return;
                            }
                            // An HTTP error has no body: it fails like a request that got no answer.
                            if (response.body() == null) {
                                onFailure(call, new HttpException(response));
                                return;
                            }
                            // A missing message throws inside this try and is only printed;
                            // loading keeps whatever value it had.
                            if (response.body().getMessage().equals("200")) {
                                loading = false;
                                swipeRefresh.setRefreshing(false);
                                // reCount is parsed after loading is cleared and the spinner
                                // stopped; a value that is not a number throws here, and then none
                                // of this page's rows are added.
                                Recount = Integer.parseInt(response.body().getReCount());
                                mRecyclerVideo.setVisibility(View.VISIBLE);
                                List<GetVideo> resultList = response.body().getResultList();
                                for (int i = 0; i < resultList.size(); i++) {
                                    GetVideo getVideos = new GetVideo();
                                    getVideos.setLang_title(resultList.get(i).getLang_title());
                                    getVideos.setPkey(resultList.get(i).getPkey());
                                    getVideos.setWs_poster(resultList.get(i).getWs_poster());
                                    adsList.add(getVideos);
                                }
                                // Rows first, then ads, as on the sub-tab path, so the ad slots
                                // can fall inside the page just added.
                                adapter.notifyDataSetChanged();
                                adapter.initNativeAds();
                            } else {
                                swipeRefresh.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(final Call<JsonVideo> call, Throwable t) {
                        // Log error here since request failed
                        loading = false;
                        Log.v("@@@Failure", " Message" + t.getMessage());
                        swipeRefresh.setRefreshing(false);
                    }
                });

        return adsList;
    }

    private void ToastMsg(String strErrorMessage) {
        Toast.makeText(HomePage.this, strErrorMessage, Toast.LENGTH_SHORT).show();
    }

    private void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(HomePage.this);
        adView = (LinearLayout) inflater.inflate(R.layout.native_ads, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(HomePage.this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * Fills the chip row for the tab whose bind just published it, reading MenuType and
     * SubTabOpenId back from MyPref, so it must run after that commit. Each branch clears the grid
     * flag, copies its table's rows into new objects with only the first selected and attaches a
     * new adapter whose first chip then loads the videos. An empty table gives no selected chip,
     * so the video list keeps what it showed; an empty MenuType changes nothing at all.
     */
    private void SetLanguageInfo() {

        this.prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.mMenuSeletion = prefs.getString("MenuType", "");
        this.mTabMainId = prefs.getString("SubTabOpenId", "");

        if (mMenuSeletion.equals("WEB SERIES")) {
            editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
            editor.putString("GrideViewFlag", "");
            editor.commit();
            // Only title and key are copied, and the selection is set afresh, with position 0
            // alone selected.
            mLanguageList1 = new ArrayList<GetLang>();
            int Position = 0;
            mTableLanguage = new TableLanguage(getApplicationContext());
            mLanguageList = mTableLanguage.getAllLanguageInfo();
            for (GetLang p : mLanguageList) {
                GetLang menu = new GetLang();
                menu.setLangTitle(p.getLangTitle());
                if (Position == 0) {
                    menu.setSelected(true);
                } else {
                    menu.setSelected(false);
                }
                menu.setLanguageKeyId(p.getLanguageKeyId());
                mLanguageList1.add(menu);
                Position++;
            }

            mLanguageAdapter = new LanguageAdapter1(mLanguageList1);
            mRecyclerLang.setAdapter(mLanguageAdapter);
            mLanguageAdapter.notifyDataSetChanged();
        } else if (mMenuSeletion.equals("VLOGGER")) {
            editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
            editor.putString("GrideViewFlag", "");
            editor.commit();
            mLanguageList1 = new ArrayList<GetLang>();
            mLanguageList = new ArrayList<GetLang>();
            mLanguageList1.clear();
            mLanguageList.clear();
            int Position = 0;
            mTableVlog = new TableVlogerLanguage(getApplicationContext());

            mLanguageList = mTableVlog.getAllLanguageInfo();
            for (GetLang p : mLanguageList) {
                GetLang menu = new GetLang();
                menu.setLangTitle(p.getLangTitle());
                if (Position == 0) {
                    menu.setSelected(true);
                } else {
                    menu.setSelected(false);
                }
                menu.setLanguageKeyId(p.getLanguageKeyId());
                mLanguageList1.add(menu);
                Position++;
            }
            mLanguageAdapter = new LanguageAdapter1(mLanguageList1);
            mRecyclerLang.setAdapter(mLanguageAdapter);
            mLanguageAdapter.notifyDataSetChanged();
        } else {
            if (!mMenuSeletion.equals("")) {
                editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("GrideViewFlag", "");
                editor.commit();
                mSubTab1 = new ArrayList<>();
                mSubTab = new ArrayList<>();
                mSubTab1.clear();
                mSubTab.clear();
                int Position = 0;
                mTableSubMenu = new TableSubTab(getApplicationContext());

                // Sub-tabs are looked up by the published tab key; a tab with no sub-tab rows gets
                // an empty chip row, and no video load starts.
                mSubTab = mTableSubMenu.getSubTab(mTabMainId);

                for (GetSubMenu p : mSubTab) {
                    GetSubMenu menu = new GetSubMenu();
                    menu.setSubTabTitle(p.getSubTabTitle());
                    menu.setPkeyId(p.getPkeyId());
                    menu.setNewTabPkeyId(p.getNewTabPkeyId());
                    if (Position == 0) {
                        menu.setSelected(true);
                    } else {
                        menu.setSelected(false);
                    }
                    mSubTab1.add(menu);
                    Position++;
                }
                mSubTabAdapter = new SubTabAdapter1(mSubTab1);
                mRecyclerLang.setAdapter(mSubTabAdapter);
                mSubTabAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Builds the top row from the tab table, copying poster, title and key into new items with
     * only the first selected, so on the first layout tab 0 publishes and the chain starts. An
     * empty table leaves the chip row and the video list empty.
     */
    private void SetTabMenu() {
        mList = new ArrayList<>();
        mList1 = new ArrayList<>();
        int Position = 0;
        mTableTabMenu = new TableTabMenu(getApplicationContext());
        mList = mTableTabMenu.getTabMenu();
        for (GetHomeMenu p : mList) {
            GetHomeMenu menu = new GetHomeMenu();
            menu.setTabImagePoster(p.getTabImagePoster());
            if (Position == 0) {
                menu.setSelected(true);
            } else {
                menu.setSelected(false);
            }
            menu.setTabMenu(p.getTabMenu());
            menu.setTabPKey(p.getTabPKey());
            mList1.add(menu);
            Position++;
        }
        mMenuTabAdapter = new MenuAdapter1(mList1);
        mRecyclerViewTab.setAdapter(mMenuTabAdapter);
    }


}
