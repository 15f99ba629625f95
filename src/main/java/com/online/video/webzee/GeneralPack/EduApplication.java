/*
 * Sets up the process-wide Application when the app starts. In onCreate it starts crash reporting,
 * then launches seven background services that fetch menus, languages, subtabs, FAQ, terms,
 * vlogger languages and about-us content, then initializes the ad SDK. The services are started
 * only if a network connection is present at that moment. Nothing here retries them later.
 */
package com.online.video.webzee.GeneralPack;

import android.app.Application;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AudienceNetworkAds;
import com.online.video.webzee.ServicesPack.AboutUs;
import com.online.video.webzee.ServicesPack.FAQServices;
import com.online.video.webzee.ServicesPack.LanguageServices;
import com.online.video.webzee.ServicesPack.MenuServices;
import com.online.video.webzee.ServicesPack.SubTabServices;
import com.online.video.webzee.ServicesPack.TermPolicyServices;
import com.online.video.webzee.ServicesPack.VlogerLanguageServices;

import io.fabric.sdk.android.Fabric;

public class EduApplication extends Application {

    /**
     * Each Intent is kept only long enough to pass to startService; nothing here reads them again.
     */
    private Intent MenuTabIntent, LanguageIntent, SubTabIntent, FAQIntent, TermPolicyIntent, VlogerLanguageIntent, IntentAboutUs, VideoLogIntent;

    public EduApplication() {
    }

    @Override
    public void onCreate() {
        // Must run first so the Application is fully set up before crash reporting and services
        // use its context.
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        GetServices();
        AudienceNetworkAds.initialize(this);
    }

    private void GetServices() {
        // When the device is offline, no service is started and this method returns silently.
        if (GeneralClass.isConnected(getApplicationContext())) {
            // All the starts share one try block, so an exception from any startService skips
            // every service after it in this order.
            try {
                MenuTabIntent = new Intent(getApplicationContext(), MenuServices.class);
                getApplicationContext().startService(MenuTabIntent);

                LanguageIntent = new Intent(getApplicationContext(), LanguageServices.class);
                getApplicationContext().startService(LanguageIntent);

                SubTabIntent = new Intent(getApplicationContext(), SubTabServices.class);
                getApplicationContext().startService(SubTabIntent);

                FAQIntent = new Intent(getApplicationContext(), FAQServices.class);
                getApplicationContext().startService(FAQIntent);

                TermPolicyIntent = new Intent(getApplicationContext(), TermPolicyServices.class);
                getApplicationContext().startService(TermPolicyIntent);

                VlogerLanguageIntent = new Intent(getApplicationContext(), VlogerLanguageServices.class);
                getApplicationContext().startService(VlogerLanguageIntent);

                IntentAboutUs = new Intent(getApplicationContext(), AboutUs.class);
                getApplicationContext().startService(IntentAboutUs);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
