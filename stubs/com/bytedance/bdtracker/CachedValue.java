// Stand-in for AppLog SDK's cached check, computed once.
package com.bytedance.bdtracker;

public abstract class CachedValue<T> extends LazySingleton<T> {
    public abstract T compute(Object[] params);

    @Override
    public T create(Object[] params) {
        return compute(params);
    }
}
