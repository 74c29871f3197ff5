package app.databinding.mapper2;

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

import app.databinding.mapper2.binding.AdError2;
import app.databinding.mapper2.binding.AdStatistics;
import app.databinding.mapper2.binding.BannerAgent;
import app.databinding.mapper2.binding.DislikeListener;
import app.crypto.Base64DecryptorKt;
import app.strings.formatter.Base64FormatterKt;
import app.ui.CoreLayoutMapper;

public class AppDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_TYPE_ONE = 1;
    private static final int LAYOUT_TYPE_THREE = 3;
    private static final int LAYOUT_TYPE_TWO = 2;
    // Layout resource id -> internal layout type
    private static final SparseIntArray layoutTypes;

    static {
        layoutTypes = new SparseIntArray(3);
        layoutTypes.put(R.layout.uuy, 1);
        layoutTypes.put(R.layout.ryz, 2);
        layoutTypes.put(R.layout.hq4, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(19);
        result.add(new DataBinderMapperImpl());
        result.add(new app.common.ui.layout.CommonBinderMapper());
        result.add(new CoreLayoutMapper());
        result.add(new app.databinding.shared.SharedBinderMapper());
        result.add(new app.feature.module.core.CoreModuleBinderMapper());
        result.add(new app.feature.module.views.ViewsModuleBinderMapper());
        result.add(new app.feature.module.widgets.WidgetsModuleBinderMapper());
        result.add(new BackoffPolicy2());
        result.add(new app.databinding.layouts.LayoutBinderMapper());
        result.add(new app.binding.ViewBinderMapper());
        result.add(new app.content.mapper.ContentBinderMapper());
        result.add(new app.page.mapper.PageBinderMapper());
        result.add(new app.wallpaper.state.PageFooterBinderMapper());
        result.add(new app.widget.pin.PageBodyBinderMapper());
        result.add(new app.databinding7.AppDataBinderMapper());
        result.add(new app.tabs.AppDataBinderMapper());
        result.add(new app.databinding3.AppBinderMapper());
        result.add(new app.databinding.layout2.LayoutBinderMapper());
        result.add(new app.databinding9.AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int index) {
        return BrIdNameMap.brNames.get(index);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutRes) {
        int typeKey = layoutTypes.get(layoutRes);
        if (typeKey > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 146));
            }
            if (typeKey != LAYOUT_TYPE_ONE) {
                if (typeKey == LAYOUT_TYPE_TWO) {
                    if (Base64DecryptorKt.decodeBase64(new byte[]{}, 70).equals(tag)) {
                        return new DislikeListener(component, view);
                    }
                    throw new IllegalArgumentException(Base64FormatterKt.formatBase64Value(new byte[]{}, 207, new StringBuilder(), tag));
                } else if (typeKey == LAYOUT_TYPE_THREE) {
                    if (Base64DecryptorKt.decodeBase64(new byte[]{}, 152).equals(tag)) {
                        return new AdStatistics(component, view);
                    }
                    throw new IllegalArgumentException(Base64FormatterKt.formatBase64Value(new byte[]{}, 65, new StringBuilder(), tag));
                }
                return null;
            }
            if (Base64DecryptorKt.decodeBase64(new byte[]{}, 169).equals(tag)) {
                return new BannerAgent(component, view);
            }
            if (Base64DecryptorKt.decodeBase64(new byte[]{}, 73).equals(tag)) {
                return new AdError2(component, view);
            }
            throw new IllegalArgumentException(Base64FormatterKt.formatBase64(new byte[]{}, 61, new StringBuilder(), tag));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutRes) {
        if (views == null || views.length == 0) {
            return null;
        }
        int typeKey = layoutTypes.get(layoutRes);
        if (typeKey > 0 && views[0].getTag() == null) {
            throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 178));
        }
        return null;
    }

    public static class BrIdNameMap {

        public static final SparseArray<String> brNames = new SparseArray<>(6);

        static {
            brNames.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 5));
            brNames.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 128));
            brNames.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 108));
            brNames.put(3, NativeStringLoader.decodeString(new byte[]{}, 11));
            brNames.put(4, NativeStringLoader.decodeString(new byte[]{}, 224));
            brNames.put(5, NativeStringLoader.decodeString(new byte[]{}, 170));
        }

        private BrIdNameMap() {
        }
    }

    public static class LayoutIdMap {

        private LayoutIdMap() {
        }

        public static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

        static {
            layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 132), R.layout.uuy);
            layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 244), R.layout.uuy);
            layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 102), R.layout.ryz);
            layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 194), R.layout.hq4);
        }
    }
}
