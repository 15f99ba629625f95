/*
 * Fullscreen player screen built on the YouTube player library. onCreate inflates the layout and
 * starts the player view's initialization with the app's key, and the library then answers on one
 * of the two listener methods. On success the video id is read from preferences at that moment, so
 * the value written last before initialization ends is the one played. On failure a toast is shown
 * and no video loads.
 */
package com.online.video.webzee.Exoplayer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.R;

/**
 * Plays the video id stored as "VideoName" in "MyPref".
 */
public class YouTubeVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayerView youTubePlayerView;
    private SharedPreferences prefs;
    private String mAtricleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_you_tube_video);
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        youTubePlayerView.initialize(MyApplication.YOUTUBE_API_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (player == null) return;
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // With no stored key the default is the empty string.
        mAtricleId = prefs.getString("VideoName", "");
        // A restored player keeps its own video and position.
        if (!wasRestored) {
            player.loadVideo(mAtricleId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        Toast.makeText(this, "Please Try Again!!!!", Toast.LENGTH_SHORT).show();
    }
}
