/*
 * Describes one tab: the fragment it shows, a fixed tab id, one drawable for both normal and
 * selected icons, no title resource, and a title string decoded at runtime.
 */
package app.ui.databinding;

import androidx.fragment.app.Fragment;

import app.feature.tabs.scope.channel.ChannelInfo;

import com.yyy.zngjlxc.R;

import app.crypto.Base64DecryptorKt;

public final class FragmentSpec extends ChannelInfo {
   @Override
   public Fragment createFragment() {
      return new WebFragment();
   }

   @Override
   public int getTabId() {
      return 90682;
   }

   @Override
   public int getIconResId() {
      return R.drawable.emr;
   }

   @Override
   public int getTitleResId() {
      // Returns 0, which names no string resource; the text comes from getTitle.
      return 0;
   }

   @Override
   public int getSelectedIconResId() {
      return R.drawable.emr;
   }

   @Override
   public String getTitle() {
      // Runs the decode on every call, with no caching, passing the array and a numeric argument
      // to decodeBase64.
      byte[] ary = new byte[]{};
      return Base64DecryptorKt.decodeBase64(ary, 19);
   }
}
