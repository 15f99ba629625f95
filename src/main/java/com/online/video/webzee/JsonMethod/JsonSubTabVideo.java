/*
 * Binds the shared envelope to GetSubTabVideo rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetSubTabVideo;

public class JsonSubTabVideo extends JsonResult<GetSubTabVideo> {
}
