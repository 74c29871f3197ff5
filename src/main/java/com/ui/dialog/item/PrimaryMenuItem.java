/*
 * Menu entry that gives the ActivityPendingIntent base a decrypted label and the q77 drawable as
 * its icon. It adds no behaviour beyond these two values.
 */
package com.ui.dialog.item;

import com.yyy.zngjlxc.R;

import app.crypto.StringDecryptor;
import app.databinding.item.ActivityPendingIntent;

public final class PrimaryMenuItem extends ActivityPendingIntent {
    @Override // app.databinding.item.ActivityPendingIntent
    public String getLabel() {
        return StringDecryptor.decrypt(new byte[]{}, 46);
    }

    @Override // app.databinding.item.ActivityPendingIntent
    public int getImageResource() {
        return R.drawable.q77;
    }
}
