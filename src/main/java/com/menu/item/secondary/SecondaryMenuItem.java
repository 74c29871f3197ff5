/*
 * Menu entry that gives the ActivityPendingIntent base a decrypted label and the pca drawable as
 * its icon. It adds no behaviour beyond these two values.
 */
package com.menu.item.secondary;

import com.yyy.zngjlxc.R;

import app.crypto.StringDecryptor;
import app.databinding.item.ActivityPendingIntent;

public final class SecondaryMenuItem extends ActivityPendingIntent {
    @Override // app.databinding.item.ActivityPendingIntent
    public String getLabel() {
        return StringDecryptor.decrypt(new byte[]{}, 68);
    }

    @Override // app.databinding.item.ActivityPendingIntent
    public int getImageResource() {
        return R.drawable.pca;
    }
}
