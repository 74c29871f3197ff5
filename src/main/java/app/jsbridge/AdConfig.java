package app.jsbridge;

/**
 * View ids used by the R.layout.sxk binding.
 */
public final class AdConfig {
    public static final class ViewIds {
        public static final int WEB_VIEW_ID = 2131298103;

        private ViewIds() {}
    }
}
