/*
 * Supplies one ActivityPendingIntent entry: a label returned by decodeBase64 and a fixed drawable
 * resource as its image.
 */
package com.renbetix.tip;

import com.yyy.zngjlxc.R;

import app.crypto.Base64DecryptorKt;
import app.databinding.item.ActivityPendingIntent;

public final class TipContent extends ActivityPendingIntent {

    @Override
    public String getLabel() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 181);
    }

    @Override
    public int getImageResource() {
        return R.drawable.gjv;
    }
}
