// Stand-in for Facebook Audience Network's AdError. The stand-in manager never reports one.
package com.facebook.ads;

public class AdError {
}
