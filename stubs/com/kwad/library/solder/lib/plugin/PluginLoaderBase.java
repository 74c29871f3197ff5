// Stands for the Kuaishou ad SDK's Solder plugin loader base: a plugin by its id, loaded from a file path.
package com.kwad.library.solder.lib.plugin;

import android.content.Context;

import com.kwad.library.solder.lib.ext.PluginError;

public abstract class PluginLoaderBase {
    private final String id;

    public PluginLoaderBase(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public abstract void l(Context context, String path) throws PluginError.LoadError;
}
