package app.net.fallback;

public final class RequestFlags extends BaseConstants {
    public static final int DEFAULT = 0x0;
}
