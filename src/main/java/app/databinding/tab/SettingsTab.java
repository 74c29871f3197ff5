/*
 * Describes one tab entry for the settings screen, with a fixed id, a decoded title, the same
 * drawable for both icon states, no badge, and a new SettingsFragment for each createFragment
 * call.
 */
package app.databinding.tab;

import androidx.fragment.app.Fragment;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import app.feature.tabs.scope.channel.ChannelInfo;

public final class SettingsTab extends ChannelInfo {

    @Override
    public int getTabId() {
        return 90680;
    }

    @Override
    public String getTitle() {
        return NativeStringLoader.decodeString(new byte[]{},84);
    }

    @Override
    public int getIconResId() {
        return R.drawable.i7b;
    }

    @Override
    public int getSelectedIconResId() {
        return R.drawable.i7b;
    }

    @Override
    public Fragment createFragment() {
        // A new fragment is made on every call, so a caller that needs the same instance again
        // must keep it.
        return new SettingsFragment();
    }

    @Override
    public int getBadgeCount() {
        return 0;
    }
}
