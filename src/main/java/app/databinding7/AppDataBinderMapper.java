/*
 * Connects Android data binding to this module's sixteen layouts. LAYOUT_ID_MAP turns each
 * R.layout id into a local index from 1 to 16. getDataBinder switches on that index, checks the
 * root view's tag against the string expected for that layout and builds the matching ViewBinding
 * class. getLayoutId works the other way, from a tag string through LayoutIds.LAYOUT_IDS to a
 * resource id, and convertBrIdToString looks up names for six binding ids in BrIdStrings.
 * collectDependencies supplies the other mappers the framework uses for layouts this class does
 * not handle.
 */
package app.databinding7;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.Base64DecryptorKt;
import app.databinding.layout3.AdConfig;
import app.databinding.layouts.LayoutBinderMapper;
import app.databinding2.GeneratedDataBinderMapper;
import app.databinding7.binding.ViewBinding1;
import app.databinding7.binding.ViewBinding2;
import app.databinding7.binding.ViewBinding3;
import app.databinding7.binding.ViewBinding4;
import app.databinding7.binding.ViewBinding5;
import app.databinding7.binding.ViewBinding6;
import app.databinding7.binding.ViewBinding7;
import app.databinding7.binding.ViewBinding8;
import app.databinding7.binding.ViewBinding9;
import app.databinding7.binding.ViewBinding10;
import app.databinding7.binding.ViewBinding11;
import app.databinding7.binding.ViewBinding12;
import app.databinding7.binding.ViewBinding13;
import app.databinding7.binding.ViewBinding14;
import app.databinding7.binding.ViewBinding15;
import app.databinding7.binding.ViewBinding16;
import app.module.binding.feature.primary.FeatureBinderMapperA;
import app.module.binding.feature.secondary.FeatureBinderMapperB;
import app.library.ui.widget.container.ContainerDataBinderMapper;
import app.util.text.builder.StringBuilderUtil;

/**
 * 数据绑定
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean that a layout id does not belong to this mapper.
     */
    private static final int LAYOUT_1 = 1;
    private static final int LAYOUT_2 = 2;
    private static final int LAYOUT_3 = 3;
    private static final int LAYOUT_4 = 4;
    private static final int LAYOUT_5 = 5;
    private static final int LAYOUT_6 = 6;
    private static final int LAYOUT_7 = 7;
    private static final int LAYOUT_8 = 8;
    private static final int LAYOUT_9 = 9;
    private static final int LAYOUT_10 = 10;
    private static final int LAYOUT_11 = 11;
    private static final int LAYOUT_12 = 12;
    private static final int LAYOUT_13 = 13;
    private static final int LAYOUT_14 = 14;
    private static final int LAYOUT_15 = 15;
    private static final int LAYOUT_16 = 16;

    /**
     * The capacity of 16 matches the sixteen puts below. Keys are generated resource ids and
     * values are the local indices above.
     */
    private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(16);

    static {
        // Each entry pairs one layout with one case of the switch in getDataBinder. A new layout
        // needs an entry here, a case there and a tag entry in LayoutIds.LAYOUT_IDS, or the two
        // directions of lookup stop agreeing.
        LAYOUT_ID_MAP.put(R.layout.rpb, LAYOUT_1);
        LAYOUT_ID_MAP.put(R.layout.o6r, LAYOUT_2);
        LAYOUT_ID_MAP.put(R.layout.ndf, LAYOUT_3);
        LAYOUT_ID_MAP.put(R.layout.gf5, LAYOUT_4);
        LAYOUT_ID_MAP.put(R.layout.nac, LAYOUT_5);
        LAYOUT_ID_MAP.put(R.layout.w4h, LAYOUT_6);
        LAYOUT_ID_MAP.put(R.layout.h1b, LAYOUT_7);
        LAYOUT_ID_MAP.put(R.layout.sr4, LAYOUT_8);
        LAYOUT_ID_MAP.put(R.layout.j0k, LAYOUT_9);
        LAYOUT_ID_MAP.put(R.layout.nwg, LAYOUT_10);
        LAYOUT_ID_MAP.put(R.layout.rpz, LAYOUT_11);
        LAYOUT_ID_MAP.put(R.layout.cmp, LAYOUT_12);
        LAYOUT_ID_MAP.put(R.layout.p6, LAYOUT_13);
        LAYOUT_ID_MAP.put(R.layout.xwo, LAYOUT_14);
        LAYOUT_ID_MAP.put(R.layout.ex3, LAYOUT_15);
        LAYOUT_ID_MAP.put(R.layout.usg, LAYOUT_16);
    }

    /**
     * Nine mappers, matching the initial capacity of nine. The data binding framework uses them
     * alongside this one, so layouts and ids that this class answers with null or 0 can be
     * resolved by the base adapters mapper or by the other listed modules.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new FeatureBinderMapperA());
        arrayList.add(new FeatureBinderMapperB());
        arrayList.add(new ContainerDataBinderMapper());
        arrayList.add(new GeneratedDataBinderMapper());
        arrayList.add(new LayoutBinderMapper());
        arrayList.add(new app.databinding.layout2.LayoutBinderMapper());
        arrayList.add(new AdConfig());
        // This is written with its full package name because it has the same simple name as this
        // class, and the unqualified name would refer to this class itself.
        arrayList.add(new app.databinding9.AppDataBinderMapper());
        return arrayList;
    }

    /**
     * The result comes from two steps, index lookup and tag check. An unknown layout gives null, a
     * known layout whose root has no tag throws RuntimeException, and a wrong tag throws
     * IllegalArgumentException. For example, a view for R.layout.gf5 maps to index 4, reaches case
     * LAYOUT_4 and gets a ViewBinding4 only if its tag matches.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        // An index of 0 (unknown layout) skips the whole block and falls through to return null,
        // so other mappers get the chance to handle the layout.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused by whichever case runs. It is checked for null
            // before any equals call.
            final Object tag = view.getTag();
            if (tag == null) throw new RuntimeException(NativeStringLoader.decodeString(new byte[0], 142));
            // There is no default branch. Every value stored in LAYOUT_ID_MAP is between 1 and 16,
            // so each positive index has a case, and each case either returns or throws.
            switch (localizedLayoutId) {
                case LAYOUT_1: {
                    // equals is called on the expected string with the tag as its argument. A tag
                    // that is not a String therefore just fails the comparison instead of throwing
                    // ClassCastException.
                    if (!NativeStringLoader.decodeString(new byte[0], 253).equals(tag)) {
                        // The tag that did not match is passed into the exception message built by
                        // StringBuilderUtil, so the wrong value shows up in the failure.
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 187, new StringBuilder(), tag));
                    }
                    // The component and view go straight to the binding constructor, which does
                    // the actual field wiring for this layout.
                    return new ViewBinding1(component, view);
                }
                case LAYOUT_2: {
                    if (!NativeStringLoader.decodeString(new byte[0], 103).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 151, new StringBuilder(), tag));
                    }
                    return new ViewBinding2(component, view);
                }
                case LAYOUT_3: {
                    // Expected tags come from NativeStringLoader in some cases and from
                    // Base64DecryptorKt in others. The choice does not change the logic here,
                    // since only equals is applied to the result.
                    if (!Base64DecryptorKt.decodeBase64(new byte[0], 153).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeTagMismatch(new byte[0], 97, new StringBuilder(), tag));
                    }
                    return new ViewBinding3(component, view);
                }
                case LAYOUT_4: {
                    if (!Base64DecryptorKt.decodeBase64(new byte[0], 119).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 151, new StringBuilder(), tag));
                    }
                    return new ViewBinding4(component, view);
                }
                case LAYOUT_5: {
                    if (!NativeStringLoader.decodeString(new byte[0], 121).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeTagMismatch(new byte[0], 186, new StringBuilder(), tag));
                    }
                    return new ViewBinding5(component, view);
                }
                case LAYOUT_6: {
                    if (!NativeStringLoader.decodeString(new byte[0], 194).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeTagMismatch(new byte[0], 238, new StringBuilder(), tag));
                    }
                    return new ViewBinding6(component, view);
                }
                case LAYOUT_7: {
                    if (!NativeStringLoader.decodeString(new byte[0], 235).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 10, new StringBuilder(), tag));
                    }
                    return new ViewBinding7(component, view);
                }
                case LAYOUT_8: {
                    if (!NativeStringLoader.decodeString(new byte[0], 201).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 59, new StringBuilder(), tag));
                    }
                    return new ViewBinding8(component, view);
                }
                case LAYOUT_9: {
                    if (!Base64DecryptorKt.decodeBase64(new byte[0], 25).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 139, new StringBuilder(), tag));
                    }
                    return new ViewBinding9(component, view);
                }
                case LAYOUT_10: {
                    if (!Base64DecryptorKt.decodeBase64(new byte[0], 24).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 225, new StringBuilder(), tag));
                    }
                    return new ViewBinding10(component, view);
                }
                case LAYOUT_11: {
                    if (!Base64DecryptorKt.decodeBase64(new byte[0], 193).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeTagMismatch(new byte[0], 134, new StringBuilder(), tag));
                    }
                    return new ViewBinding11(component, view);
                }
                case LAYOUT_12: {
                    if (!Base64DecryptorKt.decodeBase64(new byte[0], 12).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 224, new StringBuilder(), tag));
                    }
                    return new ViewBinding12(component, view);
                }
                case LAYOUT_13: {
                    if (!Base64DecryptorKt.decodeBase64(new byte[0], 43).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 165, new StringBuilder(), tag));
                    }
                    return new ViewBinding13(component, view);
                }
                case LAYOUT_14: {
                    if (!NativeStringLoader.decodeString(new byte[0], 222).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeTagMismatch(new byte[0], 62, new StringBuilder(), tag));
                    }
                    return new ViewBinding14(component, view);
                }
                case LAYOUT_15: {
                    if (!NativeStringLoader.decodeString(new byte[0], 149).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 152, new StringBuilder(), tag));
                    }
                    return new ViewBinding15(component, view);
                }
                case LAYOUT_16: {
                    if (!NativeStringLoader.decodeString(new byte[0], 150).equals(tag)) {
                        throw new IllegalArgumentException(StringBuilderUtil.describeMismatch(new byte[0], 149, new StringBuilder(), tag));
                    }
                    // The last case, like the others, hands the view to its own ViewBinding class
                    // once the tag matches.
                    return new ViewBinding16(component, view);
                }
            }
        }
        // This is reached only when layoutId is not a key of LAYOUT_ID_MAP, because every matched
        // index returns or throws inside its case.
        return null;
    }

    /**
     * The result is 0 for a null or unknown tag, which the framework reads as "not found". The
     * ternary is needed because unboxing a missing Integer would throw NullPointerException.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 early without a map lookup.
        if (tag == null) return 0;
        Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * No layout here is built from several root views. The array form therefore never returns a
     * binding. It returns null for a null or empty array, an unknown layout, or a first view that
     * has a tag, and it throws only when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || LAYOUT_ID_MAP.get(layoutId) <= 0 || views[0].getTag() != null)
            return null;
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[0], 53));
    }

    /**
     * LayoutIds.LAYOUT_IDS is the reverse table of LAYOUT_ID_MAP, keyed by tag string and covering
     * the same sixteen layouts. It is held in a nested class with a private constructor, so it is
     * built only when first used, and the class cannot be instantiated.
     */
    public static class LayoutIds {
        private LayoutIds() {
        }

        /**
         * HashMap.put replaces an earlier value silently. If two decoded keys were equal, only the
         * later layout id would stay reachable.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(16);

        static {
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 221), R.layout.rpb);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 18), R.layout.o6r);
            LAYOUT_IDS.put(NativeStringLoader.decodeString(new byte[0], 133), R.layout.ndf);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 154), R.layout.gf5);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 74), R.layout.nac);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 188), R.layout.w4h);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 200), R.layout.h1b);
            LAYOUT_IDS.put(NativeStringLoader.decodeString(new byte[0], 92), R.layout.sr4);
            LAYOUT_IDS.put(NativeStringLoader.decodeString(new byte[0], 204), R.layout.j0k);
            LAYOUT_IDS.put(NativeStringLoader.decodeString(new byte[0], 107), R.layout.nwg);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 247), R.layout.rpz);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 11), R.layout.cmp);
            LAYOUT_IDS.put(NativeStringLoader.decodeString(new byte[0], 218), R.layout.p6);
            LAYOUT_IDS.put(NativeStringLoader.decodeString(new byte[0], 173), R.layout.xwo);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 162), R.layout.ex3);
            LAYOUT_IDS.put(Base64DecryptorKt.decodeBase64(new byte[0], 246), R.layout.usg);
        }
    }

    /**
     * For ids outside 0 to 5, SparseArray.get returns null instead of throwing.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdStrings.BR_STRINGS.get(localId);
    }

    /**
     * BrIdStrings holds the names for binding ids 0 to 5. It is filled once when the nested class
     * is first used.
     */
    public static class BrIdStrings {
        private BrIdStrings() {
        }

        /**
         * The capacity of 6 matches the six puts below. The keys are consecutive, so the values
         * can be seen as indexed 0 to 5.
         */
        public static final SparseArray<String> BR_STRINGS = new SparseArray<>(6);

        static {
            BR_STRINGS.put(0, NativeStringLoader.decodeString(new byte[0], 51));
            BR_STRINGS.put(1, NativeStringLoader.decodeString(new byte[0], 199));
            BR_STRINGS.put(2, NativeStringLoader.decodeString(new byte[0], 165));
            BR_STRINGS.put(3, NativeStringLoader.decodeString(new byte[0], 27));
            BR_STRINGS.put(4, NativeStringLoader.decodeString(new byte[0], 158));
            BR_STRINGS.put(5, NativeStringLoader.decodeString(new byte[0], 207));
        }
    }
}
