/*
 * Maps layout resources to binding classes for the data binding runtime. A static table turns each
 * of four layout resource ids into a local index from 1 to 4. getDataBinder uses that index to
 * pick a binding class, after checking the root view's tag against the string expected for that
 * layout. getLayoutId goes the other way, looking a tag string up in LayoutIdMap, and
 * convertBrIdToString reads names from BrIdStrings. collectDependencies lists the other mappers
 * returned alongside this one.
 */
package app.databinding9;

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
import app.util.text.builder.StringBuilderUtil;
import app.databinding.layouts.LayoutBinderMapper;
import app.library.ui.widget.container.ContainerDataBinderMapper;
import app.binding.core.CoreBinderMapper;
import app.library.ui.binding.extension.ExtensionBinderMapper;
import app.databinding9.Dp4Binding;
import app.databinding9.JxpBinding;
import app.databinding9.PyxBinding;
import app.databinding9.Zn2Binding;

@SuppressWarnings("unused")
public class AppDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_ID_ONE = 1;
    private static final int LAYOUT_ID_FOUR = 4;
    private static final int LAYOUT_ID_TWO = 2;
    private static final int LAYOUT_ID_THREE = 3;
    /**
     * Keys are layout resource ids and values are the local indices matched by the switch in
     * getDataBinder. SparseIntArray.get returns 0 for an unknown key, which is why no index is 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.jxp, 1);
        layoutIds.put(R.layout.zn2, 2);
        layoutIds.put(R.layout.pyx, 3);
        layoutIds.put(R.layout.dp4, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of five matches the five mappers added below, and the list keeps the order
        // in which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CoreBinderMapper());
        result.add(new ExtensionBinderMapper());
        result.add(new ContainerDataBinderMapper());
        result.add(new LayoutBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than the two stored, 0 and 1.
        return BrIdStrings.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent,
                                         View view, int layoutId) {
        // An unmapped layout yields 0, which skips the whole block and returns null. For example,
        // R.layout.zn2 maps to 2 and reaches the Zn2Binding case.
        int mappedLayoutId = layoutIds.get(layoutId);
        if(mappedLayoutId > 0) {
            // A null tag throws instead of returning null, because the tag is what the cases below
            // compare to decide whether the view fits the layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 236));
            }
            switch(mappedLayoutId) {
                case LAYOUT_ID_ONE: {
                    // Each case accepts the view only when its tag equals the decoded string for
                    // that layout. Any other tag throws IllegalArgumentException, with a message
                    // built from the tag.
                    if(Base64DecryptorKt.decodeBase64(new byte[]{}, 128).equals(tag)) {
                        return new JxpBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 95, new StringBuilder(), tag));
                }
                case LAYOUT_ID_TWO: {
                    if(NativeStringLoader.decodeString(new byte[]{}, 17).equals(tag)) {
                        return new Zn2Binding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 43, new StringBuilder(), tag));
                }
                case LAYOUT_ID_THREE: {
                    if(NativeStringLoader.decodeString(new byte[]{}, 74).equals(tag)) {
                        return new PyxBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 9, new StringBuilder(), tag));
                }
                case LAYOUT_ID_FOUR: {
                    if(NativeStringLoader.decodeString(new byte[]{}, 49).equals(tag)) {
                        return new Dp4Binding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 44, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 both for a null tag and for any tag missing from LayoutIdMap.
        if(tag == null) {
            return 0;
        }
        // The null check before returning avoids unboxing a missing entry, which would throw
        // NullPointerException.
        Integer tmpVal = LayoutIdMap.layouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent,
                                         View[] views, int layoutId) {
        // Null or empty arrays return early, before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked. Even when that tag is present,
        // this method creates no binding, so every path ends in null.
        if(layoutIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 107));
            }
        }
        return null;
    }

    /**
     * Holds the names for binding ids 0 and 1, which convertBrIdToString reads.
     */
    public static class BrIdStrings {
        public static final SparseArray<String> names = new SparseArray<String>(2);

        static {
            names.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 23));
            names.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 49));
        }

        private BrIdStrings() {}
    }

    /**
     * Tag-to-layout table read by getLayoutId. It maps in the reverse direction from layoutIds and
     * is keyed by string rather than by resource id.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(4);

        static {
            layouts.put(NativeStringLoader.decodeString(new byte[]{}, 237), R.layout.jxp);
            layouts.put(NativeStringLoader.decodeString(new byte[]{}, 45), R.layout.zn2);
            layouts.put(NativeStringLoader.decodeString(new byte[]{}, 46), R.layout.pyx);
            layouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 147), R.layout.dp4);
        }

        private LayoutIdMap() {}
    }
}
