/*
 * Reports whether a hooking framework appears present by combining two checks. hasHookClass tries
 * to load each name from hookClassNames and stops at the first one that resolves, while
 * hasHookStackTrace scans the current call stack for a class name containing a decoded marker. No
 * state is shared, and the names are decoded again on each call.
 */
package app.detect.check;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Identifies possible Hook frameworks by inspecting stack traces and known class names.
 *
 * <p>Examples:</p>
 * <pre>{@code
 * boolean hooked = HookFrameworkDetector.isHookDetected();
 * }</pre>
 */
public class HookFrameworkDetector {
    private static boolean hasHookStackTrace() {
        try {
            // A new Exception captures the current call stack without being thrown, so the frames
            // of the callers can be inspected.
            StackTraceElement[] stackTrace = new Exception().getStackTrace();
            for (StackTraceElement element : stackTrace) {
                if (element.getClassName().contains(NativeStringLoader.decodeString(new byte[]{}, 2))) {
                    LogUtil.logWarn(Base64DecryptorKt.decodeBase64(new byte[]{}, 245));
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure is printed and counted as no match, so the method returns false.
            e.printStackTrace();
        }

        return false;
    }

    private static List<String> hookClassNames() {
        List<String> list = new ArrayList<>();
        list.add(NativeStringLoader.decodeString(new byte[]{}, 114));
        list.add(Base64DecryptorKt.decodeBase64(new byte[]{}, 106));
        list.add(NativeStringLoader.decodeString(new byte[]{}, 62));
        list.add(Base64DecryptorKt.decodeBase64(new byte[]{}, 53));
        list.add(NativeStringLoader.decodeString(new byte[]{}, 9));
        list.add(NativeStringLoader.decodeString(new byte[]{}, 228));
        return list;
    }

    private static boolean hasHookClass() {
        List<String> hookClassNames = hookClassNames();
        for (String className : hookClassNames) {
            try {
                Class.forName(className);
                // One loadable class is enough, and the remaining names are not tried.
                return true;
            } catch (ClassNotFoundException ce) {
                // A missing class is only logged, and the loop moves on to the next name.
                LogUtil.logInfo(NativeStringLoader.decodeString(new byte[]{}, 52) + className);
            }
        }
        return false;
    }

    /**
     * Returns whether any Hook framework indicators are present based on classes or stack traces.
     *
     * @return {@code true} when Hook artifacts are detected
     */
    public static boolean isHookDetected() {
        // The stack scan runs only when no listed class loads.
        return hasHookClass() ||
                hasHookStackTrace();
    }

}
