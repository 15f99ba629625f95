/*
 * Declares a callback that takes any object as an observer, and a nested player callback for
 * clicks on an item at a given position and for the end of playback.
 */
package com.online.video.webzee.lasttabvideo;

public interface CallBacks {
    interface playerCallBack {
        public void onItemClickOnItem(Integer position);
        public void onPlayingEnd();
    }
    public void callbackObserver(Object object);
}
