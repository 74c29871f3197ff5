/*
 * Exposes storage mapping each class to objects indexed by integer key.
 */
package app.di.registry;

import android.util.SparseArray;

import java.util.HashMap;

public interface ComponentStore {
    HashMap<Class, SparseArray<Object>> getMap();
}
