/*
 * Declares only an empty nested listener interface; no adapter logic lives here.
 */
package com.online.video.webzee.AdapterPack;

public class MenuAdapter {
    public interface AdapterListner {
    }
}
