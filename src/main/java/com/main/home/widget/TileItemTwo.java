package com.main.home.widget;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import app.widget.ImageWidgetProvider;

import com.yyy.zngjlxc.R;

public final class TileItemTwo extends ImageWidgetProvider {
    @Override
    public String getLabel() {
        return decodeBase64(new byte[]{}, 192);
    }

    @Override
    public int getImageResource() {
        return R.drawable.qkt;
    }
}
