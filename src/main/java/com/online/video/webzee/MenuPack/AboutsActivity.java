/*
 * Shows the about page from locally stored data. init reads the TableAbouts rows, fills the author
 * lines and content from the first row, and loads its poster image with Picasso. Tapping the
 * Facebook, Instagram or Gmail tile reloads the table and opens the matching link from the first
 * row with an ACTION_VIEW intent. Back finishes the activity.
 */
package com.online.video.webzee.MenuPack;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.online.video.webzee.DB.TableAbouts;
import com.online.video.webzee.Method.GetAboutsUs;
import com.online.video.webzee.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AboutsActivity extends AppCompatActivity implements View.OnClickListener {


    ImageView btnBack, btnSendFeedback;
    private ArrayList<GetAboutsUs> mList;
    private TextView lblAuthFirst, lblAuthSecound, lblAuthThree, lblContent;
    private ProgressDialog progressBar;
    private EditText edtStartType;
    private String strErrorMessage;
    /**
     * Helper over the local table; a new instance is also built on each social-link tap.
     */
    private TableAbouts mTableAbouts;
    private FrameLayout imageFaceBook, imageInstragram, imageGmail;
    Intent browserIntent;
    private ImageView imageVideo;
    private String mStartType;
    private String mMainImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_abouts);
        init();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void init() {
        imageVideo = findViewById(R.id.imageVideo);
        lblAuthFirst = findViewById(R.id.lblAuthFirst);
        lblAuthSecound = findViewById(R.id.lblAuthSecound);
        lblAuthThree = findViewById(R.id.lblAuthThree);

        lblContent = findViewById(R.id.lblContent);
        imageFaceBook = findViewById(R.id.imageFaceBook);
        imageInstragram = findViewById(R.id.imageInstragram);
        imageGmail = findViewById(R.id.imageGmail);
        btnBack = findViewById(R.id.btnBack);

        mTableAbouts = new TableAbouts(this);
        // Every read below uses index 0, so the table must hold at least one row; an empty list
        // makes get(0) throw.
        mList = mTableAbouts.getAllLanguageInfo();
        imageFaceBook.setOnClickListener(this);

        imageInstragram.setOnClickListener(this);
        imageGmail.setOnClickListener(this);
        btnBack.setOnClickListener(this);


        lblAuthFirst.setText(mList.get(0).getAutfirstline());
        lblAuthSecound.setText(mList.get(0).getAutSecondline());
        lblAuthThree.setText(mList.get(0).getAutThirdLine());
        lblContent.setText(mList.get(0).getAutContent());

        // The poster field holds only a file name, which is appended to a fixed image base path.
        mMainImageUrl = "http://cdn.example/webzee/article_gallary/large/" + mList.get(0).getAutPoster();
        // The placeholder shows until Picasso finishes loading the poster.
        Picasso.with(this).load(mMainImageUrl).placeholder(R.drawable.default_image).into(imageVideo);


    }


    /**
     * Shows a cancelable "Please wait" dialog and keeps it in progressBar so stopProgressBar can
     * close it.
     */
    private void startProgressBar() {
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait ...");
        progressBar.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed; any exception while cancelling
     * is printed rather than thrown.
     */
    private void stopProgressBar() {
        try {
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.cancel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }



    /**
     * Each link is read fresh from the table at tap time, so the intent uses the value stored at
     * that moment.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.imageFaceBook:
                mTableAbouts = new TableAbouts(this);
                mList = mTableAbouts.getAllLanguageInfo();
                // Uri.parse takes the stored link as it is; the system picks the app that handles
                // it.
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mList.get(0).getAutFacebookLink()));
                startActivity(browserIntent);
                break;
            case R.id.imageGmail:
                mTableAbouts = new TableAbouts(this);
                mList = mTableAbouts.getAllLanguageInfo();
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mList.get(0).getAutGmailLink()));
                startActivity(browserIntent);
                break;
            case R.id.imageInstragram:
                mTableAbouts = new TableAbouts(this);
                mList = mTableAbouts.getAllLanguageInfo();
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mList.get(0).getAutInstagramlink()));
                startActivity(browserIntent);
                break;


        }
    }



    /**
     * Shows the message as a short toast on this activity.
     */
    private void ToastMsg(String strMsg) {
        Toast.makeText(this, strMsg, Toast.LENGTH_SHORT).show();
    }

}
