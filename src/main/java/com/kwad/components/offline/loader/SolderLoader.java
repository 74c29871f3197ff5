/*
 * Builds a download-and-load configuration for a plugin made of several native libraries, hands it
 * to SolderEntry, and passes the outcome on to a SoLoadListener. Sixteen static map keys are
 * computed once when the class is initialised. loadPlugin picks values for those keys, plus a URL,
 * a library version and a build suffix, according to the device ABI. It then reads the installed
 * plugin's version, fills a PluginConfig and starts the load. A process-wide flag lets only the
 * first call do any work, and an anonymous callback turns Solder's success or failure into
 * onLoaded or onFailed.
 */
package com.kwad.components.offline.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.library.plugin.InstalledPlugin;
import com.kwad.library.solder.entry.SolderEntry;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.PluginLoadCallback;
import com.kwad.library.solder.lib.plugin.PluginLoaderBase;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.FormatUtil;
import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crypto.Base64DecryptorKt;

/**
 * Loads the offline so plugin through Solder once per process and reports the result to the listener.
 */
public final class SolderLoader {
    /**
     * Process-wide guard that is set on the first loadPlugin call and never cleared by this class,
     * so a failed load is not retried until the process restarts.
     */
    private static final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Each key is the FormatUtil.format result of two strings returned by the decrypt or native
     * load helpers. They are computed in the static initialiser, so an exception from either
     * helper fails class initialisation and every later use of SolderLoader.
     */
    private static final String configKey01 =
            FormatUtil.format(
                    Base64DecryptorKt.decrypt(new byte[]{}, 42),
                    Base64DecryptorKt.decrypt(new byte[]{}, 89));

    private static final String configKey02 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 188),
                    Base64DecryptorKt.decrypt(new byte[]{}, 156));

    private static final String configKey03 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 195),
                    NativeStringLoader.load(new byte[]{}, 92)
            );

    private static final String configKey04 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 24),
                    Base64DecryptorKt.decrypt(new byte[]{}, 217));
    private static final String configKey05 =
            FormatUtil.format(NativeStringLoader.load(new byte[]{}, 82),
                    NativeStringLoader.load(new byte[]{}, 74));
    private static final String configKey06 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 92),
                    Base64DecryptorKt.decrypt(new byte[]{}, 50));

    private static final String configKey07 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 55), NativeStringLoader.load(new byte[]{}, 139));
    private static final String configKey08 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 196),
                    Base64DecryptorKt.decrypt(new byte[]{}, 176));
    private static final String configKey09 =
            FormatUtil.format(NativeStringLoader.load(new byte[]{}, 113),
                    NativeStringLoader.load(new byte[]{}, 39));
    private static final String configKey10 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 187),
                    Base64DecryptorKt.decrypt(new byte[]{}, 0));
    private static final String configKey11 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 119),
                    Base64DecryptorKt.decrypt(new byte[]{}, 66));
    private static final String configKey12 =
            FormatUtil.format(NativeStringLoader.load(new byte[]{}, 7),
                    NativeStringLoader.load(new byte[]{}, 29));
    private static final String configKey13 =
            FormatUtil.format(NativeStringLoader.load(new byte[]{}, 157),
                    Base64DecryptorKt.decrypt(new byte[]{}, 252));
    private static final String configKey14 =
            FormatUtil.format(NativeStringLoader.load(new byte[]{}, 33),
                    Base64DecryptorKt.decrypt(new byte[]{}, 33));
    private static final String configKey15 =
            FormatUtil.format(Base64DecryptorKt.decrypt(new byte[]{}, 114),
                    NativeStringLoader.load(new byte[]{}, 148));
    /**
     * This key is built the same way as the other fifteen. loadPlugin writes a value for all
     * sixteen keys in both ABI branches, so adding a key means adding a put to each branch.
     */
    private static final String configKey16 =
            FormatUtil.format(NativeStringLoader.load(new byte[]{}, 25),
                    Base64DecryptorKt.decrypt(new byte[]{}, 203));

    /**
     * Only the first call in the process configures and starts the load; later calls return at
     * once and their listener is never invoked. The result arrives through the callback given to
     * SolderEntry.load, not through a return value.
     */
    public static void loadPlugin(final Context context, @NonNull final SoLoadListener listener) {
        if (started.get()) {
            return;
        }
        // The flag is set before any other work, so an exception further down this method still
        // leaves the loader disabled for the rest of the process.
        started.set(true);
        String zipUrl;
        String version;
        String buildSuffix;

        // The formatted keys must be distinct strings. If two came out equal, the later put would
        // replace the earlier value and the map would hold fewer than sixteen entries.
        final HashMap<String, String> configMap = new HashMap<>();
        // Download address, version and so file entries differ per ABI
        if (AbiUtil.isArm64(context)) {
            zipUrl = NativeStringLoader.load(new byte[]{}, 222);
            version = Base64DecryptorKt.decrypt(new byte[]{}, 65);
            configMap.put(configKey02,
                    NativeStringLoader.load(new byte[]{}, 116));
            configMap.put(configKey03,
                    NativeStringLoader.load(new byte[]{}, 201));
            configMap.put(configKey04,
                    NativeStringLoader.load(new byte[]{}, 119));
            configMap.put(configKey01,
                    Base64DecryptorKt.decrypt(new byte[]{}, 116));
            configMap.put(configKey05,
                    Base64DecryptorKt.decrypt(new byte[]{}, 186));
            configMap.put(configKey06,
                    Base64DecryptorKt.decrypt(new byte[]{}, 38));
            configMap.put(configKey07,
                    NativeStringLoader.load(new byte[]{}, 140));
            configMap.put(configKey08,
                    Base64DecryptorKt.decrypt(new byte[]{}, 76));
            configMap.put(configKey09,
                    Base64DecryptorKt.decrypt(new byte[]{}, 163));
            configMap.put(configKey10,
                    Base64DecryptorKt.decrypt(new byte[]{}, 75));
            configMap.put(configKey11,
                    NativeStringLoader.load(new byte[]{}, 65));
            configMap.put(configKey12,
                    NativeStringLoader.load(new byte[]{}, 174));
            configMap.put(configKey13,
                    NativeStringLoader.load(new byte[]{}, 4));
            configMap.put(configKey14,
                    Base64DecryptorKt.decrypt(new byte[]{}, 252));
            configMap.put(configKey15,
                    Base64DecryptorKt.decrypt(new byte[]{}, 233));
            configMap.put(configKey16,
                    Base64DecryptorKt.decrypt(new byte[]{}, 202));
            // buildSuffix, like zipUrl and version, is chosen per ABI and later copied into the
            // config unchanged.
            buildSuffix = NativeStringLoader.load(new byte[]{}, 106);
        } else {
            // Any device that AbiUtil does not report as arm64 takes this branch, so it serves
            // every other ABI.
            zipUrl = Base64DecryptorKt.decrypt(new byte[]{}, 219);
            version = Base64DecryptorKt.decrypt(new byte[]{}, 239);
            configMap.put(configKey02,
                    Base64DecryptorKt.decrypt(new byte[]{}, 73));
            configMap.put(configKey03,
                    Base64DecryptorKt.decrypt(new byte[]{}, 57));
            configMap.put(configKey04,
                    NativeStringLoader.load(new byte[]{}, 216));
            configMap.put(configKey01,
                    Base64DecryptorKt.decrypt(new byte[]{}, 159));
            configMap.put(configKey05,
                    Base64DecryptorKt.decrypt(new byte[]{}, 131));
            configMap.put(configKey06,
                    NativeStringLoader.load(new byte[]{}, 193));
            configMap.put(configKey07,
                    NativeStringLoader.load(new byte[]{}, 143));
            configMap.put(configKey08,
                    Base64DecryptorKt.decrypt(new byte[]{}, 120));
            configMap.put(configKey09,
                    NativeStringLoader.load(new byte[]{}, 110));
            configMap.put(configKey10,
                    Base64DecryptorKt.decrypt(new byte[]{}, 195));
            configMap.put(configKey11,
                    NativeStringLoader.load(new byte[]{}, 73));
            configMap.put(configKey12,
                    NativeStringLoader.load(new byte[]{}, 11));
            configMap.put(configKey13,
                    NativeStringLoader.load(new byte[]{}, 220));
            configMap.put(configKey14,
                    NativeStringLoader.load(new byte[]{}, 179));
            configMap.put(configKey15,
                    NativeStringLoader.load(new byte[]{}, 234));
            configMap.put(configKey16,
                    NativeStringLoader.load(new byte[]{}, 161));
            buildSuffix = Base64DecryptorKt.decrypt(new byte[]{}, 40);
        }

        PluginConfig config = new PluginConfig();
        // Looks up the copy of the plugin that is already installed, so that its version can be
        // passed along as installedVersion.
        InstalledPlugin plugin = SolderEntry.getPlugin(context, Base64DecryptorKt.decrypt(new byte[]{},
                125));
        // StringBuilder.append writes a null plugin as the text null, so this log line does not
        // throw when nothing is installed.
        Logger.d(NativeStringLoader.load(new byte[]{}, 235),
                new StringBuilder(Base64DecryptorKt.decrypt(new byte[]{}, 235)).append(plugin).toString());
        // instanceof is false for null, so when no plugin is installed, installedVersion keeps
        // whatever default PluginConfig gives it.
        if (plugin instanceof InstalledPlugin) {
            config.installedVersion = plugin.getVersion();
        }
        // The per-ABI URL goes through IdcManager's resolve, and the resolved value is what gets
        // stored, not the string chosen above.
        config.downloadUrl = IdcManager.getInstance().resolve(zipUrl);
        config.enable = true;
        // soVersion holds the ABI-specific value, while version below comes from a single string
        // shared by both ABIs.
        config.soVersion = version;
        config.version = NativeStringLoader.load(new byte[]{}, 123);
        config.soFileMap = configMap;
        config.buildSuffix = buildSuffix;
        config.multiSo = true;
        // Each outcome Solder reports through this callback is forwarded to the listener captured
        // from loadPlugin's argument.
        SolderEntry.load(context, config, new PluginLoadCallback() {
            @Override
            public final void onSuccess(PluginTask task, PluginLoaderBase pluginLoaderBase) {
                // The task and loader are not passed on; the listener only learns that loading
                // succeeded.
                notifyLoaded();
            }

            private void notifyLoaded() {
                listener.onLoaded();
            }

            @Override
            public final void onFailure(PluginTask task, PluginError pluginError) {
                notifyFailed(pluginError);

            }

            private void notifyFailed(final PluginError pluginError) {
                // Passes both the numeric code and the PluginError itself, so the listener can
                // read details beyond the code.
                listener.onFailed(pluginError.getCode(), pluginError);
            }
        });
    }
}
