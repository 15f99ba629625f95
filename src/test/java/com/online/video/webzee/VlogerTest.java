/*
 * Checks VlogerVideoActivity for vlogger ids 1 and 2. Each test commits GetVlogerId to MyPref
 * before starting the activity, clicks its sort, layout and search views, and polls the
 * RecyclerView with device.until until the expected rows, ads or screen appear. play opens the row
 * at position 0 and returns once the player shows the id. pageAfterFailure breaks one endpoint for
 * a single page request, then checks that the next scroll still loads the page.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.activitypack.vlogerpack.VlogerVideoActivity;
import com.online.video.webzee.serachpack.SearchVideoActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A vlogger's videos: order, layout, search and playing one, with the thumbnail year rule. */
public class VlogerTest extends AppTest {
    private final Device device = new Device();

    @Test
    public void vlogerVideosSortSwitchLayoutSearchAndPlay() {
        // Committed before start so the id is already stored when the activity is created.
        prefs().edit().putString("GetVlogerId", "1").commit();
        VlogerVideoActivity vloger = device.start(VlogerVideoActivity.class);
        RecyclerView list = vloger.findViewById(R.id.mRecycler);
        device.until(() -> first(list).equals("Travel Vlog 15")); // newest first
        play(list, "vv015");
        assertTrue(prefs().getString("VideoImage", "").endsWith("/vv015x.png")); // 2019: max-res

        vloger.findViewById(R.id.image_asc_view).performClick();
        device.until(() -> first(list).equals("Travel Vlog 01"));
        play(list, "vv001");
        assertTrue(prefs().getString("VideoImage", "").endsWith("/vv001m.png")); // 2016: medium
        vloger.findViewById(R.id.image_gridview_view).performClick(); // a new adapter, ads placed
        vloger.findViewById(R.id.image_listview_view).performClick();
        // Scrolling to the last row makes the list ask for the next page; with the ads in it, more
        // than 12 items means page 2 has been added.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.until(() -> list.getAdapter().getItemCount() > 12);
        device.run(500);
        assertEquals(Arrays.asList(2, 7, 12), Device.ads(list)); // the placed ads replaced, none added
        vloger.findViewById(R.id.image_desc_view).performClick();
        device.until(() -> first(list).equals("Travel Vlog 15"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.until(() -> list.getAdapter().getItemCount() > 12);
        device.run(500);
        List<String> titles = device.titles(list); // page 2 starts after the 10 rows received
        // In descending order page 1 holds Travel Vlog 15 down to 06, so index 10 is 05, and 15
        // titles show that no row came twice or went missing.
        assertEquals(titles.toString(), "Travel Vlog 05", titles.get(10));
        assertEquals(15, titles.size());

        vloger.findViewById(R.id.image_gridview_view).performClick();
        device.run(100);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("1", prefs().getString("GrideViewFlag", ""));
        vloger.findViewById(R.id.image_listview_view).performClick();
        device.run(100);
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("Travel Vlog 15", first(list));

        vloger.findViewById(R.id.image_asc_view).performClick();
        vloger.findViewById(R.id.image_desc_view).performClick(); // changed back before an answer
        device.until(() -> first(list).equals("Travel Vlog 15"));
        // The wait gives a late answer for the ascending request time to arrive; exactly 10 video
        // items then show that only the descending page was kept.
        device.run(500);
        assertEquals(10, list.getAdapter().getItemCount() - Device.ads(list).size()); // one order's page

        vloger.findViewById(R.id.image_search).performClick();
        device.until(() -> device.top() instanceof SearchVideoActivity);
    }

    @Test
    public void thirdRowOfThreeVideosPlaysBeforeAnyAdCame() {
        prefs().edit().putString("GetVlogerId", "2").commit();
        VlogerVideoActivity vloger = device.start(VlogerVideoActivity.class);
        RecyclerView list = vloger.findViewById(R.id.mRecycler);
        device.until(() -> first(list).equals("Food Trail 03"));
        vloger.findViewById(R.id.image_asc_view).performClick(); // its page comes in the loop below
        device.untilNextTask(() -> list.getAdapter().getItemCount() >= 3); // the page, not the ads it asks for
        // Clicked before any ad is in the list, so position 2 is the third video in ascending
        // order, whose id is vv018.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageVideo).performClick();
        device.until(() -> device.top() instanceof YouTubeVideoActivity && Device.texts(device.top()).contains("Playing: vv018"));
        device.top().finish();
        // The ad placed at position 2 pushes that video down to position 3.
        device.until(() -> device.top() == vloger && Device.ads(list).equals(Arrays.asList(2)));
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageVideo).performClick(); // bound at 2 before the ad came
        // The same id again shows that the click plays the row's own video, not whatever now sits
        // at the position it was bound at.
        device.until(() -> device.top() instanceof YouTubeVideoActivity && Device.texts(device.top()).contains("Playing: vv018"));
    }

    @Test
    public void failedPageLoadsOnTheNextScroll() {
        prefs().edit().putString("GetVlogerId", "1").commit();
        VlogerVideoActivity vloger = device.start(VlogerVideoActivity.class);
        RecyclerView list = vloger.findViewById(R.id.mRecycler);
        device.until(() -> first(list).equals("Travel Vlog 15"));
        pageAfterFailure(list, "--fail=get_vloger_video"); // an HTTP error
        vloger.findViewById(R.id.image_asc_view).performClick(); // the list again from the start
        device.until(() -> first(list).equals("Travel Vlog 01"));
        pageAfterFailure(list, "--drop=get_vloger_video"); // a dropped connection
    }

    /**
     * Starts the backend with the given broken option and scrolls to the end so one page request
     * fails. It then restores the backend, scrolls to the top and back to the end, and waits for
     * more than 12 items.
     */
    private void pageAfterFailure(RecyclerView list, String broken) {
        Device.backend(broken);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.layout();
        Device.settle(); // the page request fails
        Device.backend();
        // Going to the top first makes the next scroll to the end a fresh move, so the list meets
        // its end again.
        list.scrollToPosition(0);
        device.layout();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.until(() -> list.getAdapter().getItemCount() > 12);
    }

    /**
     * Finishing the player and waiting for the vlogger screen leaves the caller on the same list
     * it clicked in.
     */
    private void play(RecyclerView list, String id) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageVideo).performClick();
        device.until(() -> device.top() instanceof YouTubeVideoActivity && Device.texts(device.top()).contains("Playing: " + id));
        device.top().finish();
        device.until(() -> device.top() instanceof VlogerVideoActivity);
    }

    /**
     * Gives "" while no row is laid out, so until can poll it before the first page arrives.
     */
    private static String first(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : Device.rows(list).get(0);
    }

    /**
     * The file the test writes GetVlogerId into and reads VideoImage and GrideViewFlag from.
     */
    private SharedPreferences prefs() {
        return device.app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }
}
