/*
 * Supplies a list item labelled by the native string loader's result for a fixed input, with a
 * fixed drawable as its icon.
 */
package com.app.label;

import app.databinding.item.ActivityPendingIntent;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

public final class LabelItem extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return NativeStringLoader.decodeString(new byte[]{}, 123);
    }

    @Override
    public int getImageResource() {
        return R.drawable.rg3;
    }
}
