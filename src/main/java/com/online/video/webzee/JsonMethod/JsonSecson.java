/*
 * Binds the shared envelope to GetSeason rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetSeason;

public class JsonSecson extends JsonResult<GetSeason> {
}
