/*
 * Drives the login screen under Robolectric in two cases. When the sync services are done and the
 * shadow AccountManager holds an account, the screen stores the account name under
 * "registrationId" in "MyPref" and hands over to the home screen. When every account is removed
 * first, it shows a toast, stays on top and stores nothing.
 */
package com.online.video.webzee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.online.video.webzee.HomePack.HomePage;
import com.online.video.webzee.LoginPack.GoogleLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The login screen, as the splash opens it once the catalogue has synced. */
public class LoginTest extends AppTest {
    @Test
    public void accountIsStoredAndHomeOpens() {
        Device device = new Device();
        device.until(device::servicesDone);
        GoogleLoginActivity login = device.start(GoogleLoginActivity.class);
        device.until(() -> device.top() instanceof HomePage);
        // isFinishing shows the login screen closed itself on handing over, rather than staying
        // below home.
        assertTrue(login.isFinishing());
        SharedPreferences pref = device.app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        assertEquals("viewer@example.com", pref.getString("registrationId", null));
    }

    @Test
    public void noAccountShowsToastAndStays() {
        Device device = new Device();
        // The accounts are removed before the screen starts, so its first look finds none.
        shadowOf(AccountManager.get(device.app)).removeAllAccounts();
        GoogleLoginActivity login = device.start(GoogleLoginActivity.class);
        device.run(500);
        assertEquals("No Google Account Found !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(login, device.top());
        assertFalse(login.isFinishing());
        assertNull(device.app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("registrationId", null));
    }
}
