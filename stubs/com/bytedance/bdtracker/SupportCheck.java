// Stand-in for AppLog SDK's support check, run once.
package com.bytedance.bdtracker;

public abstract class SupportCheck<T> extends LazySingleton<T> {
    public abstract T onCheck(Object... params);

    @Override
    public T create(Object[] params) {
        return onCheck(params);
    }

    public T run(Object... params) {
        return get(params);
    }
}
