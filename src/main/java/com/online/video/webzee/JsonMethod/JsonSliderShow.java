/*
 * Binds the shared envelope to GetSlider rows for Gson parsing.
 */
package com.online.video.webzee.JsonMethod;

import com.online.video.webzee.Method.GetSlider;

public class JsonSliderShow extends JsonResult<GetSlider> {
}
