/*
 * Syncs the FAQ list through the base service's request and store steps. Rows from a "200" answer
 * are inserted without clearing the table.
 */
package com.online.video.webzee.ServicesPack;

import com.online.video.webzee.DB.TableFAQ;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.JsonMethod.JsonFAQ;
import com.online.video.webzee.Method.GetFAQ;

import java.util.List;

import retrofit2.Call;

public class FAQServices extends CatalogueService<GetFAQ> {

    @Override
    protected Call<JsonFAQ> request(APISrviceInterface service) {
        return service.GetFAQ();
    }

    @Override
    protected void store(List<GetFAQ> list) {
        // Runs on the main thread, where Retrofit callbacks are posted.
        TableFAQ mTableFAQ = new TableFAQ(getApplicationContext());
        mTableFAQ.insert(list);
    }
}
