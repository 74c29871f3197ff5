/*
 * Describes one tab for the channel system. Each createFragment call builds a new ProfileFragment,
 * and the title is decoded on every getTitle call. The same drawable serves both selected and
 * unselected states, and the badge count is fixed at 0.
 */
package app.databinding.tab2;

import androidx.fragment.app.Fragment;

import app.feature.tabs.scope.channel.ChannelInfo;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

public final class TabInfo extends ChannelInfo {
    @Override
    public Fragment createFragment() {
        return new ProfileFragment();
    }

    @Override
    public int getTabId() {
        return 90681;
    }

    @Override
    public String getTitle() {
        return NativeStringLoader.decodeString(new byte[]{}, 221);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_tab2;
    }

    @Override
    public int getBadgeCount() {
        return 0;
    }

    @Override
    public int getSelectedIconResId() {
        return R.drawable.ic_tab2;
    }
}
