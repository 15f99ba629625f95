/*
 * Holds only an empty listener interface, with no methods to implement.
 */
package com.online.video.webzee.AdapterPack;

public class LanguageAdapter {
    public interface AdapterListner {
    }
}
