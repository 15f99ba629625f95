// Stand-in for the YouTube Android Player API's YouTubeInitializationResult. The stand-in view never fails.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
