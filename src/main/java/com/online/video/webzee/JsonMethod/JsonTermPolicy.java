/*
 * Binds the shared envelope to TermPolicy rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.TermPolicy;

public class JsonTermPolicy extends JsonResult<TermPolicy> {
}
