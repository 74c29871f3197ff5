package app.ui.binding2;

import com.yyy.zngjlxc.R;

// Written from its caller (AboutItems): the string id it reads as ResourceIds.Strings.infoText; the text is unknown, so it is empty.
public final class ResourceIds {
    private ResourceIds() {}

    public static final class Strings {
        private Strings() {}

        public static final int infoText = R.string.info_text;
    }
}
