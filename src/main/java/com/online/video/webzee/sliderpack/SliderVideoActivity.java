package com.online.video.webzee.sliderpack;

import com.online.video.webzee.Exoplayer.YouTubeVideoActivity;

/**
 * The player screen opened from search; it plays "VideoName" like YouTubeVideoActivity.
 */
public class SliderVideoActivity extends YouTubeVideoActivity {
}
