package app.net.fallback;

import java.nio.charset.StandardCharsets;

/** Text to the bytes that go on the wire (UTF-8). */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
