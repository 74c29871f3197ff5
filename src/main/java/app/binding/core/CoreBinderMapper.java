/*
 * Maps data-binding ids for a module that declares no layouts of its own. Its layout table is
 * empty, so binder lookups return null and tag lookups return 0, while its single BR name comes
 * from a decoded string. collectDependencies passes the base adapters mapper and
 * CommonBinderMapper to the framework so their layouts are still resolved.
 */
package app.binding.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;

import app.common.ui.layout.CommonBinderMapper;
import app.crypto.Base64DecryptorKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoreBinderMapper extends DataBinderMapper {
    /**
     * Maps layout resource ids to internal codes; nothing is ever put here, so get falls back to 0
     * for every id.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(0);

    public static class CoreBrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            // Only index 0 gets a name, produced by NativeStringLoader at class init;
            // convertBrIdToString returns null for any other id.
            brNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 239));
        }

        private CoreBrIds() {
        }
    }

    public static class CoreLayoutIds {
        /**
         * Stays empty, so getLayoutId returns 0 for every non-null tag.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private CoreLayoutIds() {
        }
    }

    @Override
    public String convertBrIdToString(int brId) {
        return CoreBrIds.brNames.get(brId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> mappers = new ArrayList<>(2);
        mappers.add(new DataBinderMapperImpl());

        mappers.add(new CommonBinderMapper());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key; with an empty table that covers every
        // key, so the method returns before reading the view's tag.
        int tag = layoutCodes.get(layoutId);
        if (tag <= 0) {
            return null;
        }
        final Object tagObj = view.getTag();
        if (tagObj == null) {
            throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 225));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] could be indexed.
        if (views == null || views.length == 0) {
            return null;
        }
        int tag = layoutCodes.get(layoutId);
        if (tag <= 0) {
            return null;
        }
        final Object tagObj = views[0].getTag();
        if (tagObj == null) {
            throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = CoreLayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
