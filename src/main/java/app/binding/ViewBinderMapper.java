/*
 * Data-binding mapper for two layouts. A static SparseIntArray maps each layout resource id to a
 * small type code, and getDataBinder uses that code to choose which generated binding class to
 * build after checking the root view's tag. getLayoutId maps the other way, from a tag string to a
 * layout id. collectDependencies chains this mapper to two others so that lookups can also reach
 * their layouts.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ad.binding.AdBinderMapper;
import app.crypto.StringDecoder;
import app.util.text.builder.StringBuilderUtil;
import app.binding.main.ButtonPanelBinding;
import app.binding.main.ImageTextRelativeBinding;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
    /**
     * Type codes 1 and 2 are the values stored in layoutIdMap. Code 0 stays free, because
     * SparseIntArray.get returns 0 for an unmapped id.
     */
    private static final int layoutTypeOne;
    private static final int layoutTypeTwo;

    static {
        layoutTypeOne = 1;
        layoutTypeTwo = 2;
        SparseIntArray iArr = new SparseIntArray(2);
        layoutIdMap = iArr;
        iArr.put(R.layout.a6y, 1);
        iArr.put(R.layout.c9y, 2);
    }

    /**
     * Keys are layout resource ids and values are type codes 1 or 2. The static block above fills
     * it, assigning the field before its declaration line.
     */
    private static final SparseIntArray layoutIdMap;

    public ViewBinderMapper() {
    }

    @Override
    public String convertBrIdToString(int i) {
        // Only key 0 is registered, and SparseArray.get returns null for any other id.
        return ViewBrIdMap.brIdNames.get(i);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call, holding the base-adapters mapper and the ad mapper.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new AdBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Unmapped ids give 0, so they skip every branch and end at the null return.
        int layoutType = layoutIdMap.get(i);
        if (layoutType > 0) {
            Object tag = view.getTag();
            // A mapped layout whose root view has no tag cannot be bound, so this fails loudly
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 167));
            }
            // For example, R.layout.a6y has type 1, so its root tag must equal the first expected
            // string before an ImageTextRelativeBinding is built. A mismatch reports the actual
            // tag in an IllegalArgumentException.
            if (layoutType == layoutTypeOne) {
                if (!NativeStringLoader.decodeString(new byte[]{}, 6).equals(tag)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    throw new IllegalArgumentException(StringBuilderUtil.formatTag(new byte[]{}, 71, stringBuilder, tag));
                }
                return new ImageTextRelativeBinding(dataBindingComponent, view);
            }
            // Type 2 (R.layout.c9y) follows the same check against its own expected string and
            // yields a ButtonPanelBinding.
            if (layoutType == layoutTypeTwo) {
                if (!NativeStringLoader.decodeString(new byte[]{}, 22).equals(tag)) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    throw new IllegalArgumentException(StringBuilderUtil.formatTagAlt(new byte[]{}, 99, stringBuilder2, tag));
                }
                return new ButtonPanelBinding(dataBindingComponent, view);
            }
        }
        // Reached only for unmapped layout ids.
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (str == null) {
            return 0;
        }
        Integer num = ViewLayoutIdMap.layoutIds.get(str);
        return num == null ? 0 : num;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // No binding is ever built for a view array. The call returns null when the array is null
        // or empty, when the layout is unmapped, or when the first view is tagged. It throws only
        // for a mapped layout whose first view has no tag.
        if (viewArr == null || viewArr.length == 0 || layoutIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 141));
    }

    /**
     * Reverse lookup from tag strings to the two layout resource ids. The private constructor
     * means only the static map is used.
     */
    public static class ViewLayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            HashMap<String, Integer> map = new HashMap<>(2);
            layoutIds = map;
            map.put(StringDecoder.decode(new byte[]{}, 59), R.layout.a6y);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 97), R.layout.c9y);
        }

        private ViewLayoutIdMap() {
        }
    }

    /**
     * Holds the name for binding id 0, which convertBrIdToString returns.
     */
    public static class ViewBrIdMap {
        public static final SparseArray<String> brIdNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            sparseArray.put(0, NativeStringLoader.decodeString(new byte[]{}, 209));
        }

        private ViewBrIdMap() {
        }
    }
}
