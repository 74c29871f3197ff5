/*
 * Holds a fixed list of fifteen decoded names, filled once in the static initializer, and answers
 * exact membership checks against it.
 */
package com.kwad.sdk.core.webview.storage;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.List;

import app.crypto.StringDecoder;

public final class NameFilter {
    /**
     * The list is private and is only modified in the static block. Class initialization finishes
     * before any isExcluded call runs, so callers always see all fifteen entries.
     */
    private static final List<String> excludedNames = new ArrayList();

    static {
        String name = StringDecoder.decode(new byte[]{}, 73);
        ((ArrayList) excludedNames).add(name);
        excludedNames.add(StringDecoder.decode(new byte[]{}, 184));
        excludedNames.add(StringDecoder.decode(new byte[]{}, 69));
        excludedNames.add(StringDecoder.decode(new byte[]{}, 40));
        excludedNames.add(NativeStringLoader.decodeString(new byte[]{}, 91));
        excludedNames.add(NativeStringLoader.decodeString(new byte[]{}, 240));
        excludedNames.add(StringDecoder.decode(new byte[]{}, 229));
        excludedNames.add(StringDecoder.decode(new byte[]{}, 180));
        excludedNames.add(StringDecoder.decode(new byte[]{}, 104));
        excludedNames.add(StringDecoder.decode(new byte[]{}, 187));
        excludedNames.add(NativeStringLoader.decodeString(new byte[]{}, 254));
        excludedNames.add(StringDecoder.decode(new byte[]{}, 174));
        excludedNames.add(StringDecoder.decode(new byte[]{}, 24));
        excludedNames.add(NativeStringLoader.decodeString(new byte[]{}, 57));
        excludedNames.add(NativeStringLoader.decodeString(new byte[]{}, 85));
    }

    public static boolean isExcluded(String name) {
        // contains compares with String.equals, so a match must be exact and case-sensitive, and
        // each check scans the list linearly.
        return excludedNames.contains(name);
    }
}
