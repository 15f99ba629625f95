package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.online.video.webzee.DB.TableTabMenu;
import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;
import com.online.video.webzee.HomePack.HomePage;
import com.online.video.webzee.HomePack.MenuActivity;
import com.online.video.webzee.activitypack.vlogerpack.VlogerVideoActivity;
import com.online.video.webzee.webservicespack.SeasonActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** Home screen: the three kinds of tab, paging with ad rows, sort, grid/list and the toolbar. */
public class HomeTest extends AppTest {
    private Device device;
    private HomePage home;

    @Test
    public void webSeriesPagesOnScrollWithAdsAndOpensSeasons() {
        RecyclerView list = home();
        assertEquals(Arrays.asList("English", "Hindi"), Device.rows(home.findViewById(R.id.mRecyclerLang)));
        assertTrue(Device.rows(list).get(0).contains("Rainy Days"));
        pagesWithAds(list, "The Flatmates");
        tap(list, 0);
        device.until(() -> device.top() instanceof SeasonActivity);
        assertEquals("15", prefs().getString("GetWebId", ""));
    }

    @Test
    public void vloggerTabListsPlaylistsAndOpensVlogger() {
        RecyclerView list = home();
        tab(1);
        device.until(() -> first(list).contains("City Guides"));
        assertEquals(Arrays.asList("English", "Hindi"), Device.rows(home.findViewById(R.id.mRecyclerLang)));
        assertEquals("3", prefs().getString("CategoryId", ""));
        pagesWithAds(list, "Book Club");
        tap(list, 0);
        device.until(() -> device.top() instanceof VlogerVideoActivity);
        assertEquals("15", prefs().getString("GetVlogerId", ""));
    }

    @Test
    public void otherTabListsSubTabVideosAndPlaysOne() {
        RecyclerView list = home();
        tab(2);
        device.until(() -> first(list).contains("Stand-up Night 15"));
        assertEquals(Arrays.asList("Stand-up", "Sketches"), Device.rows(home.findViewById(R.id.mRecyclerLang)));
        pagesWithAds(list, "Stand-up Night 05");
        tap(list, 0);
        device.until(() -> device.top() instanceof YouTubeVideoActivity
                && Device.texts(device.top()).contains("Playing: tv015"));
        assertEquals("tv015", prefs().getString("VideoName", ""));
    }

    @Test
    public void sortAndLayoutSwitchesReloadAndLogoOpensMenu() {
        RecyclerView list = home();
        click(R.id.image_asc_view);
        device.until(() -> first(list).contains("Campus Diaries"));
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), shown(R.id.image_asc_view, R.id.image_desc_view));
        click(R.id.image_desc_view);
        device.until(() -> first(list).contains("Rainy Days"));
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), shown(R.id.image_asc_view, R.id.image_desc_view));
        click(R.id.image_gridview_view);
        assertEquals(2, columns(list));
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), shown(R.id.image_gridview_view, R.id.image_listview_view));
        click(R.id.image_listview_view);
        assertEquals(1, columns(list));
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), shown(R.id.image_gridview_view, R.id.image_listview_view));
        eachRowOnce(list); // paging measures the one-span grid the list icon attached
        click(R.id.image_gridview_view);
        int tile = tileWidth(list, 0);
        tap(list, 0);
        device.until(() -> device.top() instanceof SeasonActivity);
        device.top().finish();
        device.until(() -> device.top() == home); // the two-span grid stays, and so does its flag
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        device.run(500);
        assertEquals(tile, tileWidth(list, last)); // a grid tile, bound after the return
        click(R.id.image_listview_view);
        eachRowOnce(list);
        click(R.id.toolbar_logo);
        device.until(() -> device.top() instanceof MenuActivity);
    }

    @Test
    public void shortListGetsOneAdAndThumbnailFollowsPublishedYear() {
        RecyclerView list = home();
        tab(2);
        device.until(() -> Device.rows(home.findViewById(R.id.mRecyclerLang)).size() == 2);
        RecyclerView chips = home.findViewById(R.id.mRecyclerLang);
        chips.getChildAt(1).performClick();
        device.until(() -> list.getAdapter().getItemCount() == 4);
        device.run(500);
        assertEquals(Collections.singletonList(2), Device.ads(list)); // 3 rows: slot 2 only
        tap(list, 1); // Sketch Time 02, 2018
        device.until(() -> device.top() instanceof YouTubeVideoActivity);
        assertTrue(prefs().getString("VideoImage", ""), prefs().getString("VideoImage", "").endsWith("tv017x.png"));
        device.top().finish();
        device.until(() -> device.top() == home);
        tap(list, 3); // Sketch Time 01, 2017
        device.until(() -> device.top() instanceof YouTubeVideoActivity);
        assertTrue(prefs().getString("VideoImage", ""), prefs().getString("VideoImage", "").endsWith("tv016m.png"));
    }

    // Rows are laid out before their ads come (a main-thread task later), and ads then move them
    // down: a tap opens the series the row shows, with or without an ad at its slot.
    @Test
    public void seriesRowsOpenTheirSeriesBeforeAndAfterAdsMoveThem() {
        RecyclerView list = home();
        home.findViewById(R.id.image_asc_view).performClick();
        device.untilNextTask(() -> first(list).contains("Campus Diaries")); // its ads not placed yet
        list.scrollToPosition(3);
        tap(list, 2); // Road Trip, no ad at 2 yet
        assertEquals("3", prefs().getString("GetWebId", ""));
        device.until(() -> device.top() instanceof SeasonActivity);
        device.top().finish();
        device.until(() -> device.top() == home);
        assertEquals(Arrays.asList(2, 7), Device.ads(list));
        tap(list, 4); // Night Shift, bound at 3 before the ad at 2 came
        assertEquals("4", prefs().getString("GetWebId", ""));
    }

    @Test
    public void thirdOfThreeVideosPlaysBeforeItsAdComes() {
        RecyclerView list = home();
        tab(2);
        device.until(() -> first(list).contains("Stand-up Night 15"));
        ((RecyclerView) home.findViewById(R.id.mRecyclerLang)).getChildAt(1).performClick();
        device.untilNextTask(() -> first(list).contains("Sketch Time 03")); // its ad not placed yet
        tap(list, 2); // Sketch Time 01
        assertEquals("tv016", prefs().getString("VideoName", ""));
    }

    // A page lost to a dropped connection is asked for again once the list is scrolled to its end.
    @Test
    public void failedPageIsAskedAgainOnScroll() {
        RecyclerView list = home();
        device.until(() -> Device.ads(list).size() == 2);
        SwipeRefreshLayout refresh = home.findViewById(R.id.swipeRefresh);
        for (String broken : new String[]{"--drop=get_webseries", "--fail=get_webseries"}) {
            Device.backend(broken);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            device.layout();
            assertTrue(refresh.isRefreshing()); // the next page is asked for, and fails
            Device.settle();
            Device.backend();
            list.scrollToPosition(0);
            device.layout();
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.until(() -> list.getAdapter().getItemCount() > 12);
    }

    // A tab chosen while the web series list still waits for its answer gets only its own videos.
    @Test
    public void otherTabChosenBeforeSeriesAnswerListsOnlyItsVideos() {
        RecyclerView list = home();
        RecyclerView chips = home.findViewById(R.id.mRecyclerLang);
        chips.getChildAt(1).performClick();
        device.layout(); // Hindi series asked for
        ((RecyclerView) home.findViewById(R.id.mRecyclerViewTab)).getChildAt(2).performClick();
        device.layout();
        device.layout(); // Stand-up videos asked for, before any answer has come
        device.until(() -> first(list).contains("Stand-up Night 15"));
        Device.settle();
        device.run(500);
        assertEquals(12, list.getAdapter().getItemCount()); // 10 videos, ads at 2 and 7
    }

    // A tab row that outgrows the screen: the selected tab scrolled out and back keeps the chosen
    // chip and its list; choosing another tab takes the border off the one before.
    @Test
    public void tabRowRebindKeepsChipAndMovesBorder() {
        device = new Device();
        device.until(device::servicesDone);
        for (int i = 5; i <= 14; i++) {
            new TableTabMenu(device.app).insertTabName("TAB " + i, "" + i, "tab" + i + ".png");
        }
        home = device.start(HomePage.class);
        RecyclerView list = home.findViewById(R.id.mRecyclerVideo);
        RecyclerView tabs = home.findViewById(R.id.mRecyclerViewTab);
        device.until(() -> first(list).contains("Rainy Days"));
        ((RecyclerView) home.findViewById(R.id.mRecyclerLang)).getChildAt(1).performClick();
        device.until(() -> first(list).contains("Safar"));
        tabs.scrollBy(2000, 0);
        device.layout();
        tabs.scrollBy(-2000, 0);
        device.run(500);
        assertEquals("2", prefs().getString("CategoryId", ""));
        assertTrue(first(list).contains("Safar"));
        tab(1);
        tab(2); // only the tab chosen last has the border
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertEquals(i == 2, tabs.getChildAt(i).findViewById(R.id.frameLayout).getBackground() != null);
        }
    }

    private RecyclerView home() {
        device = new Device();
        device.until(device::servicesDone);
        home = device.start(HomePage.class);
        RecyclerView list = home.findViewById(R.id.mRecyclerVideo);
        device.until(() -> list.getChildCount() > 0);
        return list;
    }

    // First page: ads at 2 and 7 (a 10-row page has no row at 12); scrolling to the end loads the
    // next page from the 11th row, after which the ads are placed again at 2, 7 and 12, and the ad
    // kept for 12 while the list was short takes no row of the new page with it.
    private void pagesWithAds(RecyclerView list, String firstOfPageTwo) {
        device.until(() -> Device.ads(list).size() == 2);
        assertEquals(Arrays.asList(2, 7), Device.ads(list));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.until(() -> list.getAdapter().getItemCount() > 12);
        device.run(500);
        assertEquals(Arrays.asList(2, 7, 12), Device.ads(list));
        assertEquals(firstOfPageTwo, eachRowOnce(list).get(10));
    }

    // Scrolled to its end, the list holds the 15 rows of its two pages, each once.
    private List<String> eachRowOnce(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.run(500);
        List<String> titles = device.titles(list);
        assertEquals(titles.toString(), 15, new HashSet<>(titles).size());
        assertEquals(15, titles.size());
        return titles;
    }

    // The first row's texts, "" while the list is empty (as it is right after a reload).
    private static String first(RecyclerView list) {
        List<String> rows = Device.rows(list);
        return rows.isEmpty() ? "" : rows.get(0);
    }

    private SharedPreferences prefs() {
        return device.app.getSharedPreferences("MyPref", 0);
    }

    private void tab(int index) {
        ((RecyclerView) home.findViewById(R.id.mRecyclerViewTab)).getChildAt(index).performClick();
        device.run(100);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        device.run(100);
    }

    private List<Integer> shown(int... ids) {
        List<Integer> out = new ArrayList<>();
        for (int id : ids) {
            out.add(home.findViewById(id).getVisibility());
        }
        return out;
    }

    private static int tileWidth(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relativeLayout).getLayoutParams().width;
    }

    private static int columns(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        device.layout();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageVideo).performClick();
    }
}
