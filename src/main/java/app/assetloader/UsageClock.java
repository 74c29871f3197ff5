/*
 * Tracks app usage times in a singleton held by SingletonBase: the first-open time, a stored
 * earlier timestamp and the current session start, all in epoch milliseconds. init loads them
 * through KeyValueStore, saving the first-open time when none exists and recording the current
 * time as the session start. It must run before the queries, which otherwise compare against
 * zeros. The queries turn these values into seconds, milliseconds, day counts and same-day checks.
 * The elapsed-time ones return zero when the clock reads earlier than the reference.
 */
package app.assetloader;

import app.singleton.SingletonBase;
import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import java.util.Calendar;

public class UsageClock extends SingletonBase {

    private static final String DECODED_KEY = NativeStringLoader.decodeString(new byte[]{}, 5);
    private static final String DECODED_EXTRA_KEY = NativeStringLoader.decodeString(new byte[]{}, 24);

    private static final int HOUR_MILLIS = 3600 * 1000;

    /**
     * 86,400,000 fits in an int, and elapsedDays widens it to long before dividing.
     */
    private static final int DAY_MILLIS = 24 * 3600 * 1000;

    private long firstOpenMillis;
    private long storedMillis;
    private long sessionStartMillis;

    public static UsageClock shared() {
        return SingletonBase.getInstance(UsageClock.class);
    }

    @Override
    public void init() {

        long now = System.currentTimeMillis();

        firstOpenMillis = KeyValueStore.getLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 0), 0L);
        if (0L == firstOpenMillis) {
            KeyValueStore.putLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 64), now);
            firstOpenMillis = now;
        }

        storedMillis = KeyValueStore.getLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 40), 0L);
        // A missing stored value falls back to now, so on a fresh install isNewDay compares two
        // equal instants and returns false.
        if (storedMillis == 0L) {
            storedMillis = now;
        }

        // The current time is saved to the store and also kept as this session's start.
        KeyValueStore.putLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 125), now);
        sessionStartMillis = now;
    }

    public int secondsSinceFirstOpen() {

        long now = System.currentTimeMillis();
        if (now > firstOpenMillis) {
            // The int cast holds up to about 68 years of seconds.
            return (int) ((now - firstOpenMillis) / 1000);
        }
        return 0;
    }

    public int secondsSinceSessionStart() {

        long now = System.currentTimeMillis();
        if (now > sessionStartMillis) {
            return (int) ((now - sessionStartMillis) / 1000);
        }
        return 0;
    }

    // Number of calendar days between first open and now, counted in a fixed UTC offset.
    public int daysSinceFirstOpen(int zoneOffsetHours) {

        long now = System.currentTimeMillis();
        if (now > firstOpenMillis) {
            // Shifting both instants by the offset before integer division puts day boundaries at
            // midnight of that offset. With offset 8, a first open at 15:00 UTC and now at 17:00
            // UTC on the same UTC day become 23:00 and 01:00 the next day, giving 1.
            long nowOffsetMs = now + zoneOffsetHours * HOUR_MILLIS;
            long firstOffsetMs = firstOpenMillis + zoneOffsetHours * HOUR_MILLIS;
            int nowDay = (int) (nowOffsetMs / DAY_MILLIS);
            int firstDay = (int) (firstOffsetMs / DAY_MILLIS);
            return nowDay - firstDay;
        }
        return 0;
    }

    public long millisSinceFirstOpen() {

        long now = System.currentTimeMillis();
        if (now > firstOpenMillis) {
            return now - firstOpenMillis;
        }
        return 0L;
    }

    public boolean isNewDay() {
        return !isSameDay(sessionStartMillis, storedMillis);
    }

    public int elapsedDays() {
        long now = System.currentTimeMillis();
        long delta = now - firstOpenMillis;
        if (delta > 0L) {
            // Counts whole 24-hour periods rather than calendar boundaries, so 30 hours after
            // first open gives 1, and 2 hours across midnight gives 0.
            return (int) (delta / (long) DAY_MILLIS);
        }
        return 0;
    }

    public boolean firstOpenedSameDay() {
        return isSameDay(firstOpenMillis, sessionStartMillis);
    }

    public int daysSinceFirstOpenUtc8() {
        return daysSinceFirstOpen(8);
    }

    public boolean isSessionDayOrMoreAfterFirstOpen() {
        // Measured from the session start, not the current clock, so the result stays fixed for
        // the whole session.
        return sessionStartMillis - firstOpenMillis >= (long) DAY_MILLIS;
    }

    public boolean isSameDay(long time1, long time2) {

        // Equal instants skip the Calendar work. Otherwise both are compared by year and day of
        // year in the device's default time zone.
        if (time1 == time2) {
            return true;
        }
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);
        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean sameDayOfYear = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        return sameYear && sameDayOfYear;
    }
}
