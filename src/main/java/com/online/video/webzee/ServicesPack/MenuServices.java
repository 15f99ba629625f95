/*
 * Syncs the home tab menu. GetNewTab is sent by the base service, and a "200" answer empties the
 * tab table and refills it.
 */
package com.online.video.webzee.ServicesPack;

import com.online.video.webzee.DB.TableTabMenu;
import com.online.video.webzee.GeneralPack.APISrviceInterface;
import com.online.video.webzee.JsonMethod.JsonMenu;
import com.online.video.webzee.Method.GetHomeMenu;

import java.util.List;

import retrofit2.Call;

public class MenuServices extends CatalogueService<GetHomeMenu> {

    @Override
    protected Call<JsonMenu> request(APISrviceInterface service) {
        return service.GetNewTab();
    }

    @Override
    protected void store(List<GetHomeMenu> list) {
        TableTabMenu mTableTabMenu = new TableTabMenu(getApplicationContext());
        // Clearing first keeps rows from an earlier sync out of the refilled table.
        mTableTabMenu.deleteAll();
        mTableTabMenu.insert(list);
    }
}
