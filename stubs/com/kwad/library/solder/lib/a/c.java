// Stands for the Kuaishou ad SDK's Solder plugin unpacker: unpacks a plugin file's dex entries and moves each into the dex directory.
package com.kwad.library.solder.lib.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class c {
    // Unpacks the .dex entries of the plugin file into the directory; answers their names.
    public static List<String> b(File pluginFile, File extractDir) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(pluginFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory() || !name.endsWith(".dex")) {
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(new File(extractDir, name))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                names.add(name);
            }
        }
        return names;
    }

    // Moves an unpacked entry into the dex directory; null when it is not there.
    public static File a(File extractDir, String name, File dexDir) {
        File source = new File(extractDir, name);
        File target = new File(dexDir, name);
        if (!source.isFile() || !source.renameTo(target)) {
            return null;
        }
        return target;
    }
}
