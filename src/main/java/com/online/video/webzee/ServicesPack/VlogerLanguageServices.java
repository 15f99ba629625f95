/*
 * Syncs the vlogger language list. It uses the same GetLang row type as the app language sync, but
 * requests GetVlogerLanguage and inserts into its own table without clearing it first.
 */
package com.online.video.webzee.ServicesPack;

import com.online.video.webzee.DB.TableVlogerLanguage;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.JsonMethod.JsonVloger;
import com.online.video.webzee.Method.GetLang;

import java.util.List;

import retrofit2.Call;

public class VlogerLanguageServices extends CatalogueService<GetLang> {

    @Override
    protected Call<JsonVloger> request(APISrviceInterface service) {
        return service.GetVlogerLanguage();
    }

    @Override
    protected void store(List<GetLang> list) {
        TableVlogerLanguage mTableVlogerLanguage = new TableVlogerLanguage(getApplicationContext());
        mTableVlogerLanguage.insert(list);
    }
}
