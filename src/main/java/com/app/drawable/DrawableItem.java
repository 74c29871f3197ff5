/*
 * Supplies a list item labelled by the Base64 decryptor's output for a fixed input, with a fixed
 * drawable resource as its icon.
 */
package com.app.drawable;

import app.crypto.Base64DecryptorKt;
import app.databinding.item.ActivityPendingIntent;
import com.yyy.zngjlxc.R;

public final class DrawableItem extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return Base64DecryptorKt.decodeBase64(new byte[0], 214);
    }

    @Override
    public int getImageResource() {
        return R.drawable.qol;
    }
}
