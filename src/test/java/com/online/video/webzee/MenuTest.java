/*
 * Exercises the menu screen and holds two helpers the other menu tests share: menu, and tap, which
 * fails the test when no laid-out row matches. The tests walk the slider from home through its
 * timed pages to playback and check that it stops once the menu is closed. They also cover the
 * slider's server-error answer and the menu list's share, rate and log-out rows. One test rebuilds
 * the list page's view on the same fragment, and the watch list is checked both empty and filled
 * from its table.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.online.video.webzee.DB.TableMyWatchList;
import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.HomePack.HomePage;
import com.online.video.webzee.HomePack.MenuActivity;
import com.online.video.webzee.MenuPack.MenuFragment;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The menu screen: its slider, its two tabs, the menu list's own rows and the watch list. */
public class MenuTest extends AppTest {
    /** Starts the menu screen once the sync services have filled the tables, with its lists laid out. */
    static MenuActivity menu(Device device) {
        device.until(device::servicesDone);
        MenuActivity menu = device.start(MenuActivity.class);
        // Waiting for a child view, not just an adapter, means the rows are laid out and their
        // texts can be read.
        device.until(() -> ((RecyclerView) menu.findViewById(R.id.mRecyclerViewProfile)).getChildCount() > 0);
        return menu;
    }

    /** Taps the row of a list whose texts start with the given one. */
    static void tap(RecyclerView list, String text) {
        // The loop pairs rows.get(i) with getChildAt(i), so only rows laid out on screen can be
        // found; this is why the log-out check scrolls to its row first.
        List<String> rows = Device.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // startsWith matches a row by its title even though the row's texts also hold a
            // subtitle, e.g. "Feedback" against "Feedback Send us your reviews and issues".
            if (rows.get(i).startsWith(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail(text + " not in " + rows);
    }

    static void played(Device device, String id) {
        // The player must be on top and show "Playing: " followed by the id, which ties the tap to
        // the video it opened.
        device.until(() -> device.top() instanceof YouTubeVideoActivity && Device.texts(device.top()).contains("Playing: " + id));
    }

    @Test
    public void sliderFromHomeAdvancesToLastSlideAndPlaysIt() {
        Device device = new Device();
        // Unlike the other tests, this one launches the app to home and reaches the menu through
        // the toolbar logo.
        device.launch();
        device.until(() -> device.top() instanceof HomePage);
        device.top().findViewById(R.id.toolbar_logo).performClick();
        device.until(() -> device.top() instanceof MenuActivity);
        Activity menu = device.top();
        TabLayout tabs = menu.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Menu", tabs.getTabAt(0).getText().toString());
        assertEquals("My WatchList", tabs.getTabAt(1).getText().toString());

        ViewPager slider = menu.findViewById(R.id.viewpager);
        device.until(() -> slider.getAdapter() != null);
        assertEquals(3, slider.getAdapter().getCount());
        // The slider's timer runs in real time: a page every 5 s.
        device.until(() -> slider.getCurrentItem() == 1);
        device.until(() -> slider.getCurrentItem() == 2);
        for (int i = 0; i < slider.getChildCount(); i++) {
            // Pages are told apart by position: page 2 of 3 has its left edge at two pager widths,
            // e.g. 2160 for a width of 1080, since the pager keeps neighbouring pages as children
            // too.
            if (slider.getChildAt(i).getLeft() == 2 * slider.getWidth()) {
                slider.getChildAt(i).findViewById(R.id.imageVideo).performClick();
            }
        }
        // vv015 is the video the last slide holds.
        played(device, "vv015");

        // Closed, the menu's slider stops: a further 6 s move it no more.
        device.top().finish();
        device.until(() -> device.top() == menu);
        // Closing the player returns to the menu; finishing the menu then returns home.
        menu.finish();
        device.until(() -> device.top() instanceof HomePage);
        int shown = slider.getCurrentItem();
        long closed = System.currentTimeMillis();
        // 6000 ms is more than one 5000 ms step, so a timer still running would have changed the
        // page saved at close.
        device.until(() -> System.currentTimeMillis() > closed + 6000);
        assertEquals(shown, slider.getCurrentItem());
    }

    @Test
    public void sliderAnsweredWithServerErrorLeavesMenuOpen() {
        // The failing switch is set before the menu starts, so the slider's first request already
        // gets the error.
        Device.backend("--fail=get_menusettings");
        Device device = new Device();
        MenuActivity menu = menu(device);
        Device.settle(); // the slider's answer, HTTP 500, has come
        device.run(100);
        assertEquals(menu, device.top());
        // On the error answer the pager gets no adapter and the menu stays on top.
        assertNull(((ViewPager) menu.findViewById(R.id.viewpager)).getAdapter());
    }

    @Test
    public void menuListRowsShareRateAndLogOut() {
        Device device = new Device();
        MenuActivity menu = menu(device);
        RecyclerView list = menu.findViewById(R.id.mRecyclerViewProfile);
        // Only the first six rows are compared, in order; the seventh, Log Out, is checked after
        // scrolling to it.
        assertEquals(Arrays.asList("Feedback Send us your reviews and issues", "Share with friends share the love with your friend",
                "Rate the app Rate the app on play store", "About Us who we are", "FAQ Frequently asked question",
                "Legal Documents Pravicy Policy and Terms of use"), Device.rows(list).subList(0, 6));
        assertTrue(Device.texts(menu).contains("Version " + GeneralClass.AppCurrentVersion));

        // The device's media store takes the shared picture (Robolectric's own stream would need
        // --add-opens java.base/java.io, which the test JVM lacks).
        shadowOf(device.app.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), new ByteArrayOutputStream());
        tap(list, "Share with friends");
        // Each tap leaves the app once, so the count reaches 1 after share and 2 after rate, which
        // also fixes their order for the checks below.
        device.until(() -> device.outside.size() == 1);
        tap(list, "Rate the app");
        device.until(() -> device.outside.size() == 2);
        Intent share = device.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the picture and text
        // are read from the inner one.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://media/external/images/media/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.online.video.webzee"));
        assertEquals(Intent.ACTION_VIEW, device.outside.get(1).getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.online.video.webzee", device.outside.get(1).getDataString());

        // Log Out, the last row, only shows its dialog: no button, the screen stays.
        list.scrollToPosition(6);
        // The run lets the list lay out row 6, so tap can find it among the children.
        device.run(100);
        tap(list, "Log Out");
        device.run(200);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(menu, device.top());
        assertFalse(menu.isFinishing());
        // Still two outside intents: the dialog sent nothing out of the app.
        assertEquals(2, device.outside.size());

        // The page's view rebuilt on the same fragment (detached and attached again) lists each row once.
        MenuFragment page = (MenuFragment) menu.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuFragment).findFirst().get();
        // commitNow applies each step at once, so the view is rebuilt before the count is read.
        menu.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        menu.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // Seven items means the six rows plus Log Out, none added a second time when the view was
        // created again.
        assertEquals(7, ((RecyclerView) menu.findViewById(R.id.mRecyclerViewProfile)).getAdapter().getItemCount());
    }

    @Test
    public void watchListEmptyThenStoredEntriesListedAndPlayed() {
        Device device = new Device();
        MenuActivity menu = menu(device);
        ((TabLayout) menu.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting the second tab moves the inner pager to page 1; the run lets the change
        // settle.
        device.run(500);
        assertEquals(1, ((ViewPager) menu.findViewById(R.id.viewpagermenu)).getCurrentItem());
        // With no stored entries the empty message shows and the list is hidden.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.linerWatchEmptyMessage).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.list).getVisibility());
        assertTrue(Device.texts(menu).contains("Your watch list is empty"));
        menu.finish();
        // The menu is closed fully, so the entries stored next are read by a fresh screen.
        device.until(() -> device.top() == null);

        // Stored as SeasonVideoActivity's Add to Watch List does: id, title, description, image.
        TableMyWatchList table = new TableMyWatchList(device.app);
        table.insertTabName("sv001", "Campus Diaries S1 E01", "Episode 1.", "http://images.example/sv001m.png");
        table.insertTabName("sv002", "Campus Diaries S1 E02", "Episode 2.", "http://images.example/sv002m.png");
        // Added with no "VideoImage" stored: an empty image path.
        table.insertTabName("sv003", "Campus Diaries S1 E03", "Episode 3.", "");
        // A second menu on the same device, whose watch list now reads the three stored entries.
        MenuActivity again = menu(device);
        RecyclerView list = again.findViewById(R.id.mRecycler);
        // One row per insert, listed in insert order as the next check shows.
        device.until(() -> list.getChildCount() == 3);
        assertEquals(View.GONE, again.findViewById(R.id.linerWatchEmptyMessage).getVisibility());
        assertEquals(Arrays.asList("Campus Diaries S1 E01", "Campus Diaries S1 E02", "Campus Diaries S1 E03"), Device.rows(list));
        tap(list, "Campus Diaries S1 E02");
        // The second entry plays sv002, the id stored with it.
        played(device, "sv002");
    }
}
