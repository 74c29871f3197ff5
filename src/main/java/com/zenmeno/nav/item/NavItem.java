/*
 * Navigation entry whose label comes from Base64DecryptorKt.decodeBase64 and whose icon is the
 * drawable resource sij.
 */
package com.zenmeno.nav.item;

import com.yyy.zngjlxc.R;

import app.databinding.item.ActivityPendingIntent;
import app.crypto.Base64DecryptorKt;

public final class NavItem extends ActivityPendingIntent {

   @Override
   public String getLabel() {
      return Base64DecryptorKt.decodeBase64(new byte[]{}, 89);
   }

   @Override
   public int getImageResource() {
      return R.drawable.sij;
   }
}
