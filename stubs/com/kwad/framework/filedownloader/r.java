// Stands for the Kuaishou ad SDK's bundled file downloader (its entry point): set up with a context, hands out download tasks.
package com.kwad.framework.filedownloader;

import android.content.Context;

public final class r {
    private static final r INSTANCE = new r();
    private static Context context;

    public static void aW(Context appContext) {
        context = appContext;
    }

    public static r BS() {
        return INSTANCE;
    }

    public static a bT(String url) {
        return new a(url);
    }
}
