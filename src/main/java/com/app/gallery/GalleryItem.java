package com.app.gallery;

import app.databinding.item.ActivityPendingIntent;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

// Item with a decoded text and a drawable icon
public final class GalleryItem extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return NativeStringLoader.decodeString(new byte[]{50}, 16);
    }

    @Override
    public int getImageResource() {
        return R.drawable.ahp;
    }
}
