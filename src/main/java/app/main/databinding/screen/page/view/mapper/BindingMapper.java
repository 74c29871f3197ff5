/*
 * Data-binding mapper that contributes no layouts of its own: collectDependencies lists the
 * further mappers the binding framework consults, while the local tables are either empty (layout
 * tags and tag sizes) or hold four BR names. Because viewTagSizes is never filled, its get returns
 * 0 for every layout id, so both getDataBinder overloads always return null and their throw
 * statements are unreachable. getLayoutId returns 0 for every tag, and convertBrIdToString answers
 * only for ids 0 to 3.
 */
package app.main.databinding.screen.page.view.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.Base64Decryptor;

public class BindingMapper extends DataBinderMapper {
    /**
     * Maps layout id to expected tag count; a missing id reads as 0, which the checks below treat
     * as not handled here.
     */
    private static final SparseIntArray viewTagSizes = new SparseIntArray(0);

    public static class BrIds {
        private BrIds() {
        }

        /**
         * Indexed by BR id; the capacity of 4 matches the four entries registered below.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(4);

        static {
            brIdNames.put(0, Base64Decryptor.decodeBase64(new byte[]{}, 41));
            brIdNames.put(1, NativeStringLoader.decodeString(new byte[]{}, 105));
            brIdNames.put(2, NativeStringLoader.decodeString(new byte[]{}, 174));
            brIdNames.put(3, NativeStringLoader.decodeString(new byte[]{}, 176));
        }
    }

    public static class LayoutIds {
        private LayoutIds() {
        }

        /**
         * Stays empty, so getLayoutId resolves no tag to a layout.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 21 matches the 21 entries added below; the list keeps repeated classes
        // (AppDataBinderMapper three times, LayoutBinderMapper twice) and preserves the order in
        // which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(21);
        result.add(new DataBinderMapperImpl());
        result.add(new app.core.base.CoreDataBinderMapper());
        result.add(new app.core.activity.ActivityBinderMapper());
        result.add(new app.core.layout.LayoutBinderMapperD());
        result.add(new app.core.fragment.FragmentBinderMapper());
        result.add(new app.ui.CoreLayoutMapper());
        result.add(new app.ad.binding.AdBinderMapper());
        result.add(new app.databinding.generated.BindingMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new app.listener.impl.ListenerBinderMapper());
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        result.add(new app.binding.ViewBinderMapper());
        result.add(new app.binding.detail.DetailBinderMapper());
        result.add(new app.jsbridge.MainDataBinderMapper());
        result.add(new app.databinding.screen.ScreenDataBinderMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new app.feature.extra.primary.LayoutBinderMapperP());
        result.add(new app.feature.extra.secondary.LayoutBinderMapperQ());
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        result.add(new app.listener.impl.LayoutBinderMapperI());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returns null both for layouts without a positive tag count and for views that already
        // carry a tag.
        if (viewTagSizes.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException(Base64Decryptor.decodeBase64(new byte[]{}, 80));
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, avoiding an index or
        // null-pointer error.
        if (views == null || views.length == 0 || viewTagSizes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(Base64Decryptor.decodeBase64(new byte[]{}, 57));
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Null tags and tags absent from layoutIdMap both give 0, the value data binding treats as
        // no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 to 3.
        return BrIds.brIdNames.get(localId);
    }
}
