/*
 * Binds the shared envelope to GetSubMenu rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetSubMenu;

public class JsonSubTab extends JsonResult<GetSubMenu> {
}
