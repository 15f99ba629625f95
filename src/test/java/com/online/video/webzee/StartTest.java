/*
 * Launches the app from the launcher with the default backend and checks the home screen once its
 * video list has a row: the tab and language lists in their order, and a first series entry naming
 * "Rainy Days".
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.online.video.webzee.HomePack.HomePage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The app's start, as `bash tools/start.sh` runs it: from the launcher to a filled home screen. */
public class StartTest extends AppTest {
    @Test
    public void startReachesFilledHomeScreen() {
        Device device = new Device();
        device.launch();
        // Home counts as filled only when mRecyclerVideo has a child, not merely when HomePage is
        // on top.
        device.until(() -> device.top() instanceof HomePage
                && ((RecyclerView) device.top().findViewById(R.id.mRecyclerVideo)).getChildCount() > 0);
        device.show(device.top());
        List<String> tabs = Device.rows(device.top().findViewById(R.id.mRecyclerViewTab));
        assertEquals(Arrays.asList("WEB SERIES", "VLOGGER", "COMEDY", "MUSIC"), tabs);
        assertEquals(Arrays.asList("English", "Hindi"), Device.rows(device.top().findViewById(R.id.mRecyclerLang)));
        List<String> series = Device.rows(device.top().findViewById(R.id.mRecyclerVideo));
        assertTrue(series.toString(), series.get(0).contains("Rainy Days"));
    }
}
