/*
 * Binds the shared envelope to GetVideo rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetVideo;

public class JsonVideo extends JsonResult<GetVideo> {
}
