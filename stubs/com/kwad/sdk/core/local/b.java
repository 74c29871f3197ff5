// Stands for the Kuaishou ad SDK's local file writer: stores the bytes a page hands over in the app's files.
package com.kwad.sdk.core.local;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public final class b {
    public static LocalWriteResult a(Context context, String name, byte[] data, String description) {
        if (name == null || name.isEmpty() || data == null) {
            return LocalWriteResult.INVALID;
        }
        File dir = context.getExternalFilesDir(null);
        try (FileOutputStream out = new FileOutputStream(new File(dir != null ? dir : context.getFilesDir(), name))) {
            out.write(data);
            return LocalWriteResult.SUCCESS;
        } catch (Exception e) {
            return LocalWriteResult.FAIL;
        }
    }
}
