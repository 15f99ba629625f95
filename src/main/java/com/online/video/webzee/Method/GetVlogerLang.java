/*
 * Holds a language entry's pkey and lang_title as Gson reads them, using the same keys as GetLang
 * but without a selected flag, so these objects keep no selection state.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVlogerLang {

    @SerializedName("pkey")
    @Expose
    private String LanguageKeyId;

    @SerializedName("lang_title")
    @Expose
    private String LangTitle;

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
