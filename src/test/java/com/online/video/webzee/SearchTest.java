/*
 * Opens search from the home screen's icon, types into edtSearch and checks what the result list
 * shows for each text. search() creates the Device, waits for servicesDone before starting
 * HomePage, and returns the search activity, so every test calls it first. The third test holds
 * one answer back to see that the later text's result wins.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.online.video.webzee.GeneralPack.MyApplication;
import com.online.video.webzee.HomePack.HomePage;
import com.online.video.webzee.serachpack.SearchVideoActivity;
import com.online.video.webzee.sliderpack.SliderVideoActivity;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search, opened from the home screen's search icon: results on each edit, a tap plays one. */
public class SearchTest extends AppTest {
    /**
     * Null until search() assigns it.
     */
    private Device device;

    @Test
    public void eachEditListsResultsAndTapPlaysOne() {
        SearchVideoActivity search = search();
        RecyclerView list = search.findViewById(R.id.mRecycler);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("sketch");
        // Lower-case "sketch" is expected to match the three capitalised "Sketch Time" titles.
        device.until(() -> Device.rows(list).size() == 3);
        assertEquals(Arrays.asList("Sketch Time 01", "Sketch Time 02", "Sketch Time 03"), Device.rows(list));
        ((EditText) search.findViewById(R.id.edtSearch)).setText("sketch time 02");
        device.until(() -> Device.rows(list).size() == 1);
        assertEquals(Collections.singletonList("Sketch Time 02"), Device.rows(list));
        list.getChildAt(0).findViewById(R.id.imageVideo).performClick();
        // Tapping the first row's image opens the slider player, whose texts name the video id it
        // plays.
        device.until(() -> device.top() instanceof SliderVideoActivity
                && Device.texts(device.top()).contains("Playing: tv017"));
    }

    @Test
    public void textWithoutMatchToasts() {
        SearchVideoActivity search = search();
        ((EditText) search.findViewById(R.id.edtSearch)).setText("no such video");
        device.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Content Found!! Try another Key word", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerToEarlierTextIsDropped() throws InterruptedException {
        SearchVideoActivity search = search();
        RecyclerView list = search.findViewById(R.id.mRecycler);
        // The OkHttp dispatcher behind Retrofit counts calls still in flight; once it reports
        // none, the "sketch" response has arrived.
        Dispatcher calls = ((OkHttpClient) MyApplication.getRetrofit().callFactory()).dispatcher();
        ((EditText) search.findViewById(R.id.edtSearch)).setText("sketch");
        // the answer for "sketch" waits on the main looper while the text changes
        while (calls.runningCallsCount() > 0) {
            Thread.sleep(5);
        }
        ((EditText) search.findViewById(R.id.edtSearch)).setText("sketch zzz");
        device.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // A hidden list, rather than three "sketch" rows, shows that the held-back answer was not
        // displayed after the no-match answer for "sketch zzz".
        assertEquals(View.GONE, list.getVisibility());
    }

    private SearchVideoActivity search() {
        device = new Device();
        device.until(device::servicesDone);
        HomePage home = device.start(HomePage.class);
        home.findViewById(R.id.image_search).performClick();
        device.until(() -> device.top() instanceof SearchVideoActivity);
        return (SearchVideoActivity) device.top();
    }
}
