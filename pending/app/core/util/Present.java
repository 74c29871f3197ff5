package app.core.util;

public final class Present<T> extends Option<T> {
    private final T value;

    public final T getValue() {
        return this.value;
    }

    public Present(T value) {
        super(null);
        this.value = value;
    }
}
