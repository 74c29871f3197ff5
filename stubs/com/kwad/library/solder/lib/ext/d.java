// Stands for the Kuaishou ad SDK's Solder class-loader injector: a plugin's dex directory joins a class loader.
// Dex code cannot run on the JVM, so each loader's directories are kept in a list.
package com.kwad.library.solder.lib.ext;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d {
    private static final Map<ClassLoader, List<File>> DEX_DIRS = new HashMap<>();

    public static void c(ClassLoader classLoader, File dexDir) {
        List<File> dirs = DEX_DIRS.get(classLoader);
        if (dirs == null) {
            dirs = new ArrayList<>();
            DEX_DIRS.put(classLoader, dirs);
        }
        if (!dirs.contains(dexDir)) {
            dirs.add(dexDir);
        }
    }
}
