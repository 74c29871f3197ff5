/*
 * Click listener that closes the given MessageDialog on every tap; the clicked view itself is
 * ignored.
 */
package com.widget.dialog.click;

import android.view.View;

import com.widget.dialog.message.MessageDialog;

public class DismissClickListener implements View.OnClickListener {
   public final MessageDialog dialog;

   public DismissClickListener(MessageDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
