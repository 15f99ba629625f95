// Stand-in for the Crashlytics SDK: a kit object handed to Fabric.with. It records and sends nothing.
package com.crashlytics.android;

public class Crashlytics {
}
