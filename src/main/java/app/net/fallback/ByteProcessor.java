package app.net.fallback;

/** One step of a chain that works on a request's bytes; next is the step after it (null at the end). */
public abstract class ByteProcessor {
    protected final ByteProcessor next;

    protected ByteProcessor(ByteProcessor next) {
        this.next = next;
    }

    /** The payload with this step's header in front. */
    public abstract byte[] prefixPayload(byte[] payload);
}
