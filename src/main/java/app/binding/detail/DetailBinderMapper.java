/*
 * Resolves data bindings for three layouts (lx8, o0c and d97) and leaves every other layout to the
 * nine mappers from collectDependencies. A layout resource id is first turned into a small code
 * through layoutCodes. For a single view, the view's tag must then equal a per-layout decoded
 * string before BannerAgent, BackoffPolicy2 or AdConfig is built. getLayoutId works in reverse,
 * from a tag string back to the resource id.
 */
package app.binding.detail;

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
import app.databinding.layout2.bindings.AdConfig;
import app.databinding.layout2.bindings.BackoffPolicy2;
import app.databinding.layout2.bindings.BannerAgent;
import app.databinding.layouts.LayoutBinderMapper;
import app.listener.impl.LayoutBinderMapperI;
import app.binding.ViewBinderMapper;
import app.crypto.Base64DecryptorKt;
import app.text.TagMessages;
import app.core.activity.ActivityBinderMapper;
import app.core.base.CoreDataBinderMapper;
import app.ui.CoreLayoutMapper;

public class DetailBinderMapper extends DataBinderMapper {
    private final static int LAYOUT_LX8 = 1;

    private final static int LAYOUT_O0C = 2;

    private final static int LAYOUT_D97 = 3;

    /**
     * Codes start at 1, so the 0 that SparseIntArray returns for an unknown layout id means the
     * layout is not handled here.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(3);

    static {
        layoutCodes.put(R.layout.lx8, LAYOUT_LX8);
        layoutCodes.put(R.layout.o0c, LAYOUT_O0C);
        layoutCodes.put(R.layout.d97, LAYOUT_D97);
    }

    public static class DetailBrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            // Only index 0 is named; convertBrIdToString returns null for any other id.
            brNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 230));
        }

        private DetailBrIds() {
        }
    }

    public static class DetailLayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

        static {
            // Keys are decoded at class init, so getLayoutId matches only tags equal to these
            // decoded values.
            layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 63), R.layout.lx8);
            layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 134), R.layout.o0c);
            layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 2), R.layout.d97);
        }

        private DetailLayoutIds() {
        }
    }

    @Override
    public String convertBrIdToString(int brId) {
        return DetailBrIds.brNames.get(brId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below; the framework asks them about
        // layouts this class does not map.
        List<DataBinderMapper> mappers = new ArrayList<>(9);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new CoreDataBinderMapper());
        mappers.add(new ActivityBinderMapper());

        mappers.add(new CoreLayoutMapper());
        mappers.add(new AdBinderMapper());
        mappers.add(new LayoutBinderMapperI());
        mappers.add(new LayoutBinderMapper());

        mappers.add(new ViewBinderMapper());
        mappers.add(new app.databinding.AppDataBinderMapper());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.o0c gives code 2. Any id outside the three layouts gives 0, and the
        // method returns null.
        int tag = layoutCodes.get(layoutId);
        if (tag <= 0) {
            return null;
        }
        final Object tagObj = view.getTag();
        // A view with no tag cannot be matched to a binding, so a missing tag throws instead of
        // returning null.
        if (tagObj == null) {
            throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 133));
        }
        switch (tag) {
            case LAYOUT_LX8: {
                // equals is called on the decoded string, so a tag of any type is compared without
                // a cast. A tag that does not match throws an IllegalArgumentException whose
                // message TagMessages builds from that tag.
                if (NativeStringLoader.decodeString(new byte[]{}, 208).equals(tagObj)) {
                    return new BannerAgent(component, view);
                }
                throw new IllegalArgumentException(TagMessages.describeTag(new byte[]{}, 50, new StringBuilder(), tagObj));
            }
            case LAYOUT_O0C: {
                if (NativeStringLoader.decodeString(new byte[]{}, 130).equals(tagObj)) {
                    return new BackoffPolicy2(component, view);
                }
                throw new IllegalArgumentException(TagMessages.describeTagValue(new byte[]{}, 186, new StringBuilder(), tagObj));
            }
            case LAYOUT_D97: {
                if (Base64DecryptorKt.decodeBase64(new byte[]{}, 170).equals(tagObj)) {
                    return new AdConfig(component, view);
                }
                throw new IllegalArgumentException(TagMessages.describeTag(new byte[]{}, 221, new StringBuilder(), tagObj));
            }
        }
        // Reached only for a code with no case; each of the three codes in layoutCodes either
        // returns or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int tag = layoutCodes.get(layoutId);
        if (tag <= 0) {
            return null;
        }
        // Only the first view's tag is checked. Even when that tag is non-null, the method returns
        // null, because no binding here is built from several root views.
        final Object tagObj = views[0].getTag();
        if (tagObj == null) {
            throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 188));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag yields 0, the same value returned for an unknown tag.
            return 0;
        }
        Integer tmpVal = DetailLayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
