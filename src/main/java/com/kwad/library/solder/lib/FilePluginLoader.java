/*
 * Provides the base loading step for file-based plugins. `l` validates the plugin path and throws
 * `LoadError` code 4001 when no file exists there. The prefix test on the absolute path only
 * builds a message and does not stop loading.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.plugin.PluginLoaderBase;
import com.kwad.library.solder.lib.ext.PluginError;
import app.crypto.StringDecoder;

import java.io.File;

import app.crypto.StringCipher;

public class FilePluginLoader extends PluginLoaderBase {
    public FilePluginLoader(String str) {
        super(str);
    }

    private static void validateFile(File file) throws PluginError.LoadError {
        if (!file.exists()) {
            throw new PluginError.LoadError(StringDecoder.decode(new byte[]{}, 80), 4001);
        }
        // Leading and trailing whitespace is trimmed from the absolute path before the prefix
        // comparison.
        if (!file.getAbsolutePath().trim().startsWith(StringCipher.decrypt(new byte[]{}, 241))) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(new byte[]{}, 141));
            stringBuilder.append(file.getAbsolutePath());
        }
    }

    @Override
    public void l(Context context, String str) throws PluginError.LoadError {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 166));
        stringBuilder.append(str);
        // A missing file is the only condition that makes this step throw, so subclasses that call
        // it first can rely on the file existing.
        validateFile(new File(str));
    }
}
