package app.ui.databinding;

import androidx.fragment.app.Fragment;

import app.tabs.scope.ChannelInfo;

import com.yyy.zngjlxc.R;

import app.crypto.Base64DecryptorKt;

public final class FragmentSpec extends ChannelInfo {
   @Override
   public Fragment createFragment() {
      return new WebFragment();
   }

   @Override
   public int getSpecId() {
      return 90682;
   }

   @Override
   public int getIconRes() {
      return R.drawable.emr;
   }

   @Override
   public int getTitleResId() {
      return 0;
   }

   @Override
   public int getSelectedIconRes() {
      return R.drawable.emr;
   }

   @Override
   public String getTabName() {
      byte[] ary = new byte[]{};
      return Base64DecryptorKt.decodeBase64(ary, 19);
   }
}
