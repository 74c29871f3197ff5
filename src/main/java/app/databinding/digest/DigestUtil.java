/*
 * Computes a message digest of a string's default-charset bytes and renders it as text, in two
 * ways. digestText runs the bytes through MessageDigest, then getFormattedText walks the digest
 * and byteToSymbols splits each byte into two nibbles that index symbolTable. digestHex uses a
 * second algorithm name and writes each byte as two lowercase hex digits using a mask. Both
 * swallow exceptions: digestText falls back to a copy of its input, and digestHex falls back to an
 * empty string.
 */
package app.databinding.digest;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import java.security.MessageDigest;

/**
 * 摘要工具
 */
public final class DigestUtil {

    // 掩码常量
    private static final int MASK_BYTE = 0xFF;
    /**
     * ORed onto a masked byte so that Integer.toHexString always yields eight digits, of which the
     * last two are the byte.
     */
    private static final int NEGATIVE_MASK = 0xFFFFFF00;

    // 字符串操作
    private static final int HEX_PREFIX_LEN = 6;

    /**
     * Private, so the class is used only through its static methods.
     */
    private DigestUtil() {
    }

    /**
     * 按四位取值（0-15）索引的字符串表
     */
    private final static String[] symbolTable = {NativeStringLoader.decodeString(new byte[]{}, 247), NativeStringLoader.decodeString(new byte[]{}, 80), NativeStringLoader.decodeString(new byte[]{}, 66), NativeStringLoader.decodeString(new byte[]{}, 75), Base64DecryptorKt.decodeBase64(new byte[]{}, 88),
            NativeStringLoader.decodeString(new byte[]{}, 10), Base64DecryptorKt.decodeBase64(new byte[]{}, 239),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 249),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 249),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 153),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 167),
            NativeStringLoader.decodeString(new byte[]{}, 179),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 240),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 186),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 6),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 213)};

    /**
     * 将字节数组逐字节转换后拼接为字符串
     */
    private static String getFormattedText(byte[] bytes) {
        // Each byte adds two table entries, so the result holds twice as many entries as the input
        // has bytes.
        int len = bytes.length;
        StringBuffer buf = new StringBuffer();
        for (int j = 0; j < len; j++) {
            buf.append(byteToSymbols(bytes[j]));
        }
        return buf.toString();
    }

    /**
     * 将单个字节的高四位与低四位分别映射为表中的字符串
     */
    private static String byteToSymbols(byte ib) {
        int value = ib;
        // Java bytes are signed, and adding 256 maps -128..-1 onto 128..255, so -1 becomes 255 and
        // both indexes below stay within 0..15.
        if (value < 0) {
            value += 256;
        }

        // Splits the value into its high and low nibble: 60 gives d1 = 3 and d2 = 12, and 255
        // gives 15 and 15.
        int d1 = value / 16;
        int d2 = value % 16;

        return symbolTable[d1] + symbolTable[d2];
    }

    /**
     * 生成摘要
     */
    public static String digestText(String plainText) {
        // Stays null when plainText is null, since copying it throws before any assignment and the
        // catch swallows the exception.
        String formattedText = null;
        try {
            // 出错时返回已复制的原文
            formattedText = new String(plainText);
            MessageDigest md = MessageDigest.getInstance(NativeStringLoader.decodeString(new byte[]{}, 15));
            // getBytes uses the platform default charset, so non-ASCII input can digest
            // differently on different platforms.
            md.update(formattedText.getBytes());
            byte[] digestArray = md.digest();
            formattedText = getFormattedText(digestArray);
        } catch (Exception e) {
        }
        // Holds the formatted digest on success, or the input copy if a later step threw.
        return formattedText;
    }

    /**
     * 计算摘要并以十六进制字符串返回
     */
    public static String digestHex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance(Base64DecryptorKt.decodeBase64(new byte[]{122, 89, 109, 43, 10}, 228));
            byte[] textByte = text.getBytes();
            digest.update(textByte);
            byte[] digestArray = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte a : digestArray) {
                // For example, byte 0x0A becomes 0xFFFFFF0A, whose hex form is "ffffff0a", and
                // skipping six characters leaves "0a", which keeps the leading zero.
                sb.append(Integer.toHexString(NEGATIVE_MASK | (a & MASK_BYTE)).substring(HEX_PREFIX_LEN));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as a null text or an unknown algorithm, so callers
        // get an empty string rather than null.
        return "";
    }

}
