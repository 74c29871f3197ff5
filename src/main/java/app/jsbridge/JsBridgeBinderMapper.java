/*
 * Acts as a data-binding mapper with no layouts of its own, so its work is to list eleven other
 * mappers for the runtime to consult and to expose BR id names. layoutFlags and LayoutIdMap start
 * empty and nothing here adds to them, so every layout lookup yields 0. As a result getLayoutId
 * returns 0 and both getDataBinder methods return null, passing each layout on to other mappers.
 */
package app.jsbridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import app.core.base.CoreDataBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.ui.CoreLayoutMapper;
import app.ad.binding.AdBinderMapper;
import app.listener.impl.LayoutBinderMapperI;
import app.binding.ViewBinderMapper;
import app.binding.detail.DetailBinderMapper;
import app.core.ads.nativead.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper for this module; it has no layouts of its own.
 */
public class JsBridgeBinderMapper extends DataBinderMapper {
    /**
     * Created with capacity 0 and never filled, so get returns 0 for every layout id.
     */
    private static final SparseIntArray layoutFlags = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the mappers added below.
        List<DataBinderMapper> dependencies = new ArrayList<>(11);
        dependencies.add(new DataBinderMapperImpl());
        dependencies.add(new CoreDataBinderMapper());
        dependencies.add(new ActivityBinderMapper());
        dependencies.add(new CoreLayoutMapper());
        dependencies.add(new AdBinderMapper());
        dependencies.add(new LayoutBinderMapperI());
        dependencies.add(new LayoutBinderMapper());
        dependencies.add(new ViewBinderMapper());
        dependencies.add(new DetailBinderMapper());
        dependencies.add(new app.databinding.AppDataBinderMapper());
        dependencies.add(new app.binding.mapper2.LayoutBinderMapper());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // Gives a name for BR ids 0 to 3 and null for any other id.
        return BrIdNames.names.get(localizedId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedId = layoutFlags.get(layoutId);
        // With layoutFlags empty this condition is false, so the method returns null for any view.
        if (localizedId > 0 && view.getTag() == null) {
            throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 20));
        }
        return null;
    }

    @Override
    public int getLayoutId(String layoutName) {
        // A null name returns 0 before the map is read; any other name also yields 0 because the
        // map has no entries.
        if (layoutName == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(layoutName);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                          int layoutId) {
        // Null or empty arrays return null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedId = layoutFlags.get(layoutId);
        if (localizedId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 246));
        }
        return null;
    }


    /**
     * Static table of four BR id names used by convertBrIdToString; the private constructor keeps
     * it from being instantiated.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names;

        static {
            names = new SparseArray<>(4);
            names.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 168));
            names.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 203));
            names.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 214));
            names.put(3, NativeStringLoader.decodeString(new byte[]{}, 81));
        }

        private BrIdNames() {}
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            // Left empty, so every name lookup misses.
            layoutIds = new HashMap<>(0);
        }

        private LayoutIdMap() {}
    }
}
