/*
 * Lists FAQ entries from the local TableFAQ in a vertical RecyclerView. Each row shows its
 * question; tapping the row expands or collapses its HTML-rendered answer and flips the arrow
 * icon. FAQAdapter holds the loaded list, and each ViewHolder keeps its own expanded flag, which
 * every bind resets so recycled rows start collapsed.
 */
package com.online.video.webzee.MenuPack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.online.video.webzee.DB.TableFAQ;
import com.online.video.webzee.Method.GetFAQ;
import com.online.video.webzee.R;

import java.util.ArrayList;
import java.util.List;

public class FAQFragment extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView mRecyclerViewFAQ;
    private FAQAdapter faqAdapter;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<GetFAQ> mListFAQ;
    private ImageView btnBack;
    private TableFAQ mTableFAQ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_faq);
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void init() {
        mRecyclerViewFAQ = findViewById(R.id.mRecyclerViewFAQ);
        btnBack = findViewById(R.id.btnBack);
        // Vertical and not reversed, so questions appear from top to bottom in list order.
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewFAQ.setLayoutManager(mLayoutManager);
        SetFAQ();
        btnBack.setOnClickListener(this);
    }

    /**
     * Loads all FAQ rows once and binds them; the list is not reloaded while the screen is open.
     */
    private void SetFAQ() {
        mTableFAQ = new TableFAQ(getApplicationContext());
        mListFAQ = mTableFAQ.getFAQINFO();
        faqAdapter = new FAQAdapter(mListFAQ);
        mRecyclerViewFAQ.setAdapter(faqAdapter);
        // The adapter is new and already attached, so this call only asks for a full rebind.
        faqAdapter.notifyDataSetChanged();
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
     * Binds GetFAQ items by position; the item count is the list size.
     */
    public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {

        /**
         * Holds only the most recently inflated row; each holder keeps its own view reference.
         */
        View view;
        List<GetFAQ> mBoardList;


        public FAQAdapter(List<GetFAQ> mBoardList) {
            this.mBoardList = mBoardList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches rows itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder Viewholder, final int position) {
            Viewholder.txtQuestion.setText(mBoardList.get(position).getQuestion());
            // Html.fromHtml renders tags in the stored answer, for example <b> as bold, instead of
            // showing them as text.
            Viewholder.txtAnswer.setText(Html.fromHtml(mBoardList.get(position).getAnswer()));

            // Rows are recycled, so every bind resets the row to collapsed: answer hidden, arrow down.
            Viewholder.txtAnswer.setVisibility(View.GONE);
            Viewholder.isPanelShown = false;
            Viewholder.imageUppDownSet.setImageResource(R.drawable.down);
            // The listener captures this bind's position, so a tap reads the answer of the item
            // bound to that row.
            Viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This row's own flag decides whether the tap shows or hides its answer.
                    if (Viewholder.isPanelShown) {
                        Viewholder.txtAnswer.setVisibility(View.GONE);
                        // The answer is set again on each toggle from the same list entry, so the
                        // shown text matches the bound item.
                        Viewholder.txtAnswer.setText(Html.fromHtml(mBoardList.get(position).getAnswer()));
                        Viewholder.imageUppDownSet.setImageResource(R.drawable.down);
                        Viewholder.isPanelShown = false;
                    } else {
                        Viewholder.txtAnswer.setVisibility(View.VISIBLE);
                        Viewholder.txtAnswer.setText(Html.fromHtml(mBoardList.get(position).getAnswer()));
                        Viewholder.imageUppDownSet.setImageResource(R.drawable.up);
                        Viewholder.isPanelShown = true;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty list from TableFAQ gives a count of 0 and shows no rows.
            return mBoardList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtQuestion, txtAnswer;
            ImageView imageUppDownSet;
            /**
             * Whether this row's answer is shown; each row keeps its own.
             */
            boolean isPanelShown;

            /**
             * Views are looked up once per holder, so later binds reuse them without further
             * findViewById calls.
             */
            public ViewHolder(View view) {
                super(view);
                txtQuestion = view.findViewById(R.id.txtQuestion);
                txtAnswer = view.findViewById(R.id.txtAnswer);
                imageUppDownSet = view.findViewById(R.id.imageUppDownSet);
            }
        }
    }
}
