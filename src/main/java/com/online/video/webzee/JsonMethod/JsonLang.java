/*
 * Binds the shared envelope to GetLang rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetLang;

public class JsonLang extends JsonResult<GetLang> {
}
