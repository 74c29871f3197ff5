// Stand-in for the billing SDK's channel config loader: reads the named config files from assets.
package sdk.core.base.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ConfigLoader {
    public static List<String> loadConfigs(Context context, String dir) throws IOException {
        List<String> configs = new ArrayList<>();
        if (dir == null || dir.isEmpty()) {
            return configs;
        }
        String[] names = context.getAssets().list(dir);
        if (names == null) {
            return configs;
        }
        for (String name : names) {
            try (InputStream in = context.getAssets().open(dir + "/" + name)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                configs.add(out.toString("UTF-8"));
            }
        }
        return configs;
    }
}
