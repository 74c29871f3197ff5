/*
 * Holds ten constants built at class load, each from a byte array and integer key passed through
 * decode, then wrapped by new String in the default charset.
 */
package app.assetloader;

public class StringTable {

    public static final String KEY_1 = new String(decode(new byte[]{},0));
    public static final String KEY_2 = new String(decode(new byte[]{},38));
    public static final String KEY_3 = new String(decode(new byte[]{},159));
    public static final String KEY_4 = new String(decode(new byte[]{},132));
    public static final String KEY_5 = new String(decode(new byte[]{},112));
    public static final String KEY_6 = new String(decode(new byte[]{},112));
    public static final String KEY_7 = new String(decode(new byte[]{},46));
    public static final String KEY_8 = new String(decode(new byte[]{},143));
    public static final String KEY_9 = new String(decode(new byte[]{},84));
    public static final String KEY_10 = new String(decode(new byte[]{},90));

    // Undoes the chained XOR in place, then applies the key to the first byte
    private static byte[] decode(byte[] data, Integer key) {
        // Walks from the end down to index 1, so each byte is XORed with a predecessor not yet
        // restored; for example {5, 6} with key 3 becomes {6, 3}.
        for (int i = data.length - 1; i > 0; i--) {
            data[i] ^= data[i - 1];
        }
        // byteValue keeps only the key's low eight bits, so 159 acts as -97.
        data[0] ^= key.byteValue();
        return data;
    }
}
