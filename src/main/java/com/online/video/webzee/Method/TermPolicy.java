/*
 * Carries two text blocks, terms_use and privacy_policy, that Gson copies from JSON into Strings;
 * the getters return them unchanged, or null when a key is absent.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermPolicy {
    @SerializedName("terms_use")
    @Expose
    private String TermsUse;

    @SerializedName("privacy_policy")
    @Expose
    private String PrivacyPolicy;

    public String getPrivacyPolicy() {
        return PrivacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        PrivacyPolicy = privacyPolicy;
    }

    public String getTermsUse() {
        return TermsUse;
    }

    public void setTermsUse(String termsUse) {
        TermsUse = termsUse;
    }
}
