/*
 * Shows a saved playlist as swipeable pages, one per video, each with a 16:9 image, a title and a
 * description. init reads a JSON list of GetPlayList and a start index from the "MyPref"
 * preferences. It parses the list with Gson, hands it to the inner CustomPagerAdapter, then moves
 * the pager to that index. The adapter builds each page on demand from the shared list and
 * detaches it when the pager discards it. The back button only finishes the activity.
 */
package com.online.video.webzee.LoginPack;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.online.video.webzee.Method.GetPlayList;
import com.online.video.webzee.R;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PlayListActivity extends AppCompatActivity implements View.OnClickListener {

    private List<GetPlayList> mGetVideoList;
    private ViewPager viewPager;
    /**
     * Index of the page to open first, read from "PlayListPosition"; 0 when nothing is stored.
     */
    int CheckPosition;
    /**
     * Height in pixels of the image area, recomputed and overwritten each time a page is built.
     */
    private int mHe1;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);
        init();
    }

    private void init() {

        viewPager = findViewById(R.id.viewpager);
        findViewById(R.id.btnBack).setOnClickListener(this);

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        Gson gson = new Gson();
        // The stored string must be a JSON array whose items map onto GetPlayList fields.
        String json = prefs.getString("Key", "");
        CheckPosition = prefs.getInt("PlayListPosition", 0);
        // A TypeToken subclass keeps the List<GetPlayList> element type that a plain class literal
        // would lose to erasure, so Gson builds GetPlayList objects rather than generic maps.
        Type type = new TypeToken<List<GetPlayList>>() {}.getType();

        ArrayList<GetPlayList> mGetPlayList = gson.fromJson(json, type);

        viewPager.setAdapter(new CustomPagerAdapter(this, mGetPlayList));
        // Set after the adapter so the pager knows the page count; ViewPager clamps an index past
        // the last page to the last one.
        viewPager.setCurrentItem(CheckPosition);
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
     * Builds pages from mBoardList by position; the list is only read, never changed, so getCount
     * stays equal to its size.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;
        List<GetPlayList> mBoardList;
        LayoutInflater inflater;
        private String mImageName;

        public CustomPagerAdapter(Context context, List<GetPlayList> mBoardList) {
            this.mBoardList = mBoardList;
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View Home = inflater.inflate(R.layout.item_play_list, container, false);

            ImageView imageVideo = (ImageView) Home.findViewById(R.id.imageVideo);
            TextView txtTitle = (TextView) Home.findViewById(R.id.txtTitle);
            TextView txtDesc = (TextView) Home.findViewById(R.id.txtDesc);
            RelativeLayout relativeLayout5 = (RelativeLayout) Home.findViewById(R.id.relativeLayoutImage);
            RelativeLayout linerlayoutgetallarticle = (RelativeLayout) Home.findViewById(R.id.linerlayoutgetallarticle);

            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth();         // deprecated
            // 16:9 image area based on the screen width
            double param = (double) 9 / (16);
            // Worked example: a display 1080 pixels wide gives 1080 × 0.5625 = 607.5, truncated by
            // the int cast to 607.
            mHe1 = (int) (width * param);

            relativeLayout5.getLayoutParams().height = mHe1;

            // The pager's position indexes straight into the list, so it lies between 0 and
            // getCount() − 1.
            GetPlayList tempAlbum = mBoardList.get(position);
            txtTitle.setText(tempAlbum.getVideoTitle());
            txtDesc.setText(tempAlbum.getDescription());
            mImageName = tempAlbum.getImagePath();

            // Picasso loads the image path asynchronously and fills imageVideo when the image
            // arrives.
            Picasso.with(Home.getContext()).load(mImageName).into(imageVideo);
            // Both typefaces are created from assets again on every page build; the title and the
            // description use different font files.
            Typeface typeFace1 = Typeface.createFromAsset(Home.getContext().getAssets(), "fonts/tt0144m_.ttf");
            Typeface typeFace2 = Typeface.createFromAsset(Home.getContext().getAssets(), "fonts/tt0142m_.ttf");
            txtTitle.setTypeface(typeFace1);
            txtDesc.setTypeface(typeFace2);

            relativeLayout5.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            ((ViewPager) container).addView(Home);
            // The inflated view itself is the page key that isViewFromObject later compares
            // against.
            return Home;
        }

        /**
         * Undoes instantiateItem by detaching the view that was returned as the page key.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return mBoardList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check, which works because each page's key object is its own root view.
            return view == ((View) object);
        }
    }
}
