package app.databinding8;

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

import app.ad.binding.AdBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.base.CoreDataBinderMapper;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import app.ui.CoreLayoutMapper;
import app.ui.main.databinding.layouts.XzuDataBinder;

public class AppDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_COUNT = 1;

    private static final android.util.SparseIntArray layoutIds;

    static {
        layoutIds = new android.util.SparseIntArray(LAYOUT_COUNT);
        layoutIds.put(R.layout.xzu, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(5);
        deps.add(new DataBinderMapperImpl());
        deps.add(new CoreDataBinderMapper());
        deps.add(new ActivityBinderMapper());
        deps.add(new CoreLayoutMapper());
        deps.add(new AdBinderMapper());
        return deps;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int key = layoutIds.get(layoutId);
        if (key > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 43));
            }
            switch(key) {
                case  1: {
                    if (Base64DecryptorKt.decodeBase64(new byte[]{}, 187).equals(tag)) {
                        return new XzuDataBinder(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 48, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(
        DataBindingComponent comp,
        View[]views,
        int layoutId
    ) {
        if (views == null || views.length == 0) {
            return null;
        }
        int key = layoutIds.get(layoutId);
        if (key > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 166));
            }
        }
        return null;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brNames;
        static {
            brNames = new SparseArray<>(1);
            brNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 237));
        }

        private BrIdMap() {
        }
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> idByName;
        static {
            idByName = new HashMap<>(1);
            idByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 160), R.layout.xzu);
        }

        private LayoutIdMap() {
        }
    }
}
