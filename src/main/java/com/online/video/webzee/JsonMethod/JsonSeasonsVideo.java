/*
 * Binds the shared envelope to GetSeasonVideo rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetSeasonVideo;

public class JsonSeasonsVideo extends JsonResult<GetSeasonVideo> {
}
