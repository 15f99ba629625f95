/*
 * Shows season videos as rows with a thumbnail and a title in a RecyclerView, and passes
 * selections to one registered listener. The listener must be set before the list binds, because
 * binding row 0 and tapping any row both call it directly. addArticles replaces the whole list and
 * triggers a full rebind. Binding row 0 commits that row's video id to the "MyPref" preferences
 * under "VideoName" and hands the same id to position(). Taps hand the tapped row's id to
 * onClick().
 */
package com.online.video.webzee.AdapterPack;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.online.video.webzee.Method.GetSeasonVideo;
import com.online.video.webzee.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SeactionAdapter extends RecyclerView.Adapter {
    public String lastNodeId;
    Context mContext;
    private String mImageName;
    /**
     * Static, so the last id set by any instance of this adapter is seen by all of them.
     */
    private static String mAtricleId;
    private String mMainImageUrl;
    List<GetSeasonVideo> articles = new ArrayList<>();
    private SharedPreferences.Editor editor;
    private int count;

    /**
     * position() fires every time row 0 is bound, which can happen many times, for example after
     * each addArticles call or when row 0 scrolls back into view. onClick() fires once per tap.
     */
    public interface AdapterListner {
        public void onClick(String articleId);
        public void position(String articleId);
    }
    SeactionAdapter.AdapterListner adapterListner;

    public void setAdapterListner(SeactionAdapter.AdapterListner adapterListner){
        this.adapterListner = adapterListner;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageVideo;
        TextView txtTitle, txtDesc, txtCategosryName;
        Button btn;
        RelativeLayout linerlayoutgetallarticle, relativeLayoutImage;
        public ViewHolder(View view) {
            super(view);

            imageVideo = (ImageView) view.findViewById(R.id.imageVideo);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtDesc = (TextView) view.findViewById(R.id.txtDesc);
            txtCategosryName = (TextView) view.findViewById(R.id.txtCategosryName);
            relativeLayoutImage = (RelativeLayout)view.findViewById(R.id.relativeLayoutImage);

            linerlayoutgetallarticle = (RelativeLayout) view.findViewById(R.id.linerlayoutgetallarticle);
        }
    }

    @Override
    public SeactionAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_se_video, parent, false);
        return new SeactionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GetSeasonVideo getArticle = articles.get(position);
        final SeactionAdapter.ViewHolder imageArticleHolder = (SeactionAdapter.ViewHolder) holder;
        // the first item is reported to the listener as the initial selection
        if (position == 0) {
            mAtricleId = getArticle.getVideo_id();
            // commit() writes synchronously, so a listener that reads "VideoName" inside
            // position() already sees the new value.
            editor = imageArticleHolder.itemView.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
            editor.putString("VideoName", mAtricleId);
            editor.commit();
            adapterListner.position(mAtricleId);
        }
        mImageName = getArticle.getImgmedium();
        imageArticleHolder.txtTitle.setText(getArticle.getVideoTitle());
        // The font is loaded from assets again on every bind, not cached.
        Typeface typeface = Typeface.createFromAsset(imageArticleHolder.itemView.getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        imageArticleHolder.txtTitle.setTypeface(typeface);
        // Picasso loads the medium image URL in the background into the thumbnail view.
        Picasso.with(imageArticleHolder.itemView.getContext()).load(mImageName).into(imageArticleHolder.imageVideo);
        imageArticleHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound and reads the current list at
                // that index.
                mAtricleId = articles.get(position).getVideo_id();
                adapterListner.onClick(mAtricleId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Both branches leave the list equal to the given one; for example, 3 held items and 5 given
     * items leave 5 rows. lastNodeId becomes the last item's pkey and keeps its old value when the
     * new list is empty.
     */
    public void addArticles(List<GetSeasonVideo> articles) {
        int size = this.articles.size();
        if (this.articles.size() == 0) {
            this.articles.addAll(articles);
        } else {
            this.articles.clear();
            this.articles.addAll(articles);
        }

        notifyItemRangeInserted(size, this.articles.size());
        // A full data-set change rebinds every visible row, including row 0, so position() is
        // reported again.
        notifyDataSetChanged();
        if (this.articles.size() != 0) {
            lastNodeId = articles.get(articles.size() - 1).getPkey();
        }
    }

    /**
     * Returns the live backing list; changes made through it do not notify the RecyclerView.
     */
    public List<GetSeasonVideo> getArticles() {
        return articles;
    }
}
