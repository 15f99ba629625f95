/*
 * Binds the shared envelope to GetVlogerVideoPath rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetVlogerVideoPath;

public class JSONVideoVloger extends JsonResult<GetVlogerVideoPath> {
}
