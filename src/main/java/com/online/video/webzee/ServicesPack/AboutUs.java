/*
 * Syncs the about-us list. The base service sends getaboutus and, on a "200" answer, hands the
 * rows to store, which inserts them without clearing the table first.
 */
package com.online.video.webzee.ServicesPack;

import com.online.video.webzee.DB.TableAbouts;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.JsonMethod.JsonAboutsUs;
import com.online.video.webzee.Method.GetAboutsUs;

import java.util.List;

import retrofit2.Call;

public class AboutUs extends CatalogueService<GetAboutsUs> {

    @Override
    protected Call<JsonAboutsUs> request(APISrviceInterface service) {
        return service.getaboutus();
    }

    @Override
    protected void store(List<GetAboutsUs> list) {
        TableAbouts mTableAbouts = new TableAbouts(getApplicationContext());
        mTableAbouts.insert(list);
    }
}
