/*
 * Declares the web service calls as Retrofit endpoints, so code builds an implementation with
 * create() and gets back a Call per request. Each method issues a GET to a path relative to the
 * base URL and returns the JSON body mapped to its matching JsonMethod type. Every argument is
 * sent as a string query parameter. Paged calls take a start_limit offset and often a sort_type.
 * The two writes, saving a favourite and sending feedback, also travel as GET query strings. A
 * Call does nothing until it is enqueued or executed, as MenuActivity does with GetSliderInfo.
 */
package com.online.video.webzee.GeneralPack;

import com.online.video.webzee.JsonMethod.FeedbackJson;
import com.online.video.webzee.JsonMethod.JSONVideoVloger;
import com.online.video.webzee.JsonMethod.JsonAboutsUs;
import com.online.video.webzee.JsonMethod.JsonAppVersion;
import com.online.video.webzee.JsonMethod.JsonFAQ;
import com.online.video.webzee.JsonMethod.JsonLang;
import com.online.video.webzee.JsonMethod.JsonMenu;
import com.online.video.webzee.JsonMethod.JsonPlayListCategory;
import com.online.video.webzee.JsonMethod.JsonSearchVideo;
import com.online.video.webzee.JsonMethod.JsonSeasonsVideo;
import com.online.video.webzee.JsonMethod.JsonSecson;
import com.online.video.webzee.JsonMethod.JsonSliderShow;
import com.online.video.webzee.JsonMethod.JsonSubTab;
import com.online.video.webzee.JsonMethod.JsonSubTabVideo;
import com.online.video.webzee.JsonMethod.JsonTermPolicy;
import com.online.video.webzee.JsonMethod.JsonVideo;
import com.online.video.webzee.JsonMethod.JsonVloger;
import com.online.video.webzee.JsonMethod.JsonVlogerPlayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APISrviceInterface {

    /**
     * Both the tab and subtab keys are needed to pick the list; start_limit is the offset of the
     * first row wanted, which GeneralClass.getRowCount works out from the rows already shown.
     */
    @GET("get_subtab_videos")
    Call<JsonSubTabVideo> GetTabMenuSabVideo(@Query("newtab_pkey") String menuTabId,
                                             @Query("subtab_pkey") String subCatId, @Query("sort_type") String sort_type, @Query("start_limit") String start_limit);

    @GET("get_vloger_video")
    Call<JSONVideoVloger> setVideoVloger(@Query("id") String vloger_id, @Query("sort_type") String sort_type, @Query("start_limit") String start_limit);

    @GET("get_vloger")
    Call<JsonVlogerPlayList> GetVlogerVideo(@Query("id") String lang_id, @Query("sort_type") String sort_type, @Query("start_limit") String start_limit);

    @GET("get_all_subtab")
    Call<JsonSubTab> GetSubTab();

    @GET("get_menusettings")
    Call<JsonSliderShow> GetSliderInfo();

    @GET("get_lang_webservice")
    Call<JsonLang> GetLanguageInfo();

    /**
     * Same endpoint as VideoGetLanguageDesc, but without sort or offset parameters, so only the
     * language filter is sent.
     */
    @GET("get_webseries")
    Call<JsonVideo> videoGetLanguageWise(@Query("lang_id") String lang_id);

    @GET("get_webseries")
    Call<JsonVideo> VideoGetLanguageDesc(@Query("lang_id") String lang_id, @Query("sort_type") String sort_type, @Query("start_limit") String start_limit);

    @GET("get_all_video")
    Call<JsonPlayListCategory> GetVideoPlayList(@Query("lang_id") String langId);

    /**
     * Adds sort_type to the same request GetVideoPlayList sends; the path and the response type
     * stay the same.
     */
    @GET("get_all_video")
    Call<JsonPlayListCategory> GetVideoPlayListOrderSortType(@Query("lang_id") String langId, @Query("sort_type") String sort_type);

    @GET("get_newtab")
    Call<JsonMenu> GetNewTab();

    @GET("get_aboutus")
    Call<JsonAboutsUs> getaboutus();

    @GET("get_faq")
    Call<JsonFAQ> GetFAQ();

    @GET("get_term_policy")
    Call<JsonTermPolicy> GetTermPolicy();

    @GET("get_vloger_language")
    Call<JsonVloger> GetVlogerLanguage();

    @GET("get_seasons")
    Call<JsonSecson> setValueSeasond(@Query("webseries_pkey") String webseries_pkey);

    /**
     * A season is picked by both the series key and the season key; start_limit pages through that
     * season's videos.
     */
    @GET("get_seasons_videos")
    Call<JsonSeasonsVideo> setValueSeasonsVideo(@Query("webseries_pkey") String webseries_pkey, @Query("webseason_pkey") String webseason_pkey, @Query("start_limit") String start_limit);

    @GET("get_search_videos")
    Call<JsonSearchVideo> getSearchVideo(@Query("searchtxt") String txt);

    /**
     * A state-changing save sent as a GET, with the user and video ids in the query string; the
     * reply is parsed as FeedbackJson.
     */
    @GET("save_favorite_videos")
    Call<FeedbackJson> saveFavoriteVideos(@Query("user_id") String user_id, @Query("video_id") String video_id);

    @GET("get_app_vesion")
    Call<JsonAppVersion> getAppVersion();

    /**
     * Subject and feedback text go in the query string, so Retrofit URL-encodes them and they
     * count toward the URL length.
     */
    @GET("save_feedback")
    Call<FeedbackJson> SendFeedback(@Query("user_id") String user_id, @Query("subject") String subject, @Query("feedback") String feedback);

}
