/*
 * Supplies the label text and the item_icon drawable that the parent item type reads through these
 * two overrides.
 */
package com.game.widget;

import com.yyy.zngjlxc.R;

import app.crypto.Base64DecryptorKt;
import app.databinding.item.ActivityPendingIntent;

public final class IconItem extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 159);
    }

    @Override
    public int getImageResource() {
        return R.drawable.item_icon;
    }

}
