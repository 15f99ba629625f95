/*
 * Binds the shared envelope to GetAppVersion rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetAppVersion;

public class JsonAppVersion extends JsonResult<GetAppVersion> {
}
