/*
 * Holds one record of JSON text, poster and link strings that Gson fills by matching each JSON key
 * in @SerializedName to a field. The getters and setters only read and write those fields, with no
 * checks or conversion. A key missing from the response leaves its field null, so callers must
 * handle null from any getter.
 */
package com.online.video.webzee.Method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAboutsUs {

    /**
     * Every field is a String, pkey included, so any numeric value arrives as text and the caller
     * must parse it.
     */
    @SerializedName("pkey")
    @Expose
    private String Pkey;
    /**
     * The three aut_*_line keys are separate fields rather than a list, so a response carrying
     * further line keys has nowhere to put them and Gson ignores those keys.
     */
    @SerializedName("aut_first_line")
    @Expose
    private String Autfirstline;

    @SerializedName("aut_second_line")
    @Expose
    private String AutSecondline;

    @SerializedName("aut_third_line")
    @Expose
    private String AutThirdLine;

    @SerializedName("aut_content")
    @Expose
    private String AutContent;

    @SerializedName("aut_poster")
    @Expose
    private String AutPoster;

    /**
     * The three link fields hold whatever string the server sends; nothing here checks that they
     * are valid URLs or addresses.
     */
    @SerializedName("aut_instagram_link")
    @Expose
    private String AutInstagramlink;

    @SerializedName("aut_facebook_link")
    @Expose
    private String AutFacebookLink;

    @SerializedName("aut_gmail_link")
    @Expose
    private String AutGmailLink;

    public String getPkey() {
        return Pkey;
    }

    public void setPkey(String pkey) {
        Pkey = pkey;
    }

    public String getAutfirstline() {
        return Autfirstline;
    }

    public void setAutfirstline(String autfirstline) {
        Autfirstline = autfirstline;
    }

    public String getAutSecondline() {
        return AutSecondline;
    }

    public void setAutSecondline(String autSecondline) {
        AutSecondline = autSecondline;
    }

    public String getAutThirdLine() {
        return AutThirdLine;
    }

    public void setAutThirdLine(String autThirdLine) {
        AutThirdLine = autThirdLine;
    }

    public String getAutContent() {
        return AutContent;
    }

    public void setAutContent(String autContent) {
        AutContent = autContent;
    }

    public String getAutPoster() {
        return AutPoster;
    }

    public void setAutPoster(String autPoster) {
        AutPoster = autPoster;
    }

    public String getAutInstagramlink() {
        return AutInstagramlink;
    }

    public void setAutInstagramlink(String autInstagramlink) {
        AutInstagramlink = autInstagramlink;
    }

    public String getAutFacebookLink() {
        return AutFacebookLink;
    }

    public void setAutFacebookLink(String autFacebookLink) {
        AutFacebookLink = autFacebookLink;
    }

    public String getAutGmailLink() {
        return AutGmailLink;
    }

    public void setAutGmailLink(String autGmailLink) {
        AutGmailLink = autGmailLink;
    }
}
