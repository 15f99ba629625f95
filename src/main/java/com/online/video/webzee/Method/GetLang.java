/*
 * Holds one language entry, with the pkey and lang_title values that Gson reads, together with a
 * selected flag that no @SerializedName ties to a JSON key.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLang {

    @SerializedName("pkey")
    @Expose
    private String LanguageKeyId;

    @SerializedName("lang_title")
    @Expose
    private String LangTitle;

    /**
     * The flag lives on each object, so marking one language as selected does not clear the
     * others; any single-choice rule has to be kept by the caller.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLanguageKeyId() {
        return LanguageKeyId;
    }

    public void setLanguageKeyId(String languageKeyId) {
        LanguageKeyId = languageKeyId;
    }

    public String getLangTitle() {
        return LangTitle;
    }

    public void setLangTitle(String langTitle) {
        LangTitle = langTitle;
    }
}
