package app.util.common;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.crypto.Base64DecryptorKt;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class StringUtils {

    public static boolean isValidString(String str) {
        boolean flag = true;
        if (str == null || str.matches(Base64DecryptorKt.decrypt(new byte[]{}, 213))) {
            flag = false;
        }
        return flag;
    }

    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable CharSequence str) {
        return !isEmpty(str);
    }
}
