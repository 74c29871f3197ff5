/*
 * A menu entry that overrides getLabel and getImageResource from ActivityPendingIntent. Its label
 * is loaded through NativeStringLoader and its image is drawable a79.
 */
package app.databinding.item;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

public final class MenuItem extends ActivityPendingIntent {
    @Override
    public String getLabel() {
        return NativeStringLoader.decodeString(new byte[]{}, 23);
    }

    @Override
    public int getImageResource() {
        return R.drawable.a79;
    }
}
