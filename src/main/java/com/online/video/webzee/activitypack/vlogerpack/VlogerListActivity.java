/*
 * Displays a swipeable pager of vlogger entries that were saved earlier in shared preferences, and
 * opens the video screen for a tapped entry. init reads a JSON list stored under "Key" in the
 * "MyPref" preferences and deserialises it with Gson. It hands the list to CustomPagerAdapter and
 * jumps to the page index saved under "PlayListPosition". Each page shows an image, a title and a
 * description. Tapping the image stores that entry's key under "GetVlogerId" in the same
 * preferences, then starts VlogerVideoActivity.
 */
package com.online.video.webzee.activitypack.vlogerpack;

import android.content.Context;
import android.content.Intent;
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
import com.online.video.webzee.Method.GetVlogerVideoList;
import com.online.video.webzee.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VlogerListActivity extends AppCompatActivity implements View.OnClickListener{
	
	private ViewPager viewPager;
	private List<GetVlogerVideoList> mGetVideoList;
	private SharedPreferences prefs;
	private ImageView btnBack;
	private int mHe1, CheckPosition;
	private Intent nextPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_list);

		init();
	}

	private void init() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		btnBack = (ImageView) findViewById(R.id.btnBack);
		
		SharedPreferences shared = getSharedPreferences("MyPref",
				MODE_PRIVATE);
		Gson gson = new Gson();
		// A list must already be saved under "Key", because Gson returns null for an empty string
		// and getCount dereferences the list.
		String json = shared.getString("Key", "");
		CheckPosition=shared.getInt("PlayListPosition", 0);
		
		ArrayList<GetVlogerVideoList> mGetVideoList = gson.fromJson(json,
				new TypeToken<List<GetVlogerVideoList>>() {
				}.getType());
		viewPager.setAdapter(new CustomPagerAdapter(this, mGetVideoList));
		// This has to run after setAdapter so the pager knows the page count, and ViewPager clamps
		// an out-of-range saved position to the last page.
		viewPager.setCurrentItem(CheckPosition);
		
		btnBack.setOnClickListener(this);
	}

	/**
	 * Pages are built on demand from the list given to the constructor. The inflated page View
	 * itself is the key object returned from instantiateItem, so isViewFromObject compares by
	 * identity and destroyItem removes that same View.
	 */
	public class CustomPagerAdapter extends PagerAdapter {
		List<GetVlogerVideoList> mBoardList;
		LayoutInflater inflater;
		private Context mContext;
		private String mImageName;

		public CustomPagerAdapter(Context context, List<GetVlogerVideoList> mList) {
			mBoardList = mList;
			mContext = context;
		}

		@Override
		public int getCount() {
			return mBoardList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View itemView = inflater.inflate(R.layout.item_play_list, container,
					false);

			ImageView mImage = (ImageView) itemView
					.findViewById(R.id.imageVideo);
			TextView mTxtTitle = (TextView) itemView
					.findViewById(R.id.txtTitle);
			TextView mTxtDesc = (TextView) itemView.findViewById(R.id.txtDesc);
			RelativeLayout layoutImage=(RelativeLayout)itemView.findViewById(R.id.relativeLayoutImage);
			RelativeLayout layoutgetallarticle=(RelativeLayout)itemView.findViewById(R.id.linerlayoutgetallarticle);
						
			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth(); // deprecated
			double x = width;
			// image area keeps a 16:9 ratio of the screen width
			mHe1 = (int) (x * 0.5625);
			
			layoutImage.getLayoutParams().height=mHe1;
			
			// position comes straight from the pager and lies between 0 and getCount() − 1, so it
			// indexes mBoardList directly.
			GetVlogerVideoList mBoard = mBoardList.get(position);
			mTxtTitle.setText(mBoard.getVideoTitle());
			mTxtDesc.setText(mBoard.getDescription());
			mImageName = mBoard.getImagePath();
			Picasso.with(itemView.getContext()).load("http://images.example/webzee/playlist_gallary/large/" + mImageName).placeholder(R.drawable.default_image).into(mImage);
			
			Typeface face3 = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/tt0144m_.ttf");
			Typeface face4 = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/tt0142m_.ttf");
			mTxtTitle.setTypeface(face3);
			mTxtDesc.setTypeface(face4);
			
			mImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					SharedPreferences mpref = getSharedPreferences("MyPref",
							MODE_PRIVATE);
					SharedPreferences.Editor editor = mpref.edit();
					// The final position captured by this listener makes each page write its own
					// entry's key.
					editor.putString("GetVlogerId", mBoardList.get(position)
							.getPkey());
					// commit writes synchronously, so the id is saved before the next activity is
					// started.
					editor.commit();
					nextPage=new Intent(VlogerListActivity.this, VlogerVideoActivity.class);
					startActivity(nextPage);
				}
			});

			((ViewPager) container).addView(itemView);
			return itemView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View v) {
		// Only btnBack registers this activity as its click listener, so no other ids reach this
		// switch.
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		}
	}

}
