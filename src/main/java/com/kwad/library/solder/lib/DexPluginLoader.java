/*
 * Loads a plugin archive by preparing an output directory beside it, filling that directory with
 * the archive's entries, checking the entries against configured MD5 digests, and passing the
 * directory with a chosen class loader to d.c. l runs these steps in a fixed order; createDexDir
 * stores the directory in aEG, which the last step reads. The error codes tell the stages apart:
 * 4003 for creating the directory, 4004 for extraction or the final call, 4008 for a digest
 * mismatch and 4001 for a configured entry that is absent.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.a.c;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.d;
import com.kwad.sdk.utils.an;
import com.kwad.sdk.utils.y;
import app.crypto.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import obfuscator.runtime.builders.outline.StringBuilders;
import app.crypto.StringCipher;

public class DexPluginLoader extends FilePluginLoader {

    public DexPluginLoader(String str) {
        super(str);
    }

    /**
     * Passes each file in the set to y.V; called only when a digest does not match.
     */
    private static void deleteAll(Set<File> set) {
        for (File file : set) {
            y.V(file);
        }
    }

    @Override
    public void l(Context context, String str) throws PluginError.LoadError {
        super.l(context, str);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 180));
        stringBuilder.append(getId());
        File file = new File(str);
        File dexDir;
        try {
            // aEG must be set here before d.c reads it at the end of l.
            dexDir = this.aEG = createDexDir(file);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4003);
        }
        Set<File> set;
        try {
            set = extractDexFiles(context, file, dexDir);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4004);
        }
        try {
            verifyDigests(set);
        } catch (PluginError.LoadError e) {
            // On any digest failure the archive itself is passed to y.V, then the same error is
            // rethrown.
            y.V(file);
            throw e;
        }
        PluginConfig pluginConfig = this.aEM;
        // Uses the configured aFC loader when present, otherwise the loader of this class.
        ClassLoader classLoader = (pluginConfig == null || pluginConfig.aFC == null) ? getClass().getClassLoader() : pluginConfig.aFC;
        // Locking the single Runtime object makes concurrent loads in this process run d.c one at
        // a time.
        synchronized (Runtime.getRuntime()) {
            try {
                d.c(classLoader, this.aEG);
            } catch (Throwable error) {
                throw new PluginError.LoadError(error, 4004);
            }
        }
    }

    private Set<File> extractDexFiles(Context context, File file, File dexDir) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringCipher.decrypt(new byte[]{}, 214));
        stringBuilder.append(dexDir);
        Set<File> hashSet = new HashSet<>();
        // A non-empty dexDir is reused as it is, with no extraction: a directory holding two files
        // yields a set of those two paths. An empty or unlistable directory falls through to
        // extraction.
        if (dexDir.exists()) {
            String[] list = dexDir.list();
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    String name = list[i];
                    hashSet.add(new File(StringBuilders.appendAllToString(new StringBuilder()
                            .append(dexDir.getAbsolutePath()), File.separator, name)));
                }
                return hashSet;
            }
        }
        // A scratch directory beside dexDir, named by aEl.EB(), holds the entries while c.a
        // produces the output files.
        File extractDir = new File(dexDir.getParentFile(), aEl.EB());
        y.aa(extractDir);
        for (String name : c.b(file, extractDir)) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(StringCipher.decrypt(new byte[]{}, 110));
            stringBuilder2.append(name);
            File extracted = c.a(extractDir, name, dexDir);
            // Entries for which c.a returns null are left out of the result, so the set can be
            // smaller than the entry list.
            if (extracted != null) {
                hashSet.add(extracted);
            }
        }
        // The scratch directory goes to y.V once every entry is handled.
        y.V(extractDir);
        return hashSet;
    }

    /**
     * Keys of soFileMap are file names and values are expected MD5 digests. A missing config, an
     * empty map or a null set skips every check, and entries with an empty digest are not checked.
     */
    private void verifyDigests(Set<File> set) throws PluginError.LoadError {
        PluginConfig pluginConfig = this.aEM;
        if (pluginConfig != null && pluginConfig.soFileMap.size() > 0 && set != null) {
            for (Map.Entry<String, String> entry : this.aEM.soFileMap.entrySet()) {
                String key = entry.getKey();
                boolean found;
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {

                    found = false;
                    for (File file : set) {
                        // The digest is computed for each file scanned, before its name is
                        // compared.
                        String fileMD5Digest = an.getFileMD5Digest(file);
                        if (file.getName().equals(key)) {
                            found = true;
                            if (!TextUtils.equals(fileMD5Digest, value)) {
                                deleteAll(set);
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(file.getName());
                                StringBuilders.appendDecodedWith(new byte[]{}, 155, stringBuilder, fileMD5Digest);
                                String message = StringBuilders.appendDecodedWithToString(new byte[]{}, 186, stringBuilder, value);
                                throw new PluginError.LoadError(new Exception(message), 4008);
                            }
                            // The first file whose name matches decides the result for this key.
                            break;
                        }
                    }
                    if (!found) {
                        StringBuilder stringBuilder2 = StringBuilders.builderOf(key);
                        String message = StringBuilders.appendDecodedToString(new byte[]{}, 211, stringBuilder2);
                        throw new PluginError.LoadError(new Exception(message), 4001);
                    }
                }
            }
        }
    }

    private File createDexDir(File file) throws IOException {
        // The output directory sits beside the archive and is named by aEl.EA(); an IOException
        // from y.aa becomes error 4003 in l.
        File dexDir = new File(file.getParentFile(), aEl.EA());
        y.aa(dexDir);
        return dexDir;
    }
}
