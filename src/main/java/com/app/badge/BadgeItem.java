/*
 * Supplies a list item whose label comes from the native string loader and whose icon is a fixed
 * drawable resource.
 */
package com.app.badge;

import app.databinding.item.ActivityPendingIntent;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

public final class BadgeItem extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return NativeStringLoader.decodeString(new byte[]{99}, 58);
    }

    @Override
    public int getImageResource() {
        return R.drawable.jzt;
    }
}
