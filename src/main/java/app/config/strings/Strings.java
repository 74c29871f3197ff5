/*
 * Holds public static string fields that are filled once, in declaration order, when the class is
 * first initialized. Most come from NativeStringLoader.decode or Base64DecryptorKt.decrypt, each
 * given a byte array and an int, and four start as null. The fields are not final, so any code can
 * reassign them, and an exception from any of those calls fails class initialization with
 * ExceptionInInitializerError.
 */
package app.config.strings;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public class Strings {
    public static String nativeValue192 = NativeStringLoader.decode(new byte[]{}, 192);
    public static String nativeValue184 = NativeStringLoader.decode(new byte[]{}, 184);
    public static String decryptedValue89 = Base64DecryptorKt.decrypt(new byte[]{}, 89);
    public static String decryptedValue100 = Base64DecryptorKt.decrypt(new byte[]{}, 100);
    public static String nativeValue57 = NativeStringLoader.decode(new byte[]{}, 57);
    /**
     * Nothing in this class assigns the null fields, so readers must handle null.
     */
    public static String firstUnsetValue = null;
    public static String configValue = null;
    public static String nativeValue100 = NativeStringLoader.decode(new byte[]{}, 100);
    public static String nativeValue203 = NativeStringLoader.decode(new byte[]{}, 203);
    public static String nativeValue106 = NativeStringLoader.decode(new byte[]{}, 106);
    public static String nativeValue21 = NativeStringLoader.decode(new byte[]{}, 21);
    public static String secondUnsetValue = null;
    public static String thirdUnsetValue = null;
    public static String nativeValue47 = NativeStringLoader.decode(new byte[]{}, 47);
    public static String decryptedValue208 = Base64DecryptorKt.decrypt(new byte[]{}, 208);
    public static String nativeValue114 = NativeStringLoader.decode(new byte[]{}, 114);
    public static String nativeValue166 = NativeStringLoader.decode(new byte[]{}, 166);
    public static String decryptedValue185 = Base64DecryptorKt.decrypt(new byte[]{}, 185);
    public static String decryptedValue170 = Base64DecryptorKt.decrypt(new byte[]{}, 170);
}
