/*
 * Turns numeric error codes into AdError values, each pairing a code with a message produced at
 * run time by Base64Decryptor.decodeBase64 or NativeStringLoader.decodeString. For a few codes the
 * message comes from a StringBuilderUtil builder that also receives the incoming code.
 * formatErrorCode runs an if-chain and then a cascade of nested switch statements, where each
 * default branch hands off to the next switch, so the first matching case decides the result.
 * Several raw codes are remapped to a shared outgoing code, and anything unmatched ends as 6000.
 * getAdError feeds it from an event: it prefers a code and message carried in a JSONObject
 * parameter, then an Integer parameter, and otherwise falls back to 200203.
 */
package com.qq.e.comm.util;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64Decryptor;

import app.util.text.builder.StringBuilderUtil;

import com.qq.e.comm.adevent.ADEvent;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so calls share no state and need no particular order;
 * every call builds a fresh AdError.
 */
public class AdErrorConvertor {

    /**
     * Returns a new AdError for any int and never returns null. The code in the result usually
     * equals i, but some inputs are remapped, so callers should read the code from the result
     * rather than assume it is i. Codes that no case lists, such as 4016, 5015, 0 or any negative
     * value, reach the last default and come back as 6000.
     */
    public static AdError formatErrorCode(int i) {
        String str;
        // These six codes are tested before any switch. No switch below lists them, so moving one
        // into a switch would not change which AdError is returned.
        if (i == 4014) {
            str = Base64Decryptor.decodeBase64(new byte[]{}, 15);
            return new AdError(4014, str);
        } else if (i == 4015) {
            str = Base64Decryptor.decodeBase64(new byte[]{}, 145);
            return new AdError(4015, str);
        } else if (i == 5018) {
            str = NativeStringLoader.decodeString(new byte[]{}, 247);
            return new AdError(5018, str);
        } else if (i == 5019) {
            str = NativeStringLoader.decodeString(new byte[]{}, 36);
            return new AdError(5019, str);
        } else if (i == 5021) {
            str = NativeStringLoader.decodeString(new byte[]{}, 27);
            return new AdError(5021, str);
        } else if (i == 5022) {
            str = Base64Decryptor.decodeBase64(new byte[]{}, 48);
            return new AdError(5022, str);
        } else {
            // From here each default branch passes control to the next nested switch. A code is
            // tried against one group of cases after another until a case returns, or until a case
            // breaks to the shared tail near the end of the method.
            switch (i) {
                case 2001:
                    str = NativeStringLoader.decodeString(new byte[]{}, 197);

                    return new AdError(2001, str);
                case 2002:
                    // This passes the same arguments to decodeBase64 as the 5022 branch above.
                    str = Base64Decryptor.decodeBase64(new byte[]{}, 48);

                    return new AdError(2002, str);
                case 2003:
                    str = NativeStringLoader.decodeString(new byte[]{}, 217);

                    return new AdError(2003, str);
                default:
                    switch (i) {
                        // 3004 and 3005 share this branch, so the result carries 3001 whichever of
                        // the three codes came in.
                        case 3001:
                        case 3004:
                        case 3005:
                            str = Base64Decryptor.decodeBase64(new byte[]{}, 45);
                            return new AdError(3001, str);
                        case 3002:
                            str = NativeStringLoader.decodeString(new byte[]{}, 49);

                            return new AdError(3002, str);
                        case 3003:
                            str = Base64Decryptor.decodeBase64(new byte[]{}, 199);

                            return new AdError(3003, str);
                        default:
                            // The 4001 to 4009 group; 4010 is not listed here or in any later
                            // switch, so formatErrorCode(4010) ends as 6000.
                            switch (i) {
                                case 4001:
                                    str = NativeStringLoader.decodeString(new byte[]{}, 174);
                                    return new AdError(4001, str);
                                case 4002:
                                    str = NativeStringLoader.decodeString(new byte[]{}, 84);
                                    return new AdError(4002, str);
                                case 4003:
                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 251);
                                    return new AdError(4003, str);
                                case 4004:
                                    str = NativeStringLoader.decodeString(new byte[]{}, 228);
                                    return new AdError(4004, str);
                                case 4005:
                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 190);
                                    return new AdError(4005, str);
                                case 4006:
                                    str = NativeStringLoader.decodeString(new byte[]{}, 131);
                                    return new AdError(4006, str);
                                case 4007:
                                    str = NativeStringLoader.decodeString(new byte[]{}, 123);
                                    return new AdError(4007, str);
                                case 4008:
                                    str = NativeStringLoader.decodeString(new byte[]{}, 38);
                                    return new AdError(4008, str);
                                case 4009:
                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 204);
                                    return new AdError(4009, str);
                                default:
                                    switch (i) {
                                        case 4011:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 83);
                                            return new AdError(4011, str);
                                        case 4017:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 205);
                                            return new AdError(4017, str);
                                        case 5001:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 232);
                                            return new AdError(5001, str);
                                        case 5002:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 225);
                                            return new AdError(5002, str);
                                        case 5003:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 47);
                                            return new AdError(5003, str);
                                        case 5004:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 168);
                                            return new AdError(5004, str);
                                        case 5005:
                                            str = Base64Decryptor.decodeBase64(new byte[]{}, 200);
                                            return new AdError(5005, str);
                                        case 5006:
                                            str = Base64Decryptor.decodeBase64(new byte[]{}, 244);
                                            return new AdError(5006, str);
                                        case 5007:
                                            str = Base64Decryptor.decodeBase64(new byte[]{}, 207);
                                            return new AdError(5007, str);
                                        case 5008:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 81);
                                            return new AdError(5008, str);
                                        case 5009:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 129);
                                            return new AdError(5009, str);
                                        case 5010:
                                            // Unlike its neighbours, this case only breaks.
                                            // Control leaves this switch and runs the tail placed
                                            // after it, which returns 5010. Any case that returns
                                            // never reaches that tail.
                                            break;
                                        case 5011:
                                            str = Base64Decryptor.decodeBase64(new byte[]{}, 159);
                                            return new AdError(5011, str);
                                        case 5012:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 31);
                                            return new AdError(5012, str);
                                        case 5013:
                                            str = NativeStringLoader.decodeString(new byte[]{}, 108);
                                            return new AdError(5013, str);
                                        case 5014:
                                            str = Base64Decryptor.decodeBase64(new byte[]{}, 76);
                                            return new AdError(5014, str);
                                        default:
                                            // Most cases in this group keep their own code, but
                                            // several are remapped, as noted on each.
                                            switch (i) {
                                                case 5024:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 57);
                                                    return new AdError(5024, str);
                                                case 100133:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 176);
                                                    return new AdError(100133, str);
                                                // Input 100159 is reported under 4016. Calling
                                                // formatErrorCode with 4016 directly does not give
                                                // this result, because 4016 matches no case and
                                                // returns 6000.
                                                case 100159:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 10);
                                                    return new AdError(4016, str);
                                                case 102006:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 64);
                                                    return new AdError(102006, str);
                                                case 107009:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 213);
                                                    return new AdError(107009, str);
                                                case 107011:
                                                    str = NativeStringLoader.decodeString(new byte[]{}, 0);
                                                    return new AdError(107011, str);
                                                case 107030:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 224);
                                                    return new AdError(107030, str);
                                                case 107040:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 133);
                                                    return new AdError(107040, str);
                                                case 107065:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 202);
                                                    return new AdError(107065, str);
                                                case 107076:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 17);
                                                    return new AdError(107076, str);
                                                case 107077:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 184);
                                                    return new AdError(107077, str);
                                                case 109502:
                                                    str = NativeStringLoader.decodeString(new byte[]{}, 12);
                                                    return new AdError(109502, str);
                                                // 109506 is folded into 5005 and, below, 109507 into
                                                // 5009. Each uses its own message call rather than
                                                // the one the 5005 and 5009 branches make.
                                                case 109506:
                                                    str = NativeStringLoader.decodeString(new byte[]{}, 75);
                                                    return new AdError(5005, str);
                                                case 109507:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 34);
                                                    return new AdError(5009, str);
                                                case 109512:
                                                    str = NativeStringLoader.decodeString(new byte[]{}, 184);
                                                    return new AdError(109512, str);
                                                case 132005:
                                                    str = NativeStringLoader.decodeString(new byte[]{}, 20);
                                                    return new AdError(132005, str);
                                                case 132007:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 236);
                                                    return new AdError(132007, str);
                                                case 132008:
                                                    str = NativeStringLoader.decodeString(new byte[]{}, 64);
                                                    return new AdError(132008, str);
                                                // The three 2001xx codes all report 2001, and the
                                                // three 2002xx codes below all report 2002, each
                                                // with a separate message call. 200203 is also the
                                                // value getAdError falls back to, so that fallback
                                                // yields code 2002.
                                                case 200101:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 94);
                                                    return new AdError(2001, str);
                                                case 200102:
                                                    str = NativeStringLoader.decodeString(new byte[]{}, 202);
                                                    return new AdError(2001, str);
                                                case 200103:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 6);
                                                    return new AdError(2001, str);
                                                case 200201:
                                                    str = NativeStringLoader.decodeString(new byte[]{}, 130);
                                                    return new AdError(2002, str);
                                                case 200202:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 220);
                                                    return new AdError(2002, str);
                                                case 200203:
                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 162);
                                                    return new AdError(2002, str);
                                                // The four 4001xx codes report 4001. Unlike the
                                                // fixed messages, the text is built by passing sb
                                                // and the raw code i to the builder, so for example
                                                // input 400103 gives code 4001 with a message built
                                                // from 400103.
                                                case 400101:
                                                case 400102:
                                                case 400103:
                                                case 400104:
                                                    StringBuilder sb = new StringBuilder();
                                                    str = StringBuilderUtil.buildMessage(new byte[]{}, 177, sb, i);
                                                    return new AdError(4001, str);
                                                default:
                                                    switch (i) {
                                                        // Two more codes that keep their own value; anything
                                                        // else keeps falling through.
                                                        case 100135:
                                                            str = Base64Decryptor.decodeBase64(new byte[]{}, 203);
                                                            return new AdError(100135, str);
                                                        case 100136:
                                                            str = NativeStringLoader.decodeString(new byte[]{}, 100);
                                                            return new AdError(100136, str);
                                                        default:
                                                            switch (i) {
                                                                case 107034:
                                                                    // Breaking here leaves this switch. The enclosing
                                                                    // switches have no statements after their default
                                                                    // branches, so control unwinds to the tail after the
                                                                    // 5010 switch.
                                                                    break;
                                                                case 107035:
                                                                    str = Base64Decryptor.decodeBase64(new byte[]{}, 56);
                                                                    // 107035 is remapped to 4013, a code that no case
                                                                    // returns when 4013 itself is passed in.
                                                                    return new AdError(4013, str);
                                                                default:
                                                                    // Holds the outgoing code for the two cases below.
                                                                    // It is assigned just before each return and used
                                                                    // nowhere else, so both results still equal their
                                                                    // inputs.
                                                                    int _error_code;
                                                                    switch (i) {
                                                                        case 107049:
                                                                            str = Base64Decryptor.decodeBase64(new byte[]{}, 248);
                                                                            _error_code = 107049;
                                                                            return new AdError(_error_code, str);
                                                                        case 107050:
                                                                            str = NativeStringLoader.decodeString(new byte[]{}, 49);
                                                                            _error_code = 107050;
                                                                            return new AdError(_error_code, str);
                                                                        default:
                                                                            StringBuilder sb2 = new StringBuilder();
                                                                            // Last resort for every value no case above matched.
                                                                            // The builder receives i, so the raw code can take
                                                                            // part in the text, while the returned code is fixed
                                                                            // at 6000; the caller cannot recover i from the code
                                                                            // alone.
                                                                            str = StringBuilderUtil.buildFallbackMessage(new byte[]{}, 115, sb2, i);

                                                                            return new AdError(6000, str);
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                                    // 5010 and 107034 both end up here and are reported as 5010
                                    str = NativeStringLoader.decodeString(new byte[]{}, 95);

                                    // The only statement after the nested switches. It runs only
                                    // when a break exits the 5010 switch or one of the switches
                                    // inside its default. Adding a break-only case anywhere in
                                    // that chain would route the new code here and report it as
                                    // 5010.
                                    return new AdError(5010, str);
                            }
                    }
            }
        }
    }

    /**
     * Never returns null: every path ends in a direct AdError or a formatErrorCode call, and a
     * null event skips straight to the fallback at the end.
     */
    public static AdError getAdError(ADEvent event) {
        if (event != null) {
            // Fetches the event parameter at index 1 typed as JSONObject. A null result skips the
            // JSON path and moves on to the Integer lookup.
            JSONObject param = event.getParam(1, JSONObject.class);
            if (param != null) {
                // org.json's optInt returns 0 when the key is missing or its value cannot be read
                // as a number, and the check below rejects 0.
                int code = param.optInt(Base64Decryptor.decodeBase64(new byte[]{}, 13));

                // optString returns an empty string when the key is missing, which
                // TextUtils.isEmpty rejects below, so a partial object never yields an AdError
                // here.
                String str = param.optString(NativeStringLoader.decodeString(new byte[]{}, 254));
                // Both values must be usable: a code of 0 or below, or an empty message, falls
                // through instead of producing something like AdError(0, ...). A code accepted
                // here is used as is, without the remapping formatErrorCode applies, so 3005 from
                // JSON stays 3005.
                if (!TextUtils.isEmpty(str) && code > 0) {
                    return new AdError(code, str);
                }
            }
            // Looks up an Integer parameter by type. A null result means the event carried neither
            // form of error, and control falls to the default.
            Integer num = event.getParam(Integer.class);
            if (num != null) {
                // num is unboxed and goes through the full mapping, so for example an Integer 3005
                // comes back as code 3001 and an unlisted value comes back as 6000.
                return formatErrorCode(num);
            }
        }
        // Reached when the event is null or carries no usable code. formatErrorCode maps 200203 to
        // code 2002 with its own message call.
        return formatErrorCode(200203);
    }
}
