// Stand-in for the YouTube Android Player API's YouTubePlayerView. It plays no media and sends
// nothing: its player keeps the video id, playing or not and the position (which runs on the
// uptime clock while playing, over a fixed 300000 ms duration), and the view's only child, a
// TextView, shows "Playing: <id>" or "Paused: <id>". Player setup and listener calls are posted
// on the main looper.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /**
     * Every video reports this length here; the library reports the loaded video's own duration.
     */
    private static final int DURATION_MILLIS = 300000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label);
    }

    /**
     * The key is ignored and setup always succeeds here, while the YouTube Android Player API can
     * call onInitializationFailure, for example when the YouTube service is missing.
     */
    public void initialize(String key, final YouTubePlayer.OnInitializedListener listener) {
        handler.post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private class Player implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private int position;
        private long startedAt;
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;

        private void set(String id, boolean play, int millis) {
            videoId = id;
            playing = play;
            position = Math.max(0, Math.min(DURATION_MILLIS, millis));
            startedAt = SystemClock.uptimeMillis();
            label.setText(id == null ? "" : (play ? "Playing: " : "Paused: ") + id);
        }

        @Override
        public void cueVideo(String id) {
            set(id, false, 0);
        }

        @Override
        public void loadVideo(final String id) {
            set(id, true, 0);
            handler.post(() -> {
                if (stateListener != null) {
                    stateListener.onLoading();
                    stateListener.onLoaded(id);
                    stateListener.onVideoStarted();
                }
                if (playbackListener != null) playbackListener.onPlaying();
            });
        }

        @Override
        public void play() {
            set(videoId, true, getCurrentTimeMillis());
            handler.post(() -> {
                if (playbackListener != null) playbackListener.onPlaying();
            });
        }

        @Override
        public void pause() {
            set(videoId, false, getCurrentTimeMillis());
            handler.post(() -> {
                if (playbackListener != null) playbackListener.onPaused();
            });
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void seekToMillis(int millis) {
            set(videoId, playing, millis);
            final int at = position;
            handler.post(() -> {
                if (playbackListener != null) playbackListener.onSeekTo(at);
            });
        }

        @Override
        public int getCurrentTimeMillis() {
            if (!playing) return position;
            return (int) Math.min(DURATION_MILLIS, position + SystemClock.uptimeMillis() - startedAt);
        }

        @Override
        public int getDurationMillis() {
            return DURATION_MILLIS;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }
    }
}
