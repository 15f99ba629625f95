// Stand-in for Firebase Crash: nothing is recorded, collected or sent.
package com.google.firebase.crash;

public class FirebaseCrash {

    public static void log(String message) {
    }

    public static void report(Throwable throwable) {
    }

    public static void setCrashCollectionEnabled(boolean enabled) {
    }
}
