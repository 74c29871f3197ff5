// Stand-in for the event tracker SDK's uploader (com.tracker.core): start only marks it started; nothing is sent.
package com.tracker.core;

public final class EventUploader {

    private static boolean started;

    public static void start() {
        started = true;
    }
}
