package app.assetloader;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads the module descriptions kept as asset files in a folder: one text per file. */
public final class EncryptedAssetLoader {

    private EncryptedAssetLoader() {
    }

    /** The text of every asset file in the folder; empty when the folder is unnamed or holds none. */
    public static List<String> loadMode(Context context, String folder) {
        List<String> texts = new ArrayList<>();
        if (context == null || TextUtils.isEmpty(folder)) return texts;
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(folder);
            if (names == null) return texts;
            for (String name : names) {
                try (InputStream in = assets.open(folder + "/" + name)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                    texts.add(new String(out.toByteArray(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    LogUtil.logDebugMessage("EncryptedAssetLoader", name + ": " + e.getMessage());
                }
            }
        } catch (IOException e) {
            LogUtil.logDebugMessage("EncryptedAssetLoader", folder + ": " + e.getMessage());
        }
        return texts;
    }
}
