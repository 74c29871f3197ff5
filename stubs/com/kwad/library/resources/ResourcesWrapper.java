// Stands for the Kuaishou ad SDK's resources of a plugin: the plugin's resources, over the host's configuration.
package com.kwad.library.resources;

import android.content.res.Resources;

public class ResourcesWrapper extends Resources {
    public ResourcesWrapper(Resources host, Resources plugin) {
        super(plugin.getAssets(), host.getDisplayMetrics(), host.getConfiguration());
    }
}
