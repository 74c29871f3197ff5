package com.main.home.tile;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import app.databinding.item.ActivityPendingIntent;

import com.yyy.zngjlxc.R;

public final class TileItemOne extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return decodeBase64(new byte[]{}, 109);
    }

    @Override
    public int getImageResource() {
        return R.drawable.jle;
    }
}
