/*
 * Syncs the sub-tab list. GetSubTab is sent by the base service, and a "200" answer empties the
 * sub-tab table and refills it.
 */
package com.online.video.webzee.ServicesPack;

import com.online.video.webzee.DB.TableSubTab;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.JsonMethod.JsonSubTab;
import com.online.video.webzee.Method.GetSubMenu;

import java.util.List;

import retrofit2.Call;

public class SubTabServices extends CatalogueService<GetSubMenu> {

    @Override
    protected Call<JsonSubTab> request(APISrviceInterface service) {
        return service.GetSubTab();
    }

    @Override
    protected void store(List<GetSubMenu> list) {
        TableSubTab mTableSubTab = new TableSubTab(getApplicationContext());
        // Clearing first keeps rows from an earlier sync out of the refilled table.
        mTableSubTab.deleteAll();
        mTableSubTab.insert(list);
    }
}
