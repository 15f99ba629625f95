/*
 * Plays one video in a chromeless YouTube player with its own play, pause, skip and seek controls,
 * and shows below it a paged list of a season's videos from a web service, with native ads mixed
 * into the rows. Which season and which video to show come from the "MyPref" shared preferences.
 * init wires the views, starts player initialization and then requests the first page, and each
 * scroll to the end of the list requests the next page. Tapping a row writes that video's id,
 * title, description and thumbnail to the same preferences and opens another player screen. The
 * watch-list button reads those values back. Once the player is ready, the thumbnail is downloaded
 * in the background and enables two share buttons that send it as a JPEG along with a fixed text.
 */
package com.online.video.webzee.webservicespack;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.online.video.webzee.DB.TableMyWatchList;
import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.HomePack.OnLoadMoreListener;
import com.online.video.webzee.JsonMethod.JsonSeasonsVideo;
import com.online.video.webzee.Method.GetSeasonVideo;
import com.online.video.webzee.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Extends YouTubeBaseActivity because a YouTubePlayerView needs it as host. It is its own player
 * init listener and the one click handler for the watch-list, back, play, pause and skip buttons,
 * so onClick tells them apart by view id.
 */
public class SeasonVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, View.OnClickListener {

    private YouTubePlayerView youTubePlayerView;
    YouTubePlayer youTubePlayer;
    private View mPlayButtonLayout;
    private ImageButton playVideo, pauseVideo;
    private ImageButton imageJumpTo10sec, imageJumpTo10secBack;
    private TextView mPlayTimeTextView;
    private SeekBar mSeekBar;
    /**
     * Stays null until onInitializationSuccess stores the player. The play and pause buttons check
     * for null first, and the seek bar, skip buttons and time label all read the player through
     * this field.
     */
    private YouTubePlayer mPlayer;
    private Intent nextPage;
    private Button btnshare, btnWhatsUp;
    /**
     * Width of each row's thumbnail container, set on every bind to the display width minus 10
     * pixels.
     */
    private int wid1;
    /**
     * Height of the thumbnail container, 0.5625 of wid1, which is a 16:9 box. For example, a
     * 1080-pixel display gives wid1 1070 and a height of (int) 601.875 = 601.
     */
    private int mHe1;
    /**
     * Holds the YouTube video id read from the "VideoName" preference. It is loaded into the
     * player and is also the key used for the watch-list check.
     */
    private String mAtricleId, VideoTitle, VideoDesc;
    private String PublishDate;
    private SharedPreferences prefs;
    /**
     * True when the watch-list table already holds the current video id, which decides between
     * inserting the video and showing the "Already present" toast.
     */
    private boolean ExitFlag;
    private TableMyWatchList mTableWatchList;
    private String strMsg;
    private Button btnWatchList;
    private String strErrorMessage;
    private Toast newToast;
    private String VideoImage;
    /**
     * The JPEG the share buttons last wrote. Both share paths write it to the same path, so each
     * share overwrites the one before.
     */
    private File file;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar, so the player and the list take the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_season_webservices);
        init();
    }


    private LinearLayoutManager mLayoutManager;
    private LinearLayout fabContainer;
    private FloatingActionButton fab, fab_1, fab_2, fab_3;
    private boolean fabMenuOpen = false;
    SwipeRefreshLayout swipeRefresh;
    private List<GetSeasonVideo> mList;
    private String mResponse;
    private ImageView btnBack;
    private Handler handler;
    private String mGetWebId, mGetSeasonId;
    private ProgressDialog progressBar;
    /**
     * One list holds both GetSeasonVideo rows and NativeAd objects. The adapter keeps this same
     * reference, so rows added here after a response show up once the adapter is notified.
     */
    private ArrayList<Object> adsList;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Set just before a scroll-triggered page request and cleared when it ends, so scrolling while
     * a request is pending does not send a second one.
     */
    private boolean loading;
    /**
     * Thumbnail URL picked by the last bind from the row's publish year. Each row captures its own
     * copy before the tap listener reads it.
     */
    private String mImageName, VideoImageUrlName;
    private List<GetSeasonVideo> mList1;

    /**
     * The order matters. YouTubeVideo creates mHandler, which the playback listeners and onDestroy
     * use, and only then does GetVideoList start the first page request.
     */
    private void init() {
        fab = (FloatingActionButton) findViewById(R.id.fab);
        btnBack = (ImageView) findViewById(R.id.toolbar_logo);
        mRecycler = (RecyclerView) findViewById(R.id.mRecycler);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(mLayoutManager);
        btnshare = (Button) findViewById(R.id.btnShare);
        btnWhatsUp = (Button) findViewById(R.id.btnWhatsUp);
        btnWatchList = (Button) findViewById(R.id.btnWatchList);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh only hides the spinner again. It does not reload the list.
                swipeRefresh.setRefreshing(false);
            }
        });
        btnWatchList.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        YouTubeVideo();

        GetVideoList();
    }


    /**
     * initialize returns at once. The player arrives later in onInitializationSuccess or
     * onInitializationFailure, so until then mPlayer is null and the controls have no player to
     * act on.
     */
    private void YouTubeVideo() {
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        youTubePlayerView.initialize(MyApplication.YOUTUBE_API_KEY, this);

        mPlayButtonLayout = findViewById(R.id.video_control);

        // Get all view first
        playVideo = (ImageButton) findViewById(R.id.play_video);
        pauseVideo = (ImageButton) findViewById(R.id.pause_video);
        imageJumpTo10sec = (ImageButton) findViewById(R.id.image_jump_to_10sec);
        imageJumpTo10secBack = (ImageButton) findViewById(R.id.image_jump_to_10sec_back);

        //Set View OnClickListener

        playVideo.setOnClickListener(this);
        pauseVideo.setOnClickListener(this);
        imageJumpTo10sec.setOnClickListener(this);
        imageJumpTo10secBack.setOnClickListener(this);

        mPlayTimeTextView = (TextView) findViewById(R.id.play_time);
        mSeekBar = (SeekBar) findViewById(R.id.video_seekbar);
        // Dragging the seek bar moves the player, as the listener below shows.
        mSeekBar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);

        // mHandler runs on the main thread and drives the 100 ms time-label loop. It must exist
        // before any playback callback posts to it.
        mHandler = new Handler();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending time-label runnable so the loop stops touching the player and views
        // once the activity is destroyed.
        mHandler.removeCallbacks(runnable);
    }

    private int Recount;
    private RecyclerView mRecycler;


    /**
     * Reads the series and season ids that an earlier screen saved. A missing key gives an empty
     * string, and that empty string is sent to the service as it is.
     */
    private void GetVideoList() {
        handler = new Handler();
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mGetWebId = prefs.getString("GetWebId", "");
        mGetSeasonId = prefs.getString("GetSeasonId", "");
        GetSeasonVideoInfo(mGetWebId, mGetSeasonId);
    }


    private void ToastMsg(String sMsg) {
        Toast.makeText(this, sMsg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Reads the current video from the preferences, starts the thumbnail download when online, and
     * hands the player to this activity. The video is loaded only on a fresh start.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        if (null == player) {
            return;
        }
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mAtricleId = prefs.getString("VideoName", "");
        VideoImage = prefs.getString("VideoImage", "");
        VideoTitle = prefs.getString("VideoTitle", "");
        VideoDesc = prefs.getString("VideoDesc", "");

        // The thumbnail is only fetched when a connection is reported. When offline, the share
        // buttons never get a click listener.
        if (GeneralClass.isConnected(getApplicationContext())) {
            if (VideoImage != null) {
                new DownloadAndSaveTask().execute(VideoImage);
            }
        } else {
            String message = "No Internet Connection!!!";
            Toast.makeText(SeasonVideoActivity.this, message, Toast.LENGTH_SHORT).show();
        }

        mPlayer = player;

        displayCurrentTime();
        // When wasRestored is true the player kept its video across a restore, so loadVideo and
        // the button swap are skipped and the button state stays as it was.
        if (!wasRestored) {
            player.loadVideo(mAtricleId);
            playVideo.setVisibility(View.GONE);
            pauseVideo.setVisibility(View.VISIBLE);
        }
        // CHROMELESS removes YouTube's own controls, so the play, pause, skip and seek views on
        // this screen are the only way to control playback.
        mPlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        mPlayButtonLayout.setVisibility(View.GONE);
        // The state listener refreshes the time label once when the video starts. The playback
        // listener starts and stops the repeating refresh.
        mPlayer.setPlayerStateChangeListener(mPlayerStateChangeListener);
        mPlayer.setPlaybackEventListener(mPlaybackEventListener);
    }

    /**
     * Shows the time left, not the time played. For example, a duration of 300000 ms and a
     * position of 75000 ms give 225000 ms, shown as "--:03:45". Any exception from the player is
     * printed and the label keeps its old text.
     */
    private void displayCurrentTime() {
        try {
            if (null == mPlayer) return;
            String formattedTime = formatTime(mPlayer.getDurationMillis() - mPlayer.getCurrentTimeMillis());
            mPlayTimeTextView.setText(formattedTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the milliseconds with integer division. For example, 3725000 ms gives 3725 s, 62 min
     * and 1 h, which becomes "1:02:05". Below one hour the hour part is written as "--:", so
     * 225000 ms gives "--:03:45".
     */
    private String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        return (hours == 0 ? "--:" : hours + ":") + String.format("%02d:%02d", minutes % 60, seconds % 60);
    }


    /**
     * Nothing is done on failure. mPlayer then stays null, the time label is never filled, and the
     * play and pause buttons only swap visibility.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

    }

    /**
     * Maps seek bar progress to a share of the video length and jumps there. Both tracking
     * callbacks are empty, so each progress change seeks at once.
     */
    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is treated as a percentage. For example, a 200000 ms video and progress 25
            // give 200000 * 25 / 100 = 50000 ms.
            long actualProgress = (mPlayer.getDurationMillis() * progress) / 100;
            mPlayer.seekToMillis((int) actualProgress);
        }
    };

    private Handler mHandler = null;

    /**
     * Only onVideoStarted does any work here. It fills the time label as soon as playback first
     * begins.
     */
    YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {

        @Override
        public void onLoading() {

        }

        @Override
        public void onLoaded(String s) {

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {
            displayCurrentTime();
        }

        @Override
        public void onVideoEnded() {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }
    };


    /**
     * Ties the repeating time-label refresh to playback. Playing and seeking post the runnable,
     * while pause and stop remove it.
     */
    YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {

        @Override
        public void onPlaying() {
            // Called when playback starts, either due to user action or call to play().
            mHandler.postDelayed(runnable, 100);
            displayCurrentTime();
        }

        @Override
        public void onPaused() {
            // Called when playback is paused, either due to user action or call to pause().
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onStopped() {
            // Called when playback stops for a reason other than being paused.
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onBuffering(boolean b) {
            // Called when buffering starts or ends.
        }

        @Override
        public void onSeekTo(int i) {
            // Called when a jump in playback position occurs, either
            // due to user scrubbing or call to seekRelativeMillis() or seekToMillis()
            mHandler.postDelayed(runnable, 100);
        }
    };


    /**
     * Reposts itself every 100 ms, so it keeps running until removeCallbacks is called in onPaused,
     * onStopped or onDestroy.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            displayCurrentTime();
            mHandler.postDelayed(this, 100);
        }
    };

    /**
     * Shows a modal "Please wait" dialog that the user can dismiss. Each call creates a new dialog
     * and replaces the field.
     */
    private void startProgressBar() {
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait ...");
        progressBar.show();
    }

    /**
     * Cancels the dialog only if it exists and is showing, and prints any exception instead of
     * passing it on.
     */
    private void stopProgressBar() {
        try {
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a centred toast with the success_toast layout and the given message. The same Toast
     * object is shown, given its custom view and shown again. The posted runnable cancels whatever
     * toast newToast refers to 1200 ms later, ending it before LENGTH_SHORT would.
     */
    private void showAlerdyExit(String strMsg) {
        newToast = Toast.makeText(getApplicationContext(), R.string.app_name,
                Toast.LENGTH_SHORT);
        newToast.show();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                newToast.cancel();
            }
        }, 1200);

        // Gravity and view are set on the toast after its first show(), so only the second show()
        // uses the custom layout.
        newToast.setGravity(Gravity.CENTER, 0, 0);

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.
                success_toast, (ViewGroup) findViewById(R.id.tastyLayout));

        TextView text = (TextView) layout.findViewById(R.id.textView1);
        text.setText(strMsg);

        newToast.setView(layout);

        newToast.show();
    }

    /**
     * Each case matches one view registered with setOnClickListener(this).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnWatchList:
                // The four values are the ones a row tap last wrote, so the watch list gets the
                // video that row opened. The insert is skipped when checkAlreadyExist finds the
                // id, which stops duplicates, and any database exception is printed.
                try {
                    prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    mAtricleId = prefs.getString("VideoName", "");
                    VideoTitle = prefs.getString("VideoTitle", "");
                    VideoDesc = prefs.getString("VideoDesc", "");
                    VideoImage = prefs.getString("VideoImage", "");

                    mTableWatchList = new TableMyWatchList(this);
                    ExitFlag = mTableWatchList.checkAlreadyExist(mAtricleId);

                    if (!ExitFlag) {
                        mTableWatchList = new TableMyWatchList(getApplicationContext());
                        mTableWatchList.insertTabName(mAtricleId, VideoTitle,
                                VideoDesc, VideoImage);
                        strMsg = "Add to Watch List !!!";
                        SendSuccessFully(strMsg);
                    } else {
                        strMsg = "Already present ";
                        showAlerdyExit(strMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.toolbar_logo:
                // Closes this screen and returns to the one below it in the back stack.
                finish();
                break;
            case R.id.play_video:
                // Plays only if the player exists and is not already playing. The buttons swap
                // either way, so pause shows while play is hidden.
                if (null != mPlayer && !mPlayer.isPlaying())
                    mPlayer.play();
                playVideo.setVisibility(View.GONE);
                pauseVideo.setVisibility(View.VISIBLE);
                break;

            case R.id.pause_video:
                if (null != mPlayer && mPlayer.isPlaying())
                    mPlayer.pause();
                playVideo.setVisibility(View.VISIBLE);
                pauseVideo.setVisibility(View.GONE);
                break;

            case R.id.image_jump_to_10sec:
                // Jumps 10 seconds ahead of the current position. For example, 42000 ms becomes
                // 52000 ms.
                mPlayer.seekToMillis(mPlayer.getCurrentTimeMillis() + 10000);
                break;

            case R.id.image_jump_to_10sec_back:
                // Jumps 10 seconds back. Near the start, a position under 10000 ms gives a
                // negative value, which is passed to the player as it is.
                mPlayer.seekToMillis(mPlayer.getCurrentTimeMillis() - 10000);
                break;
        }
    }

    /**
     * Works the same way as showAlerdyExit but uses the send_toast layout, for the "added to the
     * watch list" message.
     */
    private void SendSuccessFully(String strMsg) {
        newToast = Toast.makeText(getApplicationContext(), R.string.app_name,
                Toast.LENGTH_SHORT);
        newToast.show();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                newToast.cancel();
            }
        }, 1200);

        newToast.setGravity(Gravity.CENTER, 0, 0);

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.send_toast, (ViewGroup) findViewById(R.id.tastyLayout));

        TextView text = (TextView) layout.findViewById(R.id.textView1);
        text.setText(strMsg);

        newToast.setView(layout);

        newToast.show();
    }

    /**
     * Downloads the current video's thumbnail off the main thread and decodes it. Back on the main
     * thread, it gives the two share buttons their click listeners. If the download fails, neither
     * button ever gets a listener.
     */
    private class DownloadAndSaveTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... urlStrings) {
            try {
                // Reads the VideoImage field, not urlStrings. The two hold the same value, because
                // onInitializationSuccess calls execute(VideoImage).
                InputStream in = new URL(VideoImage).openConnection().getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                return bitmap;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // null is returned for a malformed URL or an I/O error. decodeStream also returns null
            // when the bytes are not an image, and onPostExecute then skips the buttons.
            return null;
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            super.onPostExecute(result);

            // The decoded bitmap is captured by both listeners and compressed again on every tap.
            if (result != null) {
                btnshare.setClickable(true);
                btnWhatsUp.setClickable(true);
                ImageShare(result);
                ShareWhatsUp(result);
            }
        }

        /**
         * On each tap it writes the bitmap as WEBZEE/WEBZEESHARE.jpg under the external storage
         * root and sends it, with the fixed text, to one fixed app package. If that app is not
         * installed, startActivity throws ActivityNotFoundException and a toast says so.
         */
        private void ShareWhatsUp(final Bitmap result) {
            btnWhatsUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WEBZEE");
                    // mkdirs returns false when the folder already exists, so its result is not
                    // checked. If the folder cannot be created, the FileOutputStream below throws
                    // and the outer catch prints it.
                    file.mkdirs();

                    SeasonVideoActivity.this.file = new File(file, "WEBZEESHARE" + ".jpg");

                    FileOutputStream outStream = null;

                    try {
                        outStream = new FileOutputStream(SeasonVideoActivity.this.file);
                        // Quality 100 keeps the highest JPEG quality. The stream is closed before
                        // the Uri is handed to another app.
                        result.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                        outStream.close();

                        // Builds a file Uri for the path just written. It is the same file as the
                        // field above, rebuilt from a string.
                        Uri mUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + "WEBZEE/WEBZEESHARE" + ".jpg"));
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "Hey Yo..!!\nI am watching this video on amazing new video streaming \napp called WebZee." +
                                "\nDo check the video and app with below link..\n" + " https://play.google.com/store/apps/details?id=com.online.video.webzee");
                        share.putExtra(Intent.EXTRA_STREAM, mUri);
                        // This second setType replaces "text/plain", so the intent goes out as
                        // image/jpeg with both the text and the image attached.
                        share.setType("image/jpeg");
                        // Lets the receiving app read the stream Uri.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(share);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(SeasonVideoActivity.this,
                                    "WhatsApp not Installed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        /**
         * Writes the bitmap to the same JPEG path as ShareWhatsUp, then opens a chooser listing
         * every app that accepts an image/jpeg send. A write error is printed and the chooser is
         * not shown.
         */
        private void ImageShare(final Bitmap result) {
            btnshare.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WEBZEE");
                    file.mkdirs();

                    SeasonVideoActivity.this.file = new File(file, "WEBZEESHARE" + ".jpg");

                    FileOutputStream outStream = null;
                    try {
                        outStream = new FileOutputStream(SeasonVideoActivity.this.file);
                        result.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                        outStream.close();
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            final String fileLocation = Environment.getExternalStorageDirectory() + File.separator + "WEBZEE/WEBZEESHARE" + ".jpg";
                            Uri uri = Uri.fromFile(new File(fileLocation));
                            intent.putExtra(Intent.EXTRA_TEXT, "Hey Yo..!!\nI am watching this video on amazing new video streaming \n app called WebZee." +
                                    "\nDo check the video and app with below link..\n" + " https://play.google.com/store/apps/details?id=com.online.video.webzee");
                            intent.setType("image/jpeg");
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            // The chooser is shown even when only one app matches, so the user
                            // always picks the target.
                            startActivity(Intent.createChooser(intent, "Share image using"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Called once, from GetVideoList. It builds a new shared list and adapter, asks for the first
     * page with start "0", and then adds the scroll listener that loads further pages.
     */
    private void GetSeasonVideoInfo(String mGetWebId, String mGetSeasonId) {
        try {
            handler = new Handler();
            adsList = new ArrayList<>();
            adsList.clear();
            // The adapter gets the same list object, so later additions to adsList reach it
            // without being copied.
            mAdapter = new VideoAdapter(this,adsList, mRecycler);
            mRecycler.setAdapter(mAdapter);
            Peginition(mGetWebId, mGetSeasonId,"desc", "0");
            mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {

                        totalItemCount = mLayoutManager.getItemCount();
                        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                        // A new page is requested only when the last item is visible and no
                        // request is pending. With 10 rows and 2 ads, the last visible index 11
                        // gives 12 <= 12, so the next request uses start "10": the rows received,
                        // ad rows left out.
                        if (!loading && totalItemCount <= lastVisibleItem + 1) {
                            // loading is cleared by a "200" response or a failed request. A reply
                            // without records keeps it set, so scrolling sends no further requests.
                            loading = true;
                            Peginition(mGetWebId, mGetSeasonId,"desc", "" + GeneralClass.getRowCount(adsList));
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

    VideoAdapter mAdapter;

    /**
     * Starts an asynchronous request for one page and returns at once. Retrofit delivers the
     * result on the main thread, where a "200" message appends the page to adsList. The method
     * returns mList before any rows arrive, so the list on screen is fed through adsList.
     */
    private List<GetSeasonVideo> Peginition(String GetWebId, String GetSeasonId, String Categories, final String mStart) {

        if (GeneralClass.isConnected(this)) {
            {
                try {
                    // The spinner stays visible until a response, a failure or an exception clears
                    // it.
                    swipeRefresh.setRefreshing(true);
                    APISrviceInterface service = MyApplication.getRetrofit().create(APISrviceInterface.class);
                    Call<JsonSeasonsVideo> mService = service.setValueSeasonsVideo(GetWebId, GetSeasonId, mStart);
                    mService.enqueue(new Callback<JsonSeasonsVideo>() {
                        @Override
                        public void onResponse(Call<JsonSeasonsVideo> call, Response<JsonSeasonsVideo> response) {
                            // An HTTP error or an empty answer brings no body: it fails as a
                            // dropped connection does.
                            if (response.body() == null) {
                                onFailure(call, new HttpException(response));
                                return;
                            }
                            // The body's message field serves as the status. Only the exact string
                            // "200" counts as success, and any other value shows "Record Not
                            // Found".
                            mResponse = response.body().getMessage();
                            if ("200".equals(mResponse)) {
                                swipeRefresh.setRefreshing(false);
                                loading = false;
                                mList1 = new ArrayList<GetSeasonVideo>();
                                // Counts rows within this page, so the first row of every page,
                                // not just the first page, is marked selected. For example, a page
                                // of 10 rows gives row 0 true and rows 1 to 9 false.
                                int start = 0;
                                for (GetSeasonVideo s : response.body().getResultList()) {
                                    // Copies eight fields into a new object. Any other field of
                                    // the response item keeps its default value in the list.
                                    GetSeasonVideo info = new GetSeasonVideo();
                                    info.setDescription(s.getDescription());
                                    info.setImgmedium(s.getImgmedium());
                                    info.setPkey(s.getPkey());
                                    info.setVideo_id(s.getVideo_id());
                                    info.setWebseries_id(s.getWebseries_id());
                                    info.setVideoTitle(s.getVideoTitle());
                                    info.setImgMaxres(s.getImgMaxres());
                                    info.setPublishedDate(s.getPublishedDate());

                                    if (start == 0) {
                                        info.setSelected(true);
                                    } else {
                                        info.setSelected(false);
                                    }
                                    adsList.add(info);

                                    start = start + 1;

                                }
                                // Rows appear first. initNativeAds then loads ads again, and they
                                // are placed at fixed positions once the ads manager calls back.
                                mAdapter.notifyDataSetChanged();
                                mAdapter.initNativeAds();
                            } else {
                                swipeRefresh.setRefreshing(false);
                                strErrorMessage = "Record Not Found";
                                ToastMsg(strErrorMessage);
                            }

                        }

                        @Override
                        public void onFailure(Call<JsonSeasonsVideo> call, Throwable t) {
                            swipeRefresh.setRefreshing(false);
                            loading = false;
                            Log.v("@@@Failure", " Message" + t.getMessage());
                            strErrorMessage = "Please Try Again!!!!";
                            ToastMsg(strErrorMessage);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    swipeRefresh.setRefreshing(false);
                    strErrorMessage = "Please Try Again!!!!";
                    ToastMsg(strErrorMessage);
                }
            }
        } else {
            swipeRefresh.setRefreshing(false);
            strErrorMessage = "No Internet Connection !!!";
            ToastMsg(strErrorMessage);
        }
        return mList;
    }

    /**
     * Shows two row types from one mixed list. Elements that are NativeAd objects get the ad
     * layout, and every other element is cast to GetSeasonVideo. The list belongs to the activity,
     * so the adapter only reads it and inserts ads into it.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int ITEM_TYPE_DATA = 0;
        private final int ITEM_TYPE_AD = 1;
        private final int AD_POSITION = 2;
        /**
         * Ad slot i goes to list position i * 5 + 2, so slots 0, 1 and 2 go to positions 2, 7 and
         * 12.
         */
        private final int AD_POSITION_EVERY_COUNT = 5;
        private int visibleThreshold = 5;
        private boolean loading;
        private OnLoadMoreListener onLoadMoreListener;
        private int lastVisibleItem, totalItemCount;
        private LayoutInflater inflater;
        private View view;
        private ArrayList<Object> list;
        private ArrayList<NativeAd> nativeAd = new ArrayList<>();
        private NativeAdsManager fbNativeManager;
        private static final String FB_NATIVE_AD_ID = "YOUR_FB_NATIVE_AD_ID";
        Context mContext;

        public VideoAdapter(Context context,
                            ArrayList<Object> AdsList, RecyclerView recyclerView) {
            this.list = AdsList;
            this.mContext = context;
            // Requests up to 3 native ads for the placement id. The ads are only loaded when
            // initNativeAds calls loadAds.
            fbNativeManager = new NativeAdsManager(this.mContext, FB_NATIVE_AD_ID, 3);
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
        public int getItemViewType(int position) {
            // The view type comes from the element's runtime class, so an ad inserted into the
            // list is drawn as an ad row with no separate index to keep track of.
            return (list.get(position) instanceof NativeAd) ? ITEM_TYPE_AD : ITEM_TYPE_DATA;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_TYPE_AD) {
                View viewV = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ads_row, parent, false);
                return new NativeAdViewHolder(viewV);
            } else {
                View viewV = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_se_video, parent, false);
                return new ViewHolder(viewV);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // Binds a data row. The title is set in Roboto Medium, the thumbnail box is sized 16:9
            // to the display width, and a thumbnail URL is picked by publish year. The tap
            // listener saves this row's video to the preferences and opens the player screen.
            if (holder instanceof ViewHolder) {
                ViewHolder holders = (ViewHolder) holder;
                final GetSeasonVideo currentArticle = (GetSeasonVideo) list.get(position);
                holders.txtTitle.setText(currentArticle.getVideoTitle());
                Typeface tf = Typeface
                        .createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
                holders.txtTitle.setTypeface(tf);
                final Display display = getWindowManager().getDefaultDisplay();
                final int widths = display.getWidth();
                final int heights = display.getHeight();
                wid1 = widths - 10;
                double mWid = wid1;
                mHe1 = (int) (mWid * (0.5625));

                // The published date must start with a four-digit year. A null value, a shorter
                // string or a non-numeric prefix throws here, while the row is being bound.
                int yearDate = Integer.parseInt(currentArticle.getPublishedDate().substring(0, 4));

                // A year of 2017 or earlier uses the medium image, and a later year uses the
                // max-res image. For example, a date starting "2018" gives 2018, which takes the
                // getImgMaxres branch.
                if (yearDate == 2017) {
                    VideoImageUrlName = currentArticle.getImgmedium();
                } else if (yearDate >= 2017) {
                    VideoImageUrlName = currentArticle.getImgMaxres();
                } else {
                    VideoImageUrlName = currentArticle.getImgmedium();
                }

                final String rowImageUrl = VideoImageUrlName;
                // Changes the existing layout params object of the thumbnail container in place to
                // wid1 by mHe1.
                ViewGroup.LayoutParams params = holders.relativeLayout.getLayoutParams();
                params.height = mHe1;
                params.width = wid1;
                // Picasso fetches and sets the image asynchronously, so the row is drawn before
                // its thumbnail arrives.
                Picasso.with(SeasonVideoActivity.this).load(VideoImageUrlName).into(holders.imageVideo);
                holders.imageVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GetSeasonVideo currentArticle1 = (GetSeasonVideo) list.get(holder.getAdapterPosition());

                        // The id, title, description and thumbnail stored are the ones of the row
                        // bound here. The next screen reads the id from "VideoName", and Add to
                        // Watch List reads all four.
                        SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                        editor.putString("VideoName", currentArticle.getVideo_id());
                        editor.putString("VideoTitle", currentArticle.getVideoTitle());
                        editor.putString("VideoDesc", currentArticle.getDescription());
                        editor.putString("VideoImage", rowImageUrl);
                        // commit writes synchronously, so the values are stored before
                        // YouTubeVideoActivity starts and reads them.
                        editor.commit();
                        nextPage = new Intent(SeasonVideoActivity.this, YouTubeVideoActivity.class);
                        startActivity(nextPage);
                    }
                });
            } else {

                // Ad rows render the NativeAd into a 300-high template. The container is emptied
                // first because a recycled holder may still hold an earlier ad's view.
                NativeAdViewHolder holders = (NativeAdViewHolder) holder;
                NativeAd nativeAd = (NativeAd) list.get(position);
                View nativeCustomView = NativeAdView.render(mContext, nativeAd, NativeAdView.Type.HEIGHT_300);
                holders.nativeAdContainer.removeAllViews();
                holders.nativeAdContainer.addView(nativeCustomView);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty. Otherwise data rows and inserted ads are counted
            // together.
            return list == null ? 0 : list.size();
        }

        /**
         * Holds the views of one video row. The relative layout is the thumbnail box that
         * onBindViewHolder resizes.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtTitle;
            public ImageView imageVideo;
            public RelativeLayout relativeLayout;
            public RelativeLayout linerlayoutgetallarticle, relativeNowPlaying;

            public ViewHolder(View itemView) {
                super(itemView);
                imageVideo = (ImageView) itemView.findViewById(R.id.imageVideo);
                txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
                linerlayoutgetallarticle = (RelativeLayout) itemView.findViewById(R.id.linerlayoutgetallarticle);
                relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
                relativeNowPlaying = (RelativeLayout) itemView.findViewById(R.id.relativeNowPlaying);
            }
        }

        /**
         * Holds the container that an ad's rendered view is placed into.
         */
        public class NativeAdViewHolder extends RecyclerView.ViewHolder {

            LinearLayout nativeAdContainer;

            NativeAdViewHolder(View itemView) {
                super(itemView);

                nativeAdContainer = (LinearLayout) itemView.findViewById(R.id.adContainer);

            }
        }

        /**
         * Sets a new listener on each call, replacing the previous one, and then loads ads. Each
         * unique ad is placed by its index through addNativeAd, and a load error leaves the list
         * without new ads.
         */
        public void initNativeAds() {
            fbNativeManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    int count = fbNativeManager.getUniqueNativeAdCount();
                    for (int i = 0; i < count; i++) {
                        NativeAd ad = fbNativeManager.nextNativeAd();
                        addNativeAd(i, ad);
                    }
                }

                @Override
                public void onAdError(AdError adError) {

                }
            });
            fbNativeManager.loadAds();
        }

        /**
         * Replaces the ad in slot i, then inserts the new one at i * 5 + 2 only when the list is
         * longer than that position. For example, with 10 rows: slot 0 goes to position 2 (size
         * becomes 11), slot 1 goes to 7 (size 12), and slot 2 needs size > 12, so it is kept in
         * nativeAd but not shown.
         */
        public void addNativeAd(int i, NativeAd ad) {
            if (ad == null) return;
            try {
                // Before a slot is reused, the old ad's view is unregistered and its entry is
                // removed from the shared list, so reloading ads does not leave the old ones in
                // the rows.
                if (nativeAd.size() > i && nativeAd.get(i) != null) {
                    nativeAd.get(i).unregisterView();
                    list.remove(nativeAd.get(i));
                    nativeAd.remove(i);
                    notifyDataSetChanged();
                }
                // add(i, ad) needs i to be no greater than the size. This holds because slots are
                // filled in order 0, 1, 2 and a replaced slot was removed just before.
                nativeAd.add(i, ad);
                if (list.size() > i * AD_POSITION_EVERY_COUNT + AD_POSITION) {
                    list.add(i * AD_POSITION_EVERY_COUNT + AD_POSITION, ad);
                    notifyItemInserted(i * AD_POSITION_EVERY_COUNT + AD_POSITION);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void unSelectAllItem() {

        }

        /**
         * Appends to the shared list without notifying the RecyclerView. The caller has to call a
         * notify method for the new rows to show.
         */
        public void add(ArrayList<Object> mList1) {
            this.list.addAll(mList1);
        }

    }

    /**
     * Turns each playback event into a short text with its argument and passes it to updateLog.
     * updateLog has an empty body, so the text goes nowhere.
     */
    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        @Override
        public void onPlaying() {
            updateLog("onPlaying()");
        }

        @Override
        public void onPaused() {
            updateLog("onPaused()");
        }

        @Override
        public void onStopped() {
            updateLog("onStopped()");
        }

        @Override
        public void onBuffering(boolean isBuffering) {
            updateLog("onBuffering(): " + String.valueOf(isBuffering));
        }

        @Override
        public void onSeekTo(int newPositionMillis) {
            updateLog("onSeekTo(): " + String.valueOf(newPositionMillis));
        }

        private void updateLog(String message) {

        }
    }

    /**
     * Does the same for player state events: each becomes a text such as "onLoaded(): " plus the
     * video id, sent to the empty updateLog.
     */
    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoading() {
            updateLog("onLoading()");
        }

        @Override
        public void onLoaded(String videoId) {
            updateLog("onLoaded(): " + videoId);
        }

        @Override
        public void onAdStarted() {
            updateLog("onAdStarted()");
        }

        @Override
        public void onVideoStarted() {
            updateLog("onVideoStarted()");
        }

        @Override
        public void onVideoEnded() {
            updateLog("onVideoEnded()");
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            // toString on the ErrorReason enum gives the constant's name.
            updateLog("onError(): " + errorReason.toString());
        }

        private void updateLog(String message) {

        }
    }

}
