// Stands for the Kuaishou ad SDK's Solder plugin loader base: a plugin by its id, loaded from a file path (with its config and directories).
package com.kwad.library.solder.lib.plugin;

import android.content.Context;

import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;

public abstract class PluginLoaderBase {
    private final String id;
    // The plugin's dex directory once loaded, its config and the names of its directories.
    protected File aEG;
    protected PluginConfig aEM;
    protected final PluginDirs aEl;

    public PluginLoaderBase(String id) {
        this.id = id;
        this.aEl = new PluginDirs(id);
    }

    public String getId() {
        return id;
    }

    public abstract void l(Context context, String path) throws PluginError.LoadError;
}
