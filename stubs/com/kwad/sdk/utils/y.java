// Stands for the Kuaishou ad SDK's file helper: deletes a file or directory tree, makes a directory,
// copies one of the app's assets to a file.
package com.kwad.sdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class y {
    public static void V(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                V(child);
            }
        }
        file.delete();
    }

    public static void aa(File dir) throws IOException {
        if (dir.isDirectory()) {
            return;
        }
        if (dir.exists()) {
            dir.delete();
        }
        if (!dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
    }

    public static void a(Context context, String assetPath, File file) throws IOException {
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
