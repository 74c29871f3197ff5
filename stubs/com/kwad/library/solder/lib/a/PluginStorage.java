// Stands for the Kuaishou ad SDK's Solder plugin storage: a directory per plugin, the file a source
// (a URL or an asset path) lands in, and the clearing of a plugin's files.
package com.kwad.library.solder.lib.a;

import com.kwad.sdk.utils.y;

import java.io.File;
import java.io.IOException;

public class PluginStorage {
    private final File root;

    public PluginStorage(File root) {
        this.root = root;
    }

    // Makes sure the storage directory is there.
    public void DU() throws IOException {
        y.aa(root);
    }

    // Deletes the plugin's files.
    public void cu(String pluginId) {
        y.V(new File(root, pluginId));
    }

    public File e(String source, boolean temporary) throws IOException {
        File dir = temporary ? new File(root, "tmp") : root;
        y.aa(dir);
        String name = source.substring(source.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return new File(dir, query >= 0 ? name.substring(0, query) : name);
    }
}
