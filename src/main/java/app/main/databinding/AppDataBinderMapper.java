package app.main.databinding;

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

import app.common.ui.layout.CommonBinderMapper;
import app.binding.core.CoreBinderMapper;
import app.ui.CoreLayoutMapper;
import app.feature.widget.WidgetBinderMapper;
import app.text.TextBuilder;
import app.crypto.Base64DecryptorKt;
import app.databinding.mapper5.FeatureBinderMapper;
import app.library.data.LibraryBinderMapper;
import app.main.databinding.bindings.FirstLayoutBinding;
import app.main.databinding.bindings.SecondLayoutBinding;
import app.main.databinding.bindings.ThirdLayoutBinding;
import app.core.base.LayoutBinderMapper;
import app.plugin.binding.core.PluginBinderMapper;
import app.core.resource.ResourceBinderMapper;
import app.support.data.SupportBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
    private final static int LAYOUT_FIRST = 1;
    private final static int LAYOUT_THIRD = 3;
    private final static int LAYOUT_SECOND = 2;

    // Maps layout resources to the indexes used by getDataBinder.
    public static final SparseIntArray layoutToBrId = new SparseIntArray(3);

    static {
        layoutToBrId.put(R.layout.iwh, LAYOUT_FIRST);
        layoutToBrId.put(R.layout.ne8, LAYOUT_SECOND);
        layoutToBrId.put(R.layout.hbx, LAYOUT_THIRD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new WidgetBinderMapper());
        result.add(new CoreLayoutMapper());
        result.add(new FeatureBinderMapper());
        result.add(new LibraryBinderMapper());
        result.add(new ResourceBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new SupportBinderMapper());
        result.add(new PluginBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutToBrId.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 154));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FIRST: {
                    if(NativeStringLoader.decode(new byte[]{}, 48).equals(tag)) {
                        return new FirstLayoutBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.decodeWith(new byte[]{}, 68, builder, tag));
                }
                case  LAYOUT_SECOND: {
                    if(Base64DecryptorKt.decodeBase64(new byte[]{}, 249).equals(tag)) {
                        return new SecondLayoutBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.decodeAppending(new byte[]{}, 13, builder, tag));
                }
                case  LAYOUT_THIRD: {
                    if(Base64DecryptorKt.decodeBase64(new byte[]{}, 23).equals(tag)) {
                        return new ThirdLayoutBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.decodeWith(new byte[]{}, 157, builder, tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutToBrId.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.decode(new byte[]{}, 215));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.brIdToName.get(localId);
        return tmpVal;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(3);

        static {
            nameToLayoutId.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 168), R.layout.iwh);
            nameToLayoutId.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 189), R.layout.ne8);
            nameToLayoutId.put(NativeStringLoader.decode(new byte[]{}, 31), R.layout.hbx);
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdToName = new SparseArray<>(4);

        static {
            brIdToName.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 201));
            brIdToName.put(1, NativeStringLoader.decode(new byte[]{}, 66));
            brIdToName.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 36));
            brIdToName.put(3, NativeStringLoader.decode(new byte[]{}, 119));
        }
    }
}
