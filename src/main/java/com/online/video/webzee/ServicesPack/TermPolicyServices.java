/*
 * Syncs the terms and policy list. GetTermPolicy is sent by the base service, and rows of a "200"
 * answer are inserted into their table without clearing it.
 */
package com.online.video.webzee.ServicesPack;

import com.online.video.webzee.DB.TableTermsPolicy;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.JsonMethod.JsonTermPolicy;
import com.online.video.webzee.Method.TermPolicy;

import java.util.List;

import retrofit2.Call;

public class TermPolicyServices extends CatalogueService<TermPolicy> {

    @Override
    protected Call<JsonTermPolicy> request(APISrviceInterface service) {
        return service.GetTermPolicy();
    }

    @Override
    protected void store(List<TermPolicy> list) {
        // Called on the main thread, where Retrofit callbacks are posted.
        TableTermsPolicy mTableTermsPolicy = new TableTermsPolicy(getApplicationContext());
        mTableTermsPolicy.insert(list);
    }
}
