/*
 * Counts app launches and keeps a launch timestamp in the shared PrefsStore, under key names read
 * once from UpdatePrefs when the class loads. loadState reads both values, defaulting to 0, into
 * an immutable SessionState. recordLaunch loads that state, stores the count plus one and may
 * rewrite the timestamp. SessionState has value-style equality and copying, plus checks on the
 * count and on whether the timestamp lies within 3000 ms of now.
 */
package app.databinding.layout2;

import app.base.update.UpdatePrefs;
import app.cache.room.PrefsStore;

public final class SessionTracker {

    /**
     * Both keys are read when the class initializes, so later changes in UpdatePrefs do not reach
     * this class.
     */
    private static final String countKey = UpdatePrefs.instance.getCountKey();

    private static final String timestampKey = UpdatePrefs.instance.getTimestampKey();

    public static final SessionTracker INSTANCE = new SessionTracker();

    private SessionTracker() {
    }

    /**
     * Missing values give count 0 and timestamp 0, which isEmpty reports as empty and isRecent
     * reports as recent.
     */
    public final SessionTracker.SessionState loadState() {
        PrefsStore prefsStore = PrefsStore.INSTANCE;
      return new SessionTracker.SessionState(prefsStore.getInt(countKey, 0),prefsStore.getLong(timestampKey, 0L));
    }

    public final void recordLaunch() {
        // The new count is the loaded count plus one, written back before the timestamp check.
        SessionTracker.SessionState state = loadState();
        PrefsStore prefsStore = PrefsStore.INSTANCE;
        prefsStore.putInt(countKey, state.getCount() + 1);
        // Only refresh the stored time if none is set yet or the last one is under 3 seconds away
        if (state.getTimestamp() >= 3000L) {
            long timestamp = state.getTimestamp();
            // Example: if the stored time is 10000 and now is 11000, the gap of 1000 is under
            // 3000, so the time is overwritten. If now is 20000, the method returns and the old
            // time stays. A stored time below 3000 skips this check and is always replaced.
            if (Math.abs(System.currentTimeMillis() - timestamp) >= 3000L) {
                return;
            }
        }
        prefsStore.putLong(timestampKey, System.currentTimeMillis());
    }

    public static final class SessionState {

        private final int count;

        private final long timestamp;

        public SessionState(int count, long timestamp) {
            this.count = count;
            this.timestamp = timestamp;
        }

        public final int getCount() {
            return this.count;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        /**
         * Uses the same rule as recordLaunch: a timestamp below 3000 counts as unset. Math.abs
         * also treats a stored time slightly in the future as recent.
         */
        public final boolean isRecent() {
            return this.timestamp < 3000L || Math.abs(System.currentTimeMillis() - this.timestamp) < 3000L;
        }

        public final boolean isEmpty() {
            // Covers zero and any negative stored count.
            return this.count <= 0;
        }

        public final boolean isMultiple() {
            return this.count > 1;
        }

        /**
         * Bit 1 of mask keeps the current count and bit 2 keeps the current timestamp. For
         * example, mask 2 with count 5 returns copy(5, state.timestamp). The last parameter is
         * ignored.
         */
        public static SessionTracker.SessionState copy$default(SessionTracker.SessionState state, int count, long timestamp, int mask, Object unused) {
            if ((mask & 1) != 0) {
                count = state.count;
            }

            if ((mask & 2) != 0) {
                timestamp = state.timestamp;
            }

            return state.copy(count, timestamp);
        }

        public final int component1() {
            return this.count;
        }

        public final long component2() {
            return this.timestamp;
        }

        public final SessionTracker.SessionState copy(int count, long timestamp) {
            return new SessionTracker.SessionState(count, timestamp);
        }

        @Override
        public String toString() {
            // Joins decoded text fragments with the count and the timestamp and ends with ')'.
            return app.util.text.builder.StringBuilderUtil.appendField(
                    new StringBuilder().append(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},222)).append(this.count).append(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},37)),
                    this.timestamp, ')');
        }

        @Override
        public int hashCode() {
            // Combines the two fields with factor 31, consistent with equals, which compares the
            // same two fields.
            return Integer.hashCode(this.count) * 31 + Long.hashCode(this.timestamp);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SessionTracker.SessionState)) {
                return false;
            } else {
                SessionTracker.SessionState state = (SessionTracker.SessionState) other;
                if (this.count != state.count) {
                    return false;
                } else {
                    return this.timestamp == state.timestamp;
                }
            }
        }
    }
}
