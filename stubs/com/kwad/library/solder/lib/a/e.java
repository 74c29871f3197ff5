// Stands for the Kuaishou ad SDK's Solder plugin update request: which plugin, where it comes from (a download or one of
// the app's assets), its expected digest, and the state, path and error that the update leaves on it.
package com.kwad.library.solder.lib.a;

import com.kwad.library.solder.lib.ext.PluginError;

public class e {
    private final SolderContext context;
    private final String id;
    private final String downloadUrl;
    private final String assetPath;
    private final String md5;
    private final boolean clearFirst;
    private boolean canceled;
    private int state;
    private String stateText;
    private String path;
    private PluginError error;

    public e(SolderContext context, String id, String downloadUrl, String assetPath, String md5, boolean clearFirst) {
        this.context = context;
        this.id = id;
        this.downloadUrl = downloadUrl;
        this.assetPath = assetPath;
        this.md5 = md5;
        this.clearFirst = clearFirst;
    }

    public SolderContext Ej() {
        return context;
    }

    public String En() {
        return id;
    }

    // Whether the plugin's old files are cleared before the update.
    public boolean Eo() {
        return clearFirst;
    }

    // Whether the plugin comes from the app's assets.
    public boolean Es() {
        return assetPath != null;
    }

    public String Et() {
        return assetPath;
    }

    public String Eu() {
        return md5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cC(String stateText) {
        this.stateText = stateText;
    }

    public void cD(String path) {
        this.path = path;
    }

    public void cW(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void q(PluginError error) {
        this.error = error;
    }
}
