// Stand-in for Facebook Audience Network's NativeAd: fixed placeholder texts, fetches and sends nothing.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd {

    private final String name;

    NativeAd(int number) {
        name = "Sponsored ad " + number;
    }

    public String getAdvertiserName() {
        return name;
    }

    public String getAdBodyText() {
        return "Placeholder ad text";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Does nothing here; Audience Network registers the views for clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
