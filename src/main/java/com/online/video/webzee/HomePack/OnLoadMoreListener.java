/*
 * Declares a single-method callback, onLoadMore, for requesting the next page of list rows.
 */
package com.online.video.webzee.HomePack;

public interface OnLoadMoreListener {
    void onLoadMore();
}
