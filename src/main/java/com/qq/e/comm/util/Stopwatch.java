/*
 * Times laps with SystemClock.elapsedRealtime, appending each lap's milliseconds and a separator
 * to laps and adding it to totalElapsed. Call restart before the first lap, or startTime 0 makes
 * the lap the whole uptime.
 */
package com.qq.e.comm.util;

import android.os.SystemClock;

import app.crypto.Base64DecryptorKt;

public class Stopwatch {
    public long startTime, totalElapsed;
    public final StringBuilder laps = new StringBuilder();

    public void recordLap() {
        // Without a restart, laps overlap from the same start: laps of 100 and 250 ms add 350 to
        // totalElapsed.
        long currentElapsed = SystemClock.elapsedRealtime() - startTime;
        totalElapsed += currentElapsed;
        laps.append(currentElapsed).append(Base64DecryptorKt.decodeBase64(new byte[]{}, 143));
    }

    public void recordLapAndRestart() {
        recordLap();
        restart();
    }

    public void restart() {
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public String toString() {
        // Drops the last character of laps, then appends a separator and totalElapsed.
        int lastCommaIndex = laps.length();
        if (lastCommaIndex <= 0) {
            return "";
        }
        laps.deleteCharAt(lastCommaIndex - 1).append(Base64DecryptorKt.decodeBase64(new byte[]{}, 232)).append(totalElapsed);
        return laps.toString();
    }
}
