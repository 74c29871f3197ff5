/*
 * Returns a new, empty, mutable HashSet of Integer on every call.
 */
package app.databinding.util;

import java.util.HashSet;
import java.util.Set;

public final class IntSets {
    public static Set<Integer> createIntSet() {
        return new HashSet<>();
    }
}
