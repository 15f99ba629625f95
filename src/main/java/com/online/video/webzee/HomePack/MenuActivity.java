/*
 * Runs the home screen. It has a tabbed pager with the Menu and My WatchList fragments, and an
 * image slider above it filled from the slider web service. When the slider reply arrives, a Timer
 * starts auto-advancing the slider. Each tick is posted through a Handler so the page change runs
 * on the main thread. Tapping a slide saves its video id in shared preferences and opens the
 * player. onDestroy cancels the timer so ticks stop once the activity is gone.
 */
package com.online.video.webzee.HomePack;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.JsonMethod.JsonSliderShow;
import com.online.video.webzee.MenuPack.MenuFragment;
import com.online.video.webzee.MenuPack.MyWatchListFragment;
import com.online.video.webzee.Method.GetSlider;
import com.online.video.webzee.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private CustomPagerAdapter myViewPagerAdapter;
    private Intent nextPage;
    private String strErrorMessage;
    private ViewPager viewpagermenu;
    TabLayout tabLayout;
    private List<GetSlider> mList;
    private Handler handler = new Handler();
    private int mHe1;
    Timer timer;
    /**
     * The index of the next slider page to show. It is shared between ticks and is reset to 0 when
     * it reaches the adapter's count.
     */
    int currentPage = 0;
    /**
     * The slider timer fires first after 500 ms, then every 5000 ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 5000;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu);
        init();
    }

    private void init() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewpagermenu = (ViewPager) findViewById(R.id.viewpagermenu);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab layout takes its titles from the adapter's getPageTitle, so the adapter must be
        // set before setupWithViewPager.
        setupViewPager(viewpagermenu);
        tabLayout.setupWithViewPager(viewpagermenu);
        handler = new Handler();
        SetSlider();
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MenuFragment(), "Menu");
        adapter.addFragment(new MyWatchListFragment(), "My WatchList");
        viewpagermenu.setAdapter(adapter);
    }

    private void SetSlider() {
        if (GeneralClass.isConnected(this)) {
            try {
                MyApplication.getRetrofit().create(APISrviceInterface.class).GetSliderInfo().enqueue(new Callback<JsonSliderShow>() {
                    @Override
                    public void onResponse(Call<JsonSliderShow> call, Response<JsonSliderShow> response) {
                        // Success is signalled by the message "200". With any other reply, the
                        // slider gets no adapter and no timer starts.
                        if (response.body() != null && response.body().getMessage().equals("200")) {
                            mList = response.body().getResultList();
                            myViewPagerAdapter = new CustomPagerAdapter(MenuActivity.this, mList);
                            viewPager.setAdapter(myViewPagerAdapter);
                            // Created inside the callback, which Retrofit runs on the main thread,
                            // so posted Runnables run on that thread and may touch the ViewPager.
                            final Handler handler = new Handler();
                            // Advances the slider, wrapping back to the first page after the last one
                            final Runnable Update = new Runnable() {
                                public void run() {
                                    // Example with 3 slides: the index goes 0, 1, 2 and then
                                    // reaches 3, which resets it to 0, so the slider goes back to
                                    // the first slide.
                                    if (currentPage == myViewPagerAdapter.getCount()) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);

                                }
                            };

                            // A new Timer is created on every successful reply; only the last one
                            // is kept in the field that onDestroy cancels.
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Timer tasks run on a background thread, so the page change
                                    // is handed to the handler instead of being made here.
                                    handler.post(Update);

                                }
                            }, DELAY_MS, PERIOD_MS);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonSliderShow> call, Throwable t) {
                        Log.v("@@@Failure", " Message" + t.getMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            strErrorMessage = "No Internet Connection !!!";
            Toast.makeText(this, strErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one inflated slide per position from the slider list. The view itself is the key
     * object, which is why isViewFromObject compares by identity.
     */
    public class CustomPagerAdapter extends PagerAdapter {
        private Context mContext;
        LayoutInflater inflater;
        List<GetSlider> mBoardList;

        public CustomPagerAdapter(Context context, List<GetSlider> mBoardList) {
            this.mBoardList = mBoardList;
            this.mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_slider, container, false);
            final ImageView mTypeImage = (ImageView) view.findViewById(R.id.imageVideo);
            final RelativeLayout mRlayout = (RelativeLayout) view.findViewById(R.id.linerlayoutgetallarticle);
            GetSlider mDataMode = mBoardList.get(position);

            Picasso.with(view.getContext()).load(mDataMode.getImageMaxRes()).into(mTypeImage);
            mTypeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item again from the list by the captured position when clicked,
                    // rather than reusing mDataMode.
                    GetSlider mDatamode = mBoardList.get(position);
                    SharedPreferences mPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor mPrefsEdit = mPrefs.edit();
                    // The video id is stored under the key VideoName in MyPref, and the Intent
                    // below carries no extras. commit() writes synchronously before the player
                    // activity starts.
                    mPrefsEdit.putString("VideoName", mDatamode.getVideoid());
                    mPrefsEdit.commit();
                    nextPage = new Intent(MenuActivity.this, YouTubeVideoActivity.class);
                    startActivity(nextPage);
                }
            });
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return mBoardList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so a position
     * points to the matching fragment and title in each.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);

        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful slider reply, hence the null check.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applied after finish() so the slide-out animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }
}
