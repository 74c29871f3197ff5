package com.main.pay.tile;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import app.databinding.item.ActivityPendingIntent;

import com.yyy.zngjlxc.R;

public final class TileItemFive extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return decodeBase64(new byte[]{}, 80);
    }

    @Override
    public int getImageResource() {
        return R.drawable.d82;
    }
}
