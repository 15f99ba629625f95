/*
 * Each test sets the backend's flags with Device.backend before creating its Device, launches the
 * app and follows the splash screen's branches on the version answer: home after a delay, an
 * update dialog with or without Skip, the maintenance screen, home when the version request errs
 * or fails, and a toast without a network. launchToDialog launches and returns the latest dialog
 * once it is showing.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.online.video.webzee.HomePack.HomePage;
import com.online.video.webzee.LoginPack.MaintanceActivity;
import com.online.video.webzee.LoginPack.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash's branches on the backend's version answer. Each test sets the backend it needs. */
public class SplashTest extends AppTest {
    private static Dialog launchToDialog(Device device) {
        device.launch();
        // getLatestDialog is null until a dialog has been created, so it is checked before
        // isShowing.
        device.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sameVersionOpensLoginAfterDelay() {
        Device.backend();
        Device device = new Device();
        device.launch();
        // The version answer has come once the splash stores GrideViewFlag; the delay starts then.
        device.until(() -> device.app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).contains("GrideViewFlag"));
        // Still the splash at 2000 ms and home by 2600 ms after the flag is stored puts the delay
        // between those two values.
        device.run(2000);
        assertTrue(device.top() instanceof SplashActivity);
        device.run(600);
        assertTrue(String.valueOf(device.top()), device.top() instanceof HomePage);
    }

    @Test
    public void noncriticalUpdateOffersSkipToLogin() {
        Device.backend("--app-version=3.0.0", "--update-type=noncritical");
        Device device = new Device();
        Dialog dialog = launchToDialog(device);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnUpdate).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnSkip).getVisibility());
        dialog.findViewById(R.id.btnSkip).performClick();
        device.until(() -> device.top() instanceof HomePage);
    }

    @Test
    public void criticalUpdateOffersOnlyStorePage() {
        Device.backend("--app-version=3.0.0", "--update-type=critical");
        Device device = new Device();
        Dialog dialog = launchToDialog(device);
        assertEquals(View.GONE, dialog.findViewById(R.id.btnSkip).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnUpdate).getVisibility());
        dialog.findViewById(R.id.btnUpdate).performClick();
        // device.outside holds the intents the app sent out; the first is the store page's VIEW
        // intent.
        device.until(() -> !device.outside.isEmpty());
        Intent store = device.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.online.video.webzee", store.getDataString());
        assertFalse(dialog.isShowing());
        device.run(3000);
        // After Update the app is not expected to move on: the splash is still on top 3000 ms
        // later.
        assertTrue(device.top() instanceof SplashActivity);
    }

    @Test
    public void maintenanceFlagOpensMaintenanceScreen() {
        Device.backend("--other-1=1");
        Device device = new Device();
        device.launch();
        device.until(() -> device.top() instanceof MaintanceActivity);
    }

    @Test
    public void versionServerErrorGoesOnToLogin() {
        Device.backend("--fail=get_app_vesion");
        Device device = new Device();
        device.launch();
        device.until(() -> device.top() instanceof HomePage);
    }

    @Test
    public void versionRequestFailureGoesOnToLogin() {
        // --fail answers with an HTTP error while --drop makes the request itself fail; either way
        // home is reached.
        Device.backend("--drop=get_app_vesion");
        Device device = new Device();
        device.launch();
        device.until(() -> device.top() instanceof HomePage);
    }

    @Test
    public void offlineShowsToastAndStays() {
        Device.backend();
        Device device = new Device();
        // A null active network is how the app is made to see no connection.
        shadowOf((ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        device.launch();
        // 3000 ms is longer than the 2600 ms the online path needs to reach home.
        device.run(3000);
        assertEquals("No Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof SplashActivity);
    }
}
