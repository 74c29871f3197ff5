package com.app.icon;

import app.databinding.item.ActivityPendingIntent;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

// Item with a decoded text and a drawable icon
public final class IconItem extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return NativeStringLoader.decodeString(new byte[]{}, 181);
    }

    @Override
    public int getImageResource() {
        return R.drawable.c4l;
    }
}
