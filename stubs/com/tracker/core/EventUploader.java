// Stand-in for the event tracker SDK's uploader (com.tracker.core): start only marks it started; uploaded events are kept in memory; nothing is sent.
package com.tracker.core;

public final class EventUploader {

    private static boolean started;
    private static final java.util.List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void start() {
        started = true;
    }

    public static void upload(String event) {
        events.add(event);
    }
}
