// Stand-in for Umeng crash SDK's helpers (com.umeng.umcrash.UMCrashUtils).
package com.umeng.umcrash;

import java.nio.charset.StandardCharsets;

public class UMCrashUtils {
    /** Leading part of text that fits in maxBytes UTF-8 bytes, without cutting a character. */
    public static String splitByByte(String text, int maxBytes) {
        if (text == null) return null;
        int bytes = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            int n = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
            if (bytes + n > maxBytes) return text.substring(0, i);
            bytes += n;
            i += Character.charCount(cp);
        }
        return text;
    }
}
