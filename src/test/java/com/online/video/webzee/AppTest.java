package com.online.video.webzee;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What every test of the app shares: Robolectric as host, the stand-in backend, no request left
 * over, and the backend's usual answers again for the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @After
    public void settle() {
        Device.settle();
        Device.backend();
    }
}
