package app.databinding.util;

import androidx.fragment.app.Fragment;

import app.crypto.Base64DecryptorKt;
import app.tabs.FilterRegistry;
import app.feature.tabs.scope.channel.ChannelInfo;

public final class FragmentFactory {
    public static final FragmentFactory INSTANCE = new FragmentFactory();

    public final Fragment createFragment() {
        if (FilterRegistry.Companion.getInstance().createDefaultItems().isEmpty()) {
            String ERROR_MSG = Base64DecryptorKt.decodeBase64(new byte[]{}, 196);
            throw new RuntimeException(ERROR_MSG);
        } else if (FilterRegistry.Companion.getInstance().createDefaultItems().size() > 1) {
            // Several items share one paging fragment; a single item supplies its own.
            return new TrackedPageFragment();
        }
        return ((ChannelInfo) FilterRegistry.Companion.getInstance().createDefaultItems().get(0)).createFragment();
    }

    private FragmentFactory() {
    }
}
