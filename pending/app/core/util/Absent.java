package app.core.util;

public final class Absent extends Option {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
        super(null);
    }
}
