package app.city.task;

import com.yyy.zngjlxc.R;

import app.ui.fragment4.FragmentKt;

import java.util.concurrent.Callable;

public final class RawResourceCallable implements Callable<Object> {
    public static final RawResourceCallable instance = new RawResourceCallable();

    @Override
    public final Object call() {
        return FragmentKt.getApplication().getResources().openRawResource(R.raw.tt3);
    }
}
