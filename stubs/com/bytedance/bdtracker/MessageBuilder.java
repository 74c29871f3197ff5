// Stand-in for AppLog SDK internal com.bytedance.bdtracker.MessageBuilder.
package com.bytedance.bdtracker;

public final class MessageBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start == null ? "" : start);
    }
}
