/*
 * Binds the shared envelope to GetAboutsUs rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetAboutsUs;

public class JsonAboutsUs extends JsonResult<GetAboutsUs> {
}
