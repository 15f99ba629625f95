/*
 * Binds the shared envelope to GetPlayList rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetPlayList;

public class JsonPlayListCategory extends JsonResult<GetPlayList> {
}
