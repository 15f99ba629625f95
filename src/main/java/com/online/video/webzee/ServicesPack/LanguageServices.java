/*
 * Syncs the language list. GetLanguageInfo is sent by the base service, and rows of a "200" answer
 * go into the language table without clearing it first.
 */
package com.online.video.webzee.ServicesPack;

import com.online.video.webzee.DB.TableLanguage;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.JsonMethod.JsonLang;
import com.online.video.webzee.Method.GetLang;

import java.util.List;

import retrofit2.Call;

public class LanguageServices extends CatalogueService<GetLang> {

    @Override
    protected Call<JsonLang> request(APISrviceInterface service) {
        return service.GetLanguageInfo();
    }

    @Override
    protected void store(List<GetLang> list) {
        TableLanguage mTableLanguage = new TableLanguage(getApplicationContext());
        mTableLanguage.insert(list);
    }
}
