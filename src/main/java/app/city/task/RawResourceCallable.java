/*
 * Callable singleton that opens raw resource tt3 through the application held by AppHolder. The
 * caller owns the returned stream and must close it.
 */
package app.city.task;

import com.yyy.zngjlxc.R;

import app.ui.fragment4.AppHolder;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class RawResourceCallable implements Callable<InputStream> {
    public static final RawResourceCallable instance = new RawResourceCallable();

    @Override
    public final InputStream call() {
        // openRawResource throws Resources.NotFoundException if the id cannot be resolved.
        return AppHolder.INSTANCE.getApplication().getResources().openRawResource(R.raw.tt3);
    }
}
