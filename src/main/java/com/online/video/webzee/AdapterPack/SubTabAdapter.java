/*
 * Shows sub tab titles as rows in a RecyclerView and records the chosen sub tab in the "MyPref"
 * shared preferences. Binding row 0 and tapping any row do the same two things: they commit the
 * row's pkey under "SubTabPId" and reset "GrideViewFlag" to an empty string. Then row 0 goes to
 * position() and a tap goes to onClick(). The listener must be set before binding, and
 * addAllLanguage replaces the whole list.
 */
package com.online.video.webzee.AdapterPack;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.online.video.webzee.Method.GetSubMenu;
import com.online.video.webzee.R;

import java.util.ArrayList;
import java.util.List;

public class SubTabAdapter extends RecyclerView.Adapter {
    public String lastNodeId;
    Context mContext;
    private String mNewTabPkeyId;
    /**
     * Static, so it is shared by every SubTabAdapter instance.
     */
    private static String mAtricleId;
    List<GetSubMenu> tabSection = new ArrayList<>();
    private SharedPreferences.Editor editor;

    public interface AdapterListner {
        public void onClick(String articleId);

        public void position(String articleId);
    }

    SubTabAdapter.AdapterListner adapterListner;

    public void setAdapterListner(SubTabAdapter.AdapterListner adapterListner) {
        this.adapterListner = adapterListner;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtLanguage;

        public ViewHolder(View view) {
            super(view);

            txtLanguage = (TextView) view.findViewById(R.id.txtLanguage);
        }
    }

    @Override
    public SubTabAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lang, parent, false);
        return new SubTabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GetSubMenu getArticle = tabSection.get(position);
        // Row 0 resets the stored sub tab on each rebind, so after any full refresh the first tab
        // becomes the stored choice again until the user taps another.
        final SubTabAdapter.ViewHolder imageArticleHolder = (SubTabAdapter.ViewHolder) holder;
        // the first sub tab is stored and reported as the initial selection
        if (position == 0) {
            mAtricleId = getArticle.getPkeyId();
            editor = imageArticleHolder.itemView.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
            editor.putString("SubTabPId", mAtricleId);
            // The flag is cleared each time a sub tab is chosen, so a grid mode stored earlier
            // does not carry over to the new tab.
            editor.putString("GrideViewFlag", "");
            editor.commit();
            adapterListner.position(mAtricleId);
        }
        imageArticleHolder.txtLanguage.setText(getArticle.getSubTabTitle());
        imageArticleHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. The preferences are written before
                // onClick() runs, so the listener can read them.
                mAtricleId = tabSection.get(position).getPkeyId();
                editor = imageArticleHolder.itemView.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
                editor.putString("SubTabPId", mAtricleId);
                editor.putString("GrideViewFlag", "");
                editor.commit();
                adapterListner.onClick(mAtricleId);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tabSection.size();
    }

    /**
     * Both branches leave the list equal to the given one. lastNodeId takes the last item's title
     * rather than its pkey and is left unchanged for an empty list.
     */
    public void addAllLanguage(List<GetSubMenu> tabSection) {
        int size = this.tabSection.size();
        if (this.tabSection.size() == 0) {
            this.tabSection.addAll(tabSection);
        } else {
            this.tabSection.clear();
            this.tabSection.addAll(tabSection);
        }

        notifyItemRangeInserted(size, this.tabSection.size());
        // Forces a rebind of every visible row, which rewrites the first tab's preferences and
        // calls position() again.
        notifyDataSetChanged();
        if (this.tabSection.size() != 0) {
            lastNodeId = tabSection.get(tabSection.size() - 1).getSubTabTitle();
        }
    }

    /**
     * Returns the live list of sub tab items.
     */
    public List<GetSubMenu> getArticles() {
        return tabSection;
    }
}
