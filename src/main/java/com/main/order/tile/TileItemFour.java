package com.main.order.tile;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import app.databinding.item.ActivityPendingIntent;

import com.yyy.zngjlxc.R;

public final class TileItemFour extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return decodeString(new byte[]{}, 28);
    }

    @Override
    public int getImageResource() {
        return R.drawable.grs;
    }
}
