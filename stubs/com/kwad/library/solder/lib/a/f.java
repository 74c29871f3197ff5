// Stands for the Kuaishou ad SDK's Solder plugin updater: takes an update request through to an installed plugin file;
// the installing itself is its callback's.
package com.kwad.library.solder.lib.a;

import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;

public interface f {
    f a(a callback);

    boolean k(e request);

    interface a {
        void a(e request, File file) throws PluginError.UpdateError;
    }
}
