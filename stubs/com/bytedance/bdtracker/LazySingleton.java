// Stand-in for AppLog SDK's lazily created value: made once from the first call's arguments.
package com.bytedance.bdtracker;

public abstract class LazySingleton<T> {
    private volatile boolean created;
    private T value;

    public abstract T create(Object[] params);

    public synchronized T get(Object... params) {
        if (!created) {
            value = create(params);
            created = true;
        }
        return value;
    }
}
