/*
 * Declares an empty class with no fields, methods or state.
 */
package com.online.video.webzee.GeneralPack;

public class Utils {
}
