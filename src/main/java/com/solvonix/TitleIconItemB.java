/*
 * Supplies the base ActivityPendingIntent item with a fixed drawable and a label that
 * NativeStringLoader decodes on every getLabel call.
 */
package com.solvonix;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import app.databinding.item.ActivityPendingIntent;

public final class TitleIconItemB extends ActivityPendingIntent {
    @Override
    public int getImageResource() {
        return R.drawable.u45;
    }
    @Override
    public String getLabel() {
        return NativeStringLoader.decodeString(new byte[]{}, 42);
    }
}
