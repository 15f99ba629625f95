/*
 * Binds the shared envelope to GetVlogerVideoList rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetVlogerVideoList;

public class JsonVlogerPlayList extends JsonResult<GetVlogerVideoList> {
}
