/*
 * Shows the videos the user has saved to a watch list and opens the player for a tapped one. init
 * reads every saved row once through TableMyWatchList. It then either shows the list in a
 * RecyclerView or, when nothing is saved, hides the list and shows the empty-state message.
 * Tapping a row stores that video's name in the "MyPref" preferences under "VideoName", then
 * starts YouTubeVideoActivity with an intent carrying no extras, so the chosen video is passed
 * only through that preference. The list is read when the view is created, so entries saved later
 * appear only after the view is built again.
 */
package com.online.video.webzee.MenuPack;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.online.video.webzee.AdapterPack.MenuAdapter;
import com.online.video.webzee.DB.GetMyWatchList;
import com.online.video.webzee.DB.TableMyWatchList;
import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyWatchListFragment extends Fragment {
    private View rootView;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<GetMyWatchList> mList;
    private RecyclerView mRecyclerView;
    private MyWatchAdapter mAdapter;
    private TableMyWatchList mTableWatchList;
    private LinearLayout linerWatchEmptyMessage, list;
    private Intent nextPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_watch_list, container, false);
        init();
        return rootView;
    }

    private void init() {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.mRecycler);
        linerWatchEmptyMessage = (LinearLayout) rootView.findViewById(R.id.linerWatchEmptyMessage);
        list = (LinearLayout) rootView.findViewById(R.id.list);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter is set only when rows exist; with an empty list the recycler is hidden and
        // never gets an adapter.
        mTableWatchList = new TableMyWatchList(getActivity());
        mList = mTableWatchList.getAllMatchList();
        if (mList.size() != 0) {
            linerWatchEmptyMessage.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            mAdapter = new MyWatchAdapter(mList);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            linerWatchEmptyMessage.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }
    }

    private class MyWatchAdapter extends RecyclerView.Adapter<MyWatchAdapter.ViewHolder> {
        private SharedPreferences setting;
        private SharedPreferences.Editor editor;
        private MenuAdapter Adapter;
        private String mNewTabPkeyId, mAtricleId;
        public String lastNodeId;
        Context mContext;

        /**
         * Replaced by the constructor argument, which is the same list loaded in init rather than
         * a copy.
         */
        List<GetMyWatchList> tabSection = new ArrayList<>();

        public MyWatchAdapter(List<GetMyWatchList> tabSection) {
            this.tabSection = tabSection;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season_video, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A null entry leaves the row's text and image unset but still gets a click listener.
            final GetMyWatchList getList = tabSection.get(position);
            if (getList != null) {
                holder.imageTitle.setText(getList.getVideoTitle());
                // Null or empty image addresses skip Picasso, so no load is attempted for them.
                if (getList.getVideoImg() != null && !getList.getVideoImg().equals("")) {
                    Picasso.with(getActivity())
                            .load(getList.getVideoImg())
                            .into(holder.image);
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the entry up again at tap time, using the position captured at bind.
                    GetMyWatchList getSeasonList = tabSection.get(position);
                    SharedPreferences.Editor editor;
                    SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    editor = pref.edit();
                    editor.putString("VideoName", getSeasonList.getVideoName());
                    // commit writes synchronously, so the new VideoName is stored before the
                    // player activity is started.
                    editor.commit();

                    nextPage = new Intent(getActivity(), YouTubeVideoActivity.class);
                    getActivity().startActivity(nextPage);

                }
            });

        }

        @Override
        public int getItemCount() {

            return tabSection.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout linerNormal, linerMainLayout;
            FrameLayout frameLayout;
            ImageView image;
            TextView textview1, imageTitle;

            /**
             * Only the title and image views are looked up; the holder's other fields stay null.
             */
            public ViewHolder(View view) {
                super(view);
                imageTitle = (TextView) view.findViewById(R.id.txtTitle);
                image = (ImageView) view.findViewById(R.id.imageVideo);
            }
        }

    }
}
