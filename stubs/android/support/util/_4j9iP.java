// Stand-in for the app shell's native class-init hook (android.support.util._4j9iP); classes here are plain, so nothing to unpack.
package android.support.util;

public final class _4j9iP {
    public static void classes4Init0(int index) {
    }
}
