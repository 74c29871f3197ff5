// Stands for the Kuaishou ad SDK's Solder plugin config: where a plugin comes from and what it holds.
package com.kwad.library.solder.lib.config;

import java.util.Map;

public class PluginConfig {
    public String installedVersion;
    public String downloadUrl;
    public boolean enable;
    public String soVersion;
    public String version;
    public Map<String, String> soFileMap;
    public String buildSuffix;
    public boolean multiSo;
    // The class loader that a dex plugin's classes join (the SDK's own when none is given).
    public ClassLoader aFC;
}
