/*
 * Seeds the app's "MyPref" preferences with a JSON list and a start index, starts one of two pager
 * screens, and checks that the page on screen is the one at that index. seed must run before start
 * so the values are in place when the screen opens; page picks the visible child and title reads
 * its txtTitle. One test checks that Back closes the play list, the other that tapping the shown
 * vlogger page stores its pkey as "GetVlogerId" and opens that vlogger's videos.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.online.video.webzee.LoginPack.PlayListActivity;
import com.online.video.webzee.activitypack.vlogerpack.VlogerListActivity;
import com.online.video.webzee.activitypack.vlogerpack.VlogerVideoActivity;

import org.junit.Test;

/** The two playlist pagers over the list stored as JSON under "Key", from "PlayListPosition". */
public class PlayListTest extends AppTest {
    private final Device device = new Device();

    @Test
    public void playListOpensAtStoredPositionAndBackCloses() {
        // Index 2 is the third of three entries, so the pager should count 3 and show "Stand-up
        // Night 03".
        seed("[{\"pkey\":\"1\",\"video_title\":\"Stand-up Night 01\",\"description\":\"One.\"},"
                + "{\"pkey\":\"2\",\"video_title\":\"Stand-up Night 02\",\"description\":\"Two.\"},"
                + "{\"pkey\":\"3\",\"video_title\":\"Stand-up Night 03\",\"description\":\"Three.\"}]", 2);
        ViewPager pager = device.start(PlayListActivity.class).findViewById(R.id.viewpager);
        device.run(100);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Stand-up Night 03", title(page(pager)));
        device.top().findViewById(R.id.btnBack).performClick();
        // The condition is that no activity is left on top once Back has finished the play list
        // screen.
        device.until(() -> device.top() == null);
    }

    @Test
    public void vlogerListOpensAtStoredPositionAndTapOpensThatVlogger() {
        // Index 1 picks the second entry, "Food Trails" with pkey "2", the value later expected
        // under "GetVlogerId".
        seed("[{\"pkey\":\"1\",\"plist_title\":\"Travel Vlogs\",\"plist_poster\":\"plist1.png\"},"
                + "{\"pkey\":\"2\",\"plist_title\":\"Food Trails\",\"plist_poster\":\"plist2.png\"}]", 1);
        ViewPager pager = device.start(VlogerListActivity.class).findViewById(R.id.viewpager);
        device.run(100);
        assertEquals(1, pager.getCurrentItem());
        View page = page(pager);
        assertEquals("Food Trails", title(page));
        page.findViewById(R.id.imageVideo).performClick();
        device.until(() -> device.top() instanceof VlogerVideoActivity);
        assertEquals("2", prefs().getString("GetVlogerId", ""));
        RecyclerView list = device.top().findViewById(R.id.mRecycler);
        device.until(() -> list.getChildCount() > 0 && Device.rows(list).get(0).equals("Food Trail 03"));
    }

    private void seed(String json, int position) {
        // commit writes synchronously, so both values are stored before the test starts the
        // activity.
        prefs().edit().putString("Key", json).putInt("PlayListPosition", position).commit();
    }

    /** The page the pager shows. */
    private static View page(ViewPager pager) {
        // A pager keeps neighbouring pages as children too; the shown one is the child whose left
        // edge equals the scroll offset, e.g. with page width w and no margin, item 2 sits at left
        // 2w while scrollX is 2w.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String title(View page) {
        return ((TextView) page.findViewById(R.id.txtTitle)).getText().toString();
    }

    private SharedPreferences prefs() {
        return device.app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }
}
