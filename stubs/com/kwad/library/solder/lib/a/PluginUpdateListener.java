// Stands for the Kuaishou ad SDK's Solder update listener: told when an update starts, is canceled, succeeds or fails.
package com.kwad.library.solder.lib.a;

import com.kwad.library.solder.lib.ext.PluginError;

public interface PluginUpdateListener {
    void o(e request);

    void n(e request);

    void p(e request);

    void c(e request, PluginError.UpdateError error);
}
