/*
 * Answers resource-id requests that arrive as ad events. run reads a kind and a name from the
 * event's data map, hands the name to one of four resolver methods chosen by kind, and writes
 * whatever comes back into the same map under a result key. Only the drawable resolver maps names
 * to ids, by comparing the name with decoded constants in a fixed order; the other three return
 * null for every name. Every map key, kind and name the code compares against is produced at run
 * time by NativeStringLoader.decode or Base64DecryptorKt.decrypt. The nested Logger2 class holds a
 * further set of strings produced the same way, as public constants.
 */
package com.baidu.mobads.sdk.internal.drawable;

import com.yyy.zngjlxc.R;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.oo.nativeutil.NativeStringLoader;

import java.util.Map;

import app.crypto.Base64DecryptorKt;

/**
 * Has no fields, so one instance can serve any number of events; all the state a call touches
 * lives in the event's data map, which the caller supplies and reads back afterwards.
 */
public class DrawableEventListener implements IOAdEventListener {

    // Looks up the resource named in the event data and writes the resulting id back into it.
    @Override
    public void run(IOAdEvent event) {
        // A null event returns at once with no effect, so the caller gets no result entry at all.
        if (event != null) {
            // The kind string selects the resolver; it is read once here and then tested against
            // up to four decoded constants in order.
            String type = event.getType();
            // getData must return a non-null, mutable map: a null map fails on the get below, and
            // a read-only map would throw UnsupportedOperationException on the put at the end.
            Map<String, Object> data = event.getData();
            // The value is cast to String, so a non-string value under this key throws
            // ClassCastException; a missing key gives null, which equals no constant in any
            // resolver and so leads to a null result.
            String name = (String) data.get(NativeStringLoader.decode(new byte[]{}, 36));

            // Stays null unless one of the four kind branches runs and its resolver finds a match,
            // so an unrecognised kind still produces an explicit null entry below.
            Integer id = null;
            // equals is called on the decoded constant, not on type, so a null type is harmless
            // and falls through every branch. Decoding is redone on every event and for every
            // branch tested, so a kind that matches the fourth branch costs four decode calls.
            if (NativeStringLoader.decode(new byte[]{}, 252).equals(type)) {
                id = resolveDrawable(name);
            } else if (NativeStringLoader.decode(new byte[]{}, 234).equals(type)) {
                // This resolver and the two below return null for any name, so events of these
                // three kinds always end with a null result.
                id = resolveSecondaryResource(name);
            } else if (Base64DecryptorKt.decrypt(new byte[]{}, 211).equals(type)) {
                // Same test as the branches around it, except that this kind's constant comes from
                // Base64DecryptorKt.decrypt instead of NativeStringLoader.decode.
                id = resolveTertiaryResource(name);
            } else if (NativeStringLoader.decode(new byte[]{}, 33).equals(type)) {
                // The fourth kind is the last one checked; a kind equal to none of the four skips
                // every resolver and leaves id null.
                id = resolveQuaternaryResource(name);
            }
            // The result key is written for every non-null event, matched or not, replacing any
            // value already under it; readers must treat a null value as not found rather than
            // test whether the key exists.
            data.put(Base64DecryptorKt.decrypt(new byte[]{}, 154), id);
        }
    }

    /**
     * Walks 84 name constants in order and returns the drawable id paired with the first one equal
     * to name, autoboxed to Integer. The first match wins, so moving a branch can change which id
     * a name gets whenever two constants yield equal strings. A name that matches nothing, null
     * included, causes all 84 constants to be decoded and compared before null is returned.
     */
    private Integer resolveDrawable(String name) {
        if (NativeStringLoader.decode(new byte[]{}, 194).equals(name)) {
            // The ids come from the app's generated R class, so every drawable named in this chain
            // must exist in the app's resources or the build fails.
            return R.drawable.bd_bg_blur_white;
        } else if (NativeStringLoader.decode(new byte[]{}, 108).equals(name)) {
            return R.drawable.bd_bg_app_icon;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 253).equals(name)) {
            return R.drawable.bd_bg_hot_recommendation;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 149).equals(name)) {
            return R.drawable.bd_bg_black_round_rectangle;
        } else if (NativeStringLoader.decode(new byte[]{}, 190).equals(name)) {
            return R.drawable.bd_bg_red_rect;
        } else if (NativeStringLoader.decode(new byte[]{}, 234).equals(name)) {
            return R.drawable.bd_bg_red_circle;
        } else if (NativeStringLoader.decode(new byte[]{}, 146).equals(name)) {
            return R.drawable.bd_bg_red_ribbon_rect;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 16).equals(name)) {
            return R.drawable.bd_bg_red_ribbon_circle;
        } else if (NativeStringLoader.decode(new byte[]{}, 131).equals(name)) {
            return R.drawable.bd_ic_video_play;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 177).equals(name)) {
            return R.drawable.bd_ic_stars;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 85).equals(name)) {
            return R.drawable.bd_ic_fallback;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 252).equals(name)) {
            return R.drawable.bd_ic_guide_circle;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 77).equals(name)) {
            return R.drawable.bd_ic_guide_finger;
        } else if (NativeStringLoader.decode(new byte[]{}, 187).equals(name)) {
            return R.drawable.bd_ic_white_play;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 39).equals(name)) {
            return R.drawable.bd_ic_white_pause;
        } else if (NativeStringLoader.decode(new byte[]{}, 54).equals(name)) {
            return R.drawable.bd_ic_white_apo;
        } else if (NativeStringLoader.decode(new byte[]{}, 159).equals(name)) {
            return R.drawable.bd_ic_white_dl;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 233).equals(name)) {
            return R.drawable.bd_ic_white_link;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 34).equals(name)) {
            return R.drawable.bd_ic_white_fullscreen_shrink;
        } else if (NativeStringLoader.decode(new byte[]{}, 21).equals(name)) {
            return R.drawable.bd_ic_white_fullscreen_stretch;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 185).equals(name)) {
            return R.drawable.bd_ic_black_cross;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 150).equals(name)) {
            return R.drawable.bd_ic_white_cross_dark_round;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 162).equals(name)) {
            return R.drawable.bd_rsp_big_red_heart;
        } else if (NativeStringLoader.decode(new byte[]{}, 194).equals(name)) {
            // Each id is a plain int constant from R, boxed on return; callers receive an Integer
            // that can be safely unboxed only when it is non-null.
            return R.drawable.bd_rsp_small_red_heart;
        } else if (NativeStringLoader.decode(new byte[]{}, 170).equals(name)) {
            return R.drawable.bd_ic_gray_cross;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 229).equals(name)) {
            return R.drawable.bd_ic_light_gray_cross;
        } else if (NativeStringLoader.decode(new byte[]{}, 153).equals(name)) {
            return R.drawable.bd_ic_white_cross;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 193).equals(name)) {
            return R.drawable.bd_ic_gray_complaints;
        } else if (NativeStringLoader.decode(new byte[]{}, 248).equals(name)) {
            return R.drawable.bd_ic_gray_low_quality;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 168).equals(name)) {
            return R.drawable.bd_ic_gray_repeat;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 0).equals(name)) {
            return R.drawable.bd_ic_gray_unlike;
        } else if (NativeStringLoader.decode(new byte[]{}, 179).equals(name)) {
            return R.drawable.bd_ic_white_ad_logo_gray_bg;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 223).equals(name)) {
            return R.drawable.bd_ic_white_bqt_logo_gray_bg;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 240).equals(name)) {
            return R.drawable.bd_ic_white_shake_gesture;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 218).equals(name)) {
            return R.drawable.bd_ic_arrow_up;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 139).equals(name)) {
            return R.drawable.bd_ic_blue_no_ad;
        } else if (NativeStringLoader.decode(new byte[]{}, 217).equals(name)) {
            return R.drawable.bd_ic_fallback_gray;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 112).equals(name)) {
            return R.drawable.bd_ic_gift_box;
        } else if (NativeStringLoader.decode(new byte[]{}, 190).equals(name)) {
            return R.drawable.bd_ic_gift_ribbon;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 180).equals(name)) {
            return R.drawable.bd_ic_gold_star;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 7).equals(name)) {
            return R.drawable.bd_ic_gray_left_quot;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 48).equals(name)) {
            return R.drawable.bd_ic_gray_right_quot;
        } else if (NativeStringLoader.decode(new byte[]{}, 31).equals(name)) {
            return R.drawable.bd_ic_gray_star;
        } else if (NativeStringLoader.decode(new byte[]{}, 44).equals(name)) {
            return R.drawable.bd_ic_half_gold_star;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 216).equals(name)) {
            return R.drawable.bd_ic_orange_cross;
        } else if (NativeStringLoader.decode(new byte[]{}, 22).equals(name)) {
            return R.drawable.bd_ic_twist_phone;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 4).equals(name)) {
            return R.drawable.bd_ic_white_ad_logo;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 48).equals(name)) {
            return R.drawable.bd_ic_white_answer_error;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 165).equals(name)) {
            return R.drawable.bd_ic_white_answer_right;
        } else if (NativeStringLoader.decode(new byte[]{}, 29).equals(name)) {
            return R.drawable.bd_ic_white_cross_in_circle;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 237).equals(name)) {
            return R.drawable.bd_ic_black_arrow_left;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 89).equals(name)) {
            return R.drawable.bd_ic_black_three_points;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 219).equals(name)) {
            return R.drawable.bd_ic_gray_ad;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 194).equals(name)) {
            return R.drawable.bd_ic_gray_ad_logo;
        } else if (NativeStringLoader.decode(new byte[]{}, 40).equals(name)) {
            return R.drawable.bd_ic_gray_bqt_logo;
        } else if (NativeStringLoader.decode(new byte[]{}, 15).equals(name)) {
            return R.drawable.bd_ic_gray_cross_black_round;
        } else if (NativeStringLoader.decode(new byte[]{}, 67).equals(name)) {
            return R.drawable.bd_ic_gray_cross_white_oval;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 23).equals(name)) {
            return R.drawable.bd_ic_gray_logo;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 181).equals(name)) {
            // Reaching this id takes 59 decode-and-compare steps, one for each branch from the top
            // of the chain through this one, since every earlier condition is evaluated first.
            return R.drawable.bd_ic_slide_arrow_duplicate;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 72).equals(name)) {
            return R.drawable.bd_ic_slide_arrow_point;
        } else if (NativeStringLoader.decode(new byte[]{}, 150).equals(name)) {
            return R.drawable.bd_ic_white_ad_gray_bg;
        } else if (NativeStringLoader.decode(new byte[]{}, 197).equals(name)) {
            return R.drawable.bd_ic_white_arrow_left;
        } else if (NativeStringLoader.decode(new byte[]{}, 13).equals(name)) {
            return R.drawable.bd_ic_white_arrow_right;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 181).equals(name)) {
            return R.drawable.bd_ic_white_bqt_gray_bg;
        } else if (NativeStringLoader.decode(new byte[]{}, 245).equals(name)) {
            return R.drawable.bd_ic_white_bqt_logo;
        } else if (NativeStringLoader.decode(new byte[]{}, 240).equals(name)) {
            return R.drawable.bd_ic_white_comments;
        } else if (NativeStringLoader.decode(new byte[]{}, 154).equals(name)) {
            return R.drawable.bd_ic_white_cross_circle_shadow;
        } else if (NativeStringLoader.decode(new byte[]{}, 175).equals(name)) {
            return R.drawable.bd_ic_white_finger_shadow;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 112).equals(name)) {
            return R.drawable.bd_ic_white_logo;
        } else if (NativeStringLoader.decode(new byte[]{}, 252).equals(name)) {
            return R.drawable.bd_ic_white_logo_gray_bg;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 139).equals(name)) {
            return R.drawable.bd_ic_white_pause_gray_round;
        } else if (NativeStringLoader.decode(new byte[]{}, 110).equals(name)) {
            return R.drawable.bd_ic_white_replay;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 134).equals(name)) {
            return R.drawable.bd_ic_white_replay_gray_round;
        } else if (NativeStringLoader.decode(new byte[]{}, 252).equals(name)) {
            return R.drawable.bd_ic_white_speed075;
        } else if (NativeStringLoader.decode(new byte[]{}, 93).equals(name)) {
            return R.drawable.bd_ic_white_speed100;
        } else if (NativeStringLoader.decode(new byte[]{}, 216).equals(name)) {
            return R.drawable.bd_ic_white_speed125;
        } else if (NativeStringLoader.decode(new byte[]{}, 71).equals(name)) {
            return R.drawable.bd_ic_white_speed150;
        } else if (NativeStringLoader.decode(new byte[]{}, 131).equals(name)) {
            return R.drawable.bd_ic_white_speed175;
        } else if (NativeStringLoader.decode(new byte[]{}, 194).equals(name)) {
            return R.drawable.bd_ic_white_speed200;
        } else if (Base64DecryptorKt.decrypt(new byte[]{}, 119).equals(name)) {
            return R.drawable.bd_ic_white_three_points;
        } else if (NativeStringLoader.decode(new byte[]{}, 246).equals(name)) {
            return R.drawable.bd_ic_white_voice;
        } else if (NativeStringLoader.decode(new byte[]{}, 42).equals(name)) {
            return R.drawable.bd_ic_white_voice_mute;
        } else if (NativeStringLoader.decode(new byte[]{}, 209).equals(name)) {
            return R.drawable.bd_ic_yellow_dl_black_bg;
        } else if (NativeStringLoader.decode(new byte[]{}, 195).equals(name)) {
            // This last branch is tested only after all 83 before it fail, which is the costliest
            // lookup that still succeeds.
            return R.drawable.bd_ic_yellow_lp_black_bg;
        }
        // Reached only when no constant equals name; run passes this null straight into the data
        // map as the result.
        return null;
    }

    /**
     * Takes the same name argument as resolveDrawable but maps nothing: it returns null for every
     * input, null included, and calls no decoder.
     */
    private Integer resolveSecondaryResource(String name) {
        return null;
    }

    /**
     * Same contract as resolveSecondaryResource: every call yields null, so events of the matching
     * kind in run always store null.
     */
    private Integer resolveTertiaryResource(String name) {
        return null;
    }

    /**
     * Returns null for any name, which means three of the four kinds that run recognises never
     * yield an id.
     */
    private Integer resolveQuaternaryResource(String name) {
        return null;
    }


    /**
     * Its 84 public constants are computed by the same two decoders when this nested class is
     * first initialized, not when the outer listener is created or run. Each value is computed
     * once and then shared by every reader. If a decoder throws during that step, the JVM reports
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     */
    public static class Logger2 {

        /**
         * Static initializers run in textual order, KEY_01 first and KEY_84 last, so a decoder
         * failure stops the sequence at the constant where it happens.
         */
        public static final String KEY_01 = NativeStringLoader.decode(new byte[]{}, 30);

        public static final String KEY_02 = Base64DecryptorKt.decrypt(new byte[]{}, 134);

        public static final String KEY_03 = Base64DecryptorKt.decrypt(new byte[]{}, 172);

        public static final String KEY_04 = NativeStringLoader.decode(new byte[]{}, 96);

        public static final String KEY_05 = NativeStringLoader.decode(new byte[]{}, 74);

        public static final String KEY_06 = NativeStringLoader.decode(new byte[]{}, 186);

        public static final String KEY_07 = Base64DecryptorKt.decrypt(new byte[]{}, 187);

        public static final String KEY_08 = Base64DecryptorKt.decrypt(new byte[]{}, 250);

        public static final String KEY_09 = NativeStringLoader.decode(new byte[]{}, 17);

        public static final String KEY_10 = Base64DecryptorKt.decrypt(new byte[]{}, 60);

        public static final String KEY_11 = NativeStringLoader.decode(new byte[]{}, 114);

        public static final String KEY_12 = NativeStringLoader.decode(new byte[]{}, 35);

        public static final String KEY_13 = Base64DecryptorKt.decrypt(new byte[]{}, 241);

        public static final String KEY_14 = Base64DecryptorKt.decrypt(new byte[]{}, 91);

        public static final String KEY_15 = NativeStringLoader.decode(new byte[]{}, 249);

        public static final String KEY_16 = Base64DecryptorKt.decrypt(new byte[]{}, 26);

        public static final String KEY_17 = NativeStringLoader.decode(new byte[]{}, 141);

        public static final String KEY_18 = NativeStringLoader.decode(new byte[]{}, 22);

        public static final String KEY_19 = Base64DecryptorKt.decrypt(new byte[]{}, 0);

        public static final String KEY_20 = NativeStringLoader.decode(new byte[]{}, 213);

        public static final String KEY_21 = NativeStringLoader.decode(new byte[]{}, 67);

        public static final String KEY_22 = Base64DecryptorKt.decrypt(new byte[]{}, 130);

        public static final String KEY_23 = NativeStringLoader.decode(new byte[]{}, 111);

        public static final String KEY_24 = NativeStringLoader.decode(new byte[]{}, 221);

        public static final String KEY_25 = NativeStringLoader.decode(new byte[]{}, 209);

        public static final String KEY_26 = Base64DecryptorKt.decrypt(new byte[]{}, 108);

        public static final String KEY_27 = NativeStringLoader.decode(new byte[]{}, 28);

        public static final String KEY_28 = Base64DecryptorKt.decrypt(new byte[]{}, 234);

        public static final String KEY_29 = Base64DecryptorKt.decrypt(new byte[]{}, 47);

        public static final String KEY_30 = NativeStringLoader.decode(new byte[]{}, 207);

        public static final String KEY_31 = NativeStringLoader.decode(new byte[]{}, 174);

        public static final String KEY_32 = NativeStringLoader.decode(new byte[]{}, 18);

        public static final String KEY_33 = NativeStringLoader.decode(new byte[]{}, 136);

        public static final String KEY_34 = NativeStringLoader.decode(new byte[]{}, 121);

        public static final String KEY_35 = NativeStringLoader.decode(new byte[]{}, 141);

        public static final String KEY_36 = NativeStringLoader.decode(new byte[]{}, 136);

        public static final String KEY_37 = Base64DecryptorKt.decrypt(new byte[]{}, 253);

        public static final String KEY_38 = NativeStringLoader.decode(new byte[]{}, 27);

        public static final String KEY_39 = Base64DecryptorKt.decrypt(new byte[]{}, 191);

        public static final String KEY_40 = NativeStringLoader.decode(new byte[]{}, 143);

        public static final String KEY_41 = Base64DecryptorKt.decrypt(new byte[]{}, 34);

        public static final String KEY_42 = NativeStringLoader.decode(new byte[]{}, 19);

        public static final String KEY_43 = NativeStringLoader.decode(new byte[]{}, 31);

        public static final String KEY_44 = NativeStringLoader.decode(new byte[]{}, 205);

        public static final String KEY_45 = Base64DecryptorKt.decrypt(new byte[]{}, 11);

        public static final String KEY_46 = NativeStringLoader.decode(new byte[]{}, 174);

        public static final String KEY_47 = Base64DecryptorKt.decrypt(new byte[]{}, 18);

        public static final String KEY_48 = NativeStringLoader.decode(new byte[]{}, 18);

        public static final String KEY_49 = Base64DecryptorKt.decrypt(new byte[]{}, 199);

        public static final String KEY_50 = NativeStringLoader.decode(new byte[]{}, 97);

        public static final String KEY_51 = Base64DecryptorKt.decrypt(new byte[]{}, 151);

        /**
         * Every initializer passes an empty byte array, so the decoder chosen and the index are
         * the only inputs that differ between these fields.
         */
        public static final String KEY_52 = NativeStringLoader.decode(new byte[]{}, 1);

        public static final String KEY_53 = NativeStringLoader.decode(new byte[]{}, 3);

        public static final String KEY_54 = Base64DecryptorKt.decrypt(new byte[]{}, 11);

        public static final String KEY_55 = NativeStringLoader.decode(new byte[]{}, 11);

        public static final String KEY_56 = Base64DecryptorKt.decrypt(new byte[]{}, 146);

        public static final String KEY_57 = NativeStringLoader.decode(new byte[]{}, 206);

        public static final String KEY_58 = Base64DecryptorKt.decrypt(new byte[]{}, 79);

        public static final String KEY_59 = Base64DecryptorKt.decrypt(new byte[]{}, 218);

        public static final String KEY_60 = NativeStringLoader.decode(new byte[]{}, 132);

        public static final String KEY_61 = Base64DecryptorKt.decrypt(new byte[]{}, 239);

        public static final String KEY_62 = Base64DecryptorKt.decrypt(new byte[]{}, 94);

        public static final String KEY_63 = NativeStringLoader.decode(new byte[]{}, 5);

        public static final String KEY_64 = NativeStringLoader.decode(new byte[]{}, 150);

        public static final String KEY_65 = Base64DecryptorKt.decrypt(new byte[]{}, 175);

        public static final String KEY_66 = Base64DecryptorKt.decrypt(new byte[]{}, 182);

        public static final String KEY_67 = Base64DecryptorKt.decrypt(new byte[]{}, 26);

        public static final String KEY_68 = Base64DecryptorKt.decrypt(new byte[]{}, 195);

        public static final String KEY_69 = Base64DecryptorKt.decrypt(new byte[]{}, 148);

        public static final String KEY_70 = Base64DecryptorKt.decrypt(new byte[]{}, 56);

        public static final String KEY_71 = NativeStringLoader.decode(new byte[]{}, 125);

        public static final String KEY_72 = Base64DecryptorKt.decrypt(new byte[]{}, 6);

        public static final String KEY_73 = Base64DecryptorKt.decrypt(new byte[]{}, 253);

        public static final String KEY_74 = Base64DecryptorKt.decrypt(new byte[]{}, 31);

        public static final String KEY_75 = Base64DecryptorKt.decrypt(new byte[]{}, 251);

        public static final String KEY_76 = Base64DecryptorKt.decrypt(new byte[]{}, 8);

        public static final String KEY_77 = NativeStringLoader.decode(new byte[]{}, 168);

        public static final String KEY_78 = NativeStringLoader.decode(new byte[]{}, 132);

        public static final String KEY_79 = NativeStringLoader.decode(new byte[]{}, 181);

        public static final String KEY_80 = Base64DecryptorKt.decrypt(new byte[]{}, 140);

        public static final String KEY_81 = NativeStringLoader.decode(new byte[]{}, 91);

        public static final String KEY_82 = NativeStringLoader.decode(new byte[]{}, 155);

        public static final String KEY_83 = Base64DecryptorKt.decrypt(new byte[]{}, 83);

        /**
         * KEY_84 is the last initializer; once it completes, the class is fully initialized and
         * every field can be read without any further decoding.
         */
        public static final String KEY_84 = Base64DecryptorKt.decrypt(new byte[]{}, 155);

    }
}
