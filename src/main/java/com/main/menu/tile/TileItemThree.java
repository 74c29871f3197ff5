package com.main.menu.tile;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import app.databinding.item.ActivityPendingIntent;

import com.yyy.zngjlxc.R;

public final class TileItemThree extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return decodeString(new byte[]{-76}, 132);
    }

    @Override
    public int getImageResource() {
        return R.drawable.x0s;
    }
}
