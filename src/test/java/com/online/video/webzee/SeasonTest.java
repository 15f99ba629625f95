/*
 * Starts the season list and season video screens with keys such as "GetWebId", "GetSeasonId" and
 * "VideoName" stored beforehand in "MyPref", and checks what they show and do. The first test
 * follows paging with ad rows and reads Picasso's log to see which image each episode requested;
 * the second checks watch-list rows in TableMyWatchList and the share intents collected in
 * device.outside; the third works the player buttons and reads the remaining-time text; the last
 * makes both season requests fail.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.online.video.webzee.DB.GetMyWatchList;
import com.online.video.webzee.DB.TableMyWatchList;
import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.webservicespack.SeasonActivity;
import com.online.video.webzee.webservicespack.SeasonVideoActivity;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Seasons of a web series, the season screen's list, watch list, sharing and player controls. */
public class SeasonTest extends AppTest {
    private final Device device = new Device();

    @Test
    public void seasonsOpenSeasonVideosPagedWithAdsAndYearRule() {
        // With logging on, Picasso logs each request under the tag "Picasso", which the loop
        // further down gathers to see the image URLs asked for.
        Picasso.with(device.app).setLoggingEnabled(true);
        prefs().edit().putString("GetWebId", "4").commit(); // Night Shift has no seasons
        device.start(SeasonActivity.class);
        device.until(() -> "Record Not Found".equals(ShadowToast.getTextOfLatestToast()));
        prefs().edit().putString("GetWebId", "1").commit();
        RecyclerView seasons = device.start(SeasonActivity.class).findViewById(R.id.mRecycler);
        device.until(() -> seasons.getChildCount() == 2);
        assertTrue(Device.rows(seasons).get(1).startsWith("Campus Diaries Season 2"));
        seasons.getChildAt(0).performClick();
        device.until(() -> device.top() instanceof SeasonVideoActivity);
        // Tapping the first season stores its key "1" under "GetSeasonId".
        assertEquals("1", prefs().getString("GetSeasonId", ""));
        RecyclerView list = device.top().findViewById(R.id.mRecycler);
        // Device.ads gives the adapter positions of ad rows; the first page is expected to hold
        // two.
        device.until(() -> Device.ads(list).size() == 2);
        assertEquals("Campus Diaries S1 E01", Device.rows(list).get(0));
        // At most 30 scrolls of 150 px, stopping once the last child on screen is at adapter
        // position 11 or beyond.
        for (int i = 0; i < 30 && list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) < 11; i++) {
            list.scrollBy(0, 150); // binds every row on the way to the last one, which asks for page 2
        }
        device.until(() -> list.getAdapter().getItemCount() > 12);
        device.run(500);
        // With 15 titles and ads at 2, 7 and 12, titles take the other 15 of 18 positions:
        // E01-E02, E03-E06, E07-E10, then E11-E15 from position 13 on.
        assertEquals(Arrays.asList(2, 7, 12), Device.ads(list));
        // page 2 starts after the 10 rows received, ads left out; the ad kept for slot 12 while the
        // list was short takes no row of the new page with it
        List<String> rows = device.titles(list);
        for (int n = 1; n <= 15; n++) {
            assertEquals(rows.toString(), String.format("Campus Diaries S1 E%02d", n), rows.get(n - 1));
        }
        // The size check shows no row was lost or repeated where page 2 joined page 1.
        assertEquals(15, rows.size());
        StringBuilder requests = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Picasso")) {
            requests.append(item.msg);
        }
        for (int n = 1; n <= 10; n++) { // published 2016 (1-4), 2017 (5-8), 2018 (9-10)
            // %03d pads n to three digits; for n = 9 the log must hold "/sv009x" and no "/sv009m",
            // for n = 5 the reverse.
            String id = String.format("/sv%03d", n);
            assertTrue(requests.toString(), requests.indexOf(id + (n <= 8 ? "m" : "x")) >= 0);
            assertFalse(requests.indexOf(id + (n <= 8 ? "x" : "m")) >= 0);
        }
    }

    @Test
    public void watchListTwiceThenShareAndPlayARow() {
        // The image URL is built from the backend's base URL by swapping "webservice/" for the
        // image path, so it is an address on the same server.
        String image = System.getProperty("webzee.base_url").replace("webservice/", "images/sv005m.png");
        prefs().edit().putString("GetWebId", "1").putString("GetSeasonId", "1").putString("VideoName", "sv005")
                .putString("VideoTitle", "Campus Diaries S1 E05").putString("VideoImage", image).commit();
        SeasonVideoActivity season = device.start(SeasonVideoActivity.class);
        season.findViewById(R.id.btnWatchList).performClick();
        // The watch-list toast carries a custom view, so toastView reads its text from textView1.
        assertEquals("Add to Watch List !!!", toastView());
        List<GetMyWatchList> saved = new TableMyWatchList(device.app).getAllMatchList();
        assertEquals(1, saved.size());
        assertEquals("sv005", saved.get(0).getVideoName());
        assertEquals(image, saved.get(0).getVideoImg());
        season.findViewById(R.id.btnWatchList).performClick();
        assertEquals("Already present ", toastView());
        // The second click finds "sv005" already stored and adds no row.
        assertEquals(1, new TableMyWatchList(device.app).getAllMatchList().size());

        // The share button is clicked only once it has a click listener, which it may not have
        // right after start.
        device.until(() -> season.findViewById(R.id.btnShare).hasOnClickListeners());
        season.findViewById(R.id.btnShare).performClick();
        season.findViewById(R.id.btnWhatsUp).performClick();
        device.run(100);
        // One intent sent out is a chooser whose wrapped share intent has type image/jpeg.
        assertTrue(device.outside.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction())
                && "image/jpeg".equals(i.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType())));
        // Another is addressed to one named package, with a JPEG stream given as a file Uri.
        assertTrue(device.outside.stream().anyMatch(i -> "com.whatsapp".equals(i.getPackage()) && "image/jpeg".equals(i.getType())
                && "file".equals(i.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getScheme()))); // an attachment the receiver can open

        RecyclerView list = season.findViewById(R.id.mRecycler);
        device.until(() -> list.getChildCount() > 1);
        list.getChildAt(1).findViewById(R.id.imageVideo).performClick();
        device.until(() -> device.top() instanceof YouTubeVideoActivity && Device.texts(device.top()).contains("Playing: sv002"));
        device.top().finish();
        device.until(() -> device.top() == season);
        season.findViewById(R.id.btnWatchList).performClick(); // stores the row played, not sv005
        // Index 1 is the row added now; index 0 is sv005 from the first click.
        GetMyWatchList played = new TableMyWatchList(device.app).getAllMatchList().get(1);
        assertEquals("sv002", played.getVideoName());
        assertEquals("Campus Diaries S1 E02", played.getVideoTitle());
        assertTrue(played.getVideoImg(), played.getVideoImg().endsWith("/sv002m.png"));
    }

    @Test
    public void playerControlsPlayPauseSeekAndRemainingTime() {
        prefs().edit().putString("GetWebId", "1").putString("GetSeasonId", "1").putString("VideoName", "sv005").commit();
        SeasonVideoActivity season = device.start(SeasonVideoActivity.class);
        TextView time = season.findViewById(R.id.play_time);
        View play = season.findViewById(R.id.play_video);
        View pause = season.findViewById(R.id.pause_video);
        device.until(() -> Device.texts(season).contains("Playing: sv005"));
        assertEquals(View.VISIBLE, pause.getVisibility());
        pause.performClick();
        assertTrue(Device.texts(season).contains("Paused: sv005"));
        assertEquals(View.VISIBLE, play.getVisibility());
        ((SeekBar) season.findViewById(R.id.video_seekbar)).setProgress(50); // half of 300000 ms
        device.run(300);
        // Progress 50 of 300000 ms is 150000 ms played, so 150 s, or 2:30, is left.
        assertEquals("--:02:30", time.getText().toString());
        season.findViewById(R.id.image_jump_to_10sec).performClick();
        device.run(300);
        // Jumping 10 s forward leaves 140 s, shown as 2:20.
        assertEquals("--:02:20", time.getText().toString());
        season.findViewById(R.id.image_jump_to_10sec_back).performClick();
        season.findViewById(R.id.image_jump_to_10sec_back).performClick();
        device.run(300);
        // Two 10 s jumps back from 140 s leave 160 s, shown as 2:40.
        assertEquals("--:02:40", time.getText().toString());
        play.performClick();
        assertTrue(Device.texts(season).contains("Playing: sv005"));
        device.run(2000);
        assertEquals(View.VISIBLE, pause.getVisibility());
        // The text keeps a fixed "--:MM:SS" form, so comparing strings compares times; after 2 s
        // of play less than 2:39 should remain.
        assertTrue(time.getText().toString(), time.getText().toString().compareTo("--:02:39") < 0);
    }

    @Test
    public void seasonsAndSeasonVideosServerErrorAsksToTryAgain() {
        // The backend answers both season requests with an error.
        Device.backend("--fail=get_seasons,get_seasons_videos");
        prefs().edit().putString("GetWebId", "1").putString("GetSeasonId", "1").putString("VideoName", "sv005").commit();
        device.start(SeasonActivity.class);
        device.until(() -> "Please Try Again!!!!".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the next wait needs a new toast from the season video screen.
        ShadowToast.reset();
        SeasonVideoActivity season = device.start(SeasonVideoActivity.class);
        device.until(() -> "Please Try Again!!!!".equals(ShadowToast.getTextOfLatestToast()));
        // The player still plays the stored "sv005" though its list request failed.
        assertTrue(Device.texts(season).contains("Playing: sv005"));
    }

    private SharedPreferences prefs() {
        return device.app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    private static String toastView() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString();
    }

}
