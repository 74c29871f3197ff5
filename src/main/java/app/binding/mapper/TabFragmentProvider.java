/*
 * Describes one tab for ChannelInfo: a fixed tab id, the same drawable for normal and selected
 * states, and a title read from NativeStringLoader, because getTitleResId returns 0 instead of a
 * string resource. createFragment returns a new WebVariantFragment on each call, so callers own
 * every instance they receive.
 */
package app.binding.mapper;

import androidx.fragment.app.Fragment;

import app.feature.tabs.scope.channel.ChannelInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

public final class TabFragmentProvider extends ChannelInfo {

    @Override
    public int getTabId() {
        return 90659;
    }

    @Override
    public int getIconResId() {
        return R.drawable.o9v;
    }

    @Override
    public int getSelectedIconResId() {
        return R.drawable.o9v;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public String getTitle() {
        return NativeStringLoader.decodeString(new byte[]{}, 59);
    }

    @Override
    public Fragment createFragment() {
        return new WebVariantFragment();
    }
}
