// Stands for the Kuaishou ad SDK's Solder task: one load of a plugin config.
package com.kwad.library.solder.lib.plugin;

import com.kwad.library.solder.lib.config.PluginConfig;

public class PluginTask {
    public final PluginConfig config;

    public PluginTask(PluginConfig config) {
        this.config = config;
    }
}
