/*
 * Exposes one view id resource as a constant, and its private constructor prevents instances.
 */
package app.databinding9;

import com.yyy.zngjlxc.R;

public final class ViewIds {
    private ViewIds() {}
    public static final int VIEW_ID = R.id.task;
}
