// Stand-in for Facebook Audience Network: initialize does nothing; no ad is fetched, nothing is sent.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
