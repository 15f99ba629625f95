package com.online.video.webzee.JsonMethod;

/**
 * The answer to save_feedback: the envelope's response and message, with no rows.
 */
public class FeedbackJson extends JsonResult<Object> {
}
