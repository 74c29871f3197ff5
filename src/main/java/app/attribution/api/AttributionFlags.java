/*
 * Keeps a process-wide shown flag: its value is loaded from MMKV once at class initialisation,
 * setShown changes only memory, and markShown writes true to MMKV without updating memory.
 */
package app.attribution.api;

import app.crypto.Base64Decryptor;
import app.user.session.SessionStore;

public final class AttributionFlags {
    public static final AttributionFlags INSTANCE = new AttributionFlags();
    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_SERVER_ERROR = 500;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_BAD_REQUEST = 400;
    /**
     * Defaults to false when storage has no entry for the key.
     */
    private static boolean shown = SessionStore.INSTANCE.getMmkv().getBoolean(Base64Decryptor.decodeBase64(new byte[]{}, 152), false);

    private AttributionFlags() {
    }

    public final void setShown(boolean shown) {
        AttributionFlags.shown = shown;
    }

    public final boolean isShown() {
        return shown;
    }

    public final void markShown(int httpCode) {
        SessionStore.INSTANCE.getMmkv().putBoolean(Base64Decryptor.decodeBase64(new byte[]{}, 127), true);
    }
}
