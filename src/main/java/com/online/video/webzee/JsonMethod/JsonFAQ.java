/*
 * Binds the shared envelope to GetFAQ rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetFAQ;

public class JsonFAQ extends JsonResult<GetFAQ> {
}
