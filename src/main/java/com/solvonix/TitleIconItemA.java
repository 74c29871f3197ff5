/*
 * Supplies the base ActivityPendingIntent item with a fixed drawable and a label that is decoded
 * on every getLabel call.
 */
package com.solvonix;

import com.yyy.zngjlxc.R;

import app.crypto.Base64DecryptorKt;
import app.databinding.item.ActivityPendingIntent;

public final class TitleIconItemA extends ActivityPendingIntent {
    @Override
    public int getImageResource() {
        return R.drawable.ey9;
    }
    @Override
    public String getLabel() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 179);
    }
}
