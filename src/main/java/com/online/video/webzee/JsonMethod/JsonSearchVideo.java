/*
 * Binds the shared envelope to GetSearchVideo rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetSearchVideo;

public class JsonSearchVideo extends JsonResult<GetSearchVideo> {
}
