package app.ads.bridge.common.registry;

import android.util.SparseArray;

import java.util.HashMap;

/** A generated component table: each interface class mapped to its registered implementations. */
public interface AdStatistics {
    HashMap<Class, SparseArray<Object>> getMap();
}
