package app.callback.extra;

/** Boolean gate or predicate provider. */
public interface FlagSupplier {
    boolean isEnabled();
}
