// Stands for the Kuaishou ad SDK's Solder entry: no plugin is installed and none can be downloaded, so a load fails as a failed download does.
package com.kwad.library.solder.entry;

import android.content.Context;

import com.kwad.library.plugin.InstalledPlugin;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.PluginLoadCallback;
import com.kwad.library.solder.lib.plugin.PluginTask;

public final class SolderEntry {
    public static InstalledPlugin getPlugin(Context context, String pluginId) {
        return null;
    }

    public static void load(Context context, PluginConfig config, PluginLoadCallback callback) {
        callback.onFailure(new PluginTask(config), new PluginError.UpdateError(config.downloadUrl, 2003));
    }
}
