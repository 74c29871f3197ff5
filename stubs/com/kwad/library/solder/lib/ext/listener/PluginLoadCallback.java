// Stands for the Kuaishou ad SDK's Solder load callback.
package com.kwad.library.solder.lib.ext.listener;

import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.plugin.PluginLoaderBase;
import com.kwad.library.solder.lib.plugin.PluginTask;

public interface PluginLoadCallback {
    void onSuccess(PluginTask task, PluginLoaderBase loader);

    void onFailure(PluginTask task, PluginError error);
}
