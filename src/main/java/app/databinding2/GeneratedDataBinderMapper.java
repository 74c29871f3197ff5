/*
 * Turns a layout resource id and an inflated view into the matching generated binding class, and
 * turns layout tag strings and binding ids into names and ids. The single-view getDataBinder first
 * maps the resource id to a code from 1 to 12 through layoutCodes. It then requires the root
 * view's tag to equal a decoded expected string before it builds the binding for that code, and
 * throws otherwise. getLayoutId and convertBrIdToString read static tables held in two nested
 * holder classes, which fill themselves on first use. collectDependencies names the other mappers
 * whose layouts this one does not cover.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding9.AppDataBinderMapper;
import app.databinding.layouts.LayoutBinderMapper;
import app.databinding.mapper.layoutcode.LayoutCode1Binding;
import app.databinding.mapper.layoutcode.LayoutCode2Binding;
import app.databinding.mapper.layoutcode.LayoutCode3Binding;
import app.databinding.mapper.layoutcode.LayoutCode4Binding;
import app.databinding.mapper.layoutcode.LayoutCode5Binding;
import app.databinding.mapper.layoutcode.LayoutCode6Binding;
import app.databinding.mapper.layoutcode.LayoutCode7Binding;
import app.databinding.mapper.layoutcode.LayoutCode8Binding;
import app.databinding.mapper.layoutcode.LayoutCode9Binding;
import app.databinding.mapper.layoutcode.LayoutCode10Binding;
import app.databinding.mapper.layoutcode.LayoutCode11Binding;
import app.databinding.mapper.layoutcode.LayoutCode12Binding;
import app.core.base.BaseBinderMapper;
import app.library.ui.widget.container.ContainerDataBinderMapper;
import app.databinding.mapper5.FeatureBinderMapper;
import app.crypto.StringDecoder;
import app.text.TextBuilder;

/**
 * Covers twelve layouts only; any other layout id yields null here, so another mapper from
 * collectDependencies must handle it.
 */
public class GeneratedDataBinderMapper extends DataBinderMapper {
    /**
     * Each constant equals its own suffix, so the switch and the static block can mix literals and
     * constants without changing which case a layout reaches.
     */
    private static final int LAYOUT_CODE_1 = 1;
    private static final int LAYOUT_CODE_2 = 2;
    private static final int LAYOUT_CODE_3 = 3;
    private static final int LAYOUT_CODE_4 = 4;
    private static final int LAYOUT_CODE_5 = 5;
    private static final int LAYOUT_CODE_6 = 6;
    private static final int LAYOUT_CODE_7 = 7;
    private static final int LAYOUT_CODE_8 = 8;
    private static final int LAYOUT_CODE_9 = 9;
    private static final int LAYOUT_CODE_10 = 10;
    private static final int LAYOUT_CODE_11 = 11;
    private static final int LAYOUT_CODE_12 = 12;

    // Maps a layout resource id to its internal layout code (0 when unknown)
    private static final SparseIntArray layoutCodes = new SparseIntArray(12);

    public GeneratedDataBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is raw, and the six mappers are added in a fixed order that the returned list
        // keeps.
        ArrayList result = new ArrayList(6);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new ContainerDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for a key that was never put, so only ids 0 and 1 give a
        // name and every other id gives null.
        String name = GeneratedDataBinderMapper.BrIdMap.brIdToName.get(id);
        return name;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so a layout outside the table skips the
        // whole block and falls through to return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // An untagged root view cannot be matched to a layout variant, so it fails at once
            // with a decoded message instead of building a binding from the wrong layout.
            if (tag == null) {
                String decode = NativeStringLoader.decodeString(new byte[]{}, 109);
                throw new RuntimeException(decode);
            }

            // For example, R.layout.n3 maps to code 1, so case 1 runs and returns a
            // LayoutCode1Binding if the tag matches its expected string.
            switch (localizedLayoutId) {
                case 1:
                    // The decoded String is the receiver of equals, so a tag that is not a String,
                    // or has different text, counts as a mismatch and leads to the exception
                    // below.
                    if (NativeStringLoader.decodeString(new byte[]{}, 225).equals(tag)) {
                        return new LayoutCode1Binding(bindingComponent, view);
                    } else {
                        // A fresh StringBuilder, a decoded fragment and the tag are handed to
                        // TextBuilder, which returns the text for the exception.
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.concatDecoded(new byte[]{}, 28, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_2:
                    // Cases differ in which decoder yields the expected tag and which TextBuilder
                    // helper forms the message. The check-then-build-or-throw shape is the same in
                    // every case.
                    if (StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
                        return new LayoutCode2Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 48, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_3:
                    if (NativeStringLoader.decodeString(new byte[]{}, 104).equals(tag)) {
                        return new LayoutCode3Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 67, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_4:
                    if (StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
                        return new LayoutCode4Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 100, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_5:
                    if (NativeStringLoader.decodeString(new byte[]{}, 89).equals(tag)) {
                        return new LayoutCode5Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 146, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_6:
                    if (NativeStringLoader.decodeString(new byte[]{}, 201).equals(tag)) {
                        return new LayoutCode6Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.concatDecoded(new byte[]{}, 175, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_7:
                    if (NativeStringLoader.decodeString(new byte[]{}, 175).equals(tag)) {
                        return new LayoutCode7Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 165, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_8:
                    if (NativeStringLoader.decodeString(new byte[]{}, 71).equals(tag)) {
                        return new LayoutCode8Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 236, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_9:
                    if (NativeStringLoader.decodeString(new byte[]{}, 134).equals(tag)) {
                        return new LayoutCode9Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 37, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_10:
                    if (NativeStringLoader.decodeString(new byte[]{}, 37).equals(tag)) {
                        return new LayoutCode10Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 163, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_11:
                    if (NativeStringLoader.decodeString(new byte[]{}, 205).equals(tag)) {
                        return new LayoutCode11Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.appendDecoded(new byte[]{}, 3, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
                case LAYOUT_CODE_12:
                    if (StringDecoder.decode(new byte[]{}, 28).equals(tag)) {
                        return new LayoutCode12Binding(bindingComponent, view);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String message = TextBuilder.concatDecoded(new byte[]{}, 97, sb, tag);
                        throw new IllegalArgumentException(message);
                    }
            }
        }
        // Reached only when the layout code is 0, because each of the twelve cases either returns
        // or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 rather than throwing, matching the result for an unknown name.
        if (tag == null) {
            return 0;
        } else {
            // Reading layoutNameToId here triggers LayoutIdMap's static initializer on the first
            // call, which decodes all twelve keys at that point.
            Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
            // An absent key gives null, and the explicit check keeps unboxing from throwing a
            // NullPointerException. Otherwise the stored resource id is returned.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so that index is never out
        // of bounds.
        if (views != null && views.length != 0) {
            // Uses the same 0-for-unknown rule as the single-view overload.
            if (layoutCodes.get(layoutId) <= 0) {
                return null;
            } else {
                // Only the first view's tag is checked, and a missing tag throws with a decoded
                // message.
                Object tag = views[0].getTag();
                if (tag == null) {
                    String str = StringDecoder.decode(new byte[]{}, 34);
                    throw new RuntimeException(str);
                } else {
                    // A tagged first view still yields null, so with a known layout this overload
                    // either throws or returns null and never builds a binding.
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    static {
        // Runs after the layoutCodes field initializer because static initializers execute in
        // textual order, so the table exists before these twelve entries go in.
        layoutCodes.put(R.layout.n3, 1);
        layoutCodes.put(R.layout.w26, 2);
        layoutCodes.put(R.layout.t0n, 3);
        layoutCodes.put(R.layout.gce, 4);
        layoutCodes.put(R.layout.yq_, LAYOUT_CODE_5);
        layoutCodes.put(R.layout.fxq, 6);
        layoutCodes.put(R.layout.i41, 7);
        layoutCodes.put(R.layout.n63, LAYOUT_CODE_8);
        layoutCodes.put(R.layout.g4u, LAYOUT_CODE_9);
        layoutCodes.put(R.layout.wil, LAYOUT_CODE_10);
        layoutCodes.put(R.layout.lpc, LAYOUT_CODE_11);
        layoutCodes.put(R.layout.o3k, LAYOUT_CODE_12);
    }

    /**
     * As a nested static class, BrIdMap is initialized only when brIdToName is first read, which
     * delays decoding until the first convertBrIdToString call.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brIdToName;

        static {
            // Capacity 2 matches the two entries stored just below.
            brIdToName = new SparseArray<>(2);
            // Keys 0 and 1 are the only ids convertBrIdToString can resolve.
            brIdToName.put(0, NativeStringLoader.decodeString(new byte[]{}, 74));
            brIdToName.put(1, StringDecoder.decode(new byte[]{}, 89));
        }

        private BrIdMap() {
        }
    }

    /**
     * The same lazy holder pattern as BrIdMap, here for the reverse lookup from a layout tag
     * string to a resource id.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutNameToId;

        static {
            // Holds one entry for each of the twelve layouts in layoutCodes, so every name
            // getLayoutId resolves maps to an id that getDataBinder knows.
            layoutNameToId = new HashMap<>(12);
            // If two decoded keys were equal, the later put would replace the earlier one, and one
            // layout could then no longer be reached by name.
            layoutNameToId.put(NativeStringLoader.decodeString(new byte[]{}, 100), R.layout.n3);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 216), R.layout.w26);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 82), R.layout.t0n);
            layoutNameToId.put(NativeStringLoader.decodeString(new byte[]{}, 190), R.layout.gce);
            layoutNameToId.put(NativeStringLoader.decodeString(new byte[]{}, 178), R.layout.yq_);
            layoutNameToId.put(NativeStringLoader.decodeString(new byte[]{}, 98), R.layout.fxq);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 125), R.layout.i41);
            layoutNameToId.put(NativeStringLoader.decodeString(new byte[]{}, 175), R.layout.n63);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 181), R.layout.g4u);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 26), R.layout.wil);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 93), R.layout.lpc);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 170), R.layout.o3k);
        }

        private LayoutIdMap() {
        }
    }
}
