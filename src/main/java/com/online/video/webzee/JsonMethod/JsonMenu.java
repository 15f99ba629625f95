/*
 * Binds the shared envelope to GetHomeMenu rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetHomeMenu;

public class JsonMenu extends JsonResult<GetHomeMenu> {
}
