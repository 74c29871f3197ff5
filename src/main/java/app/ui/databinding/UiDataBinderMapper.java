/*
 * Maps layout tags and resource ids to data-binding classes for this module, and lists the other
 * modules' mappers it is registered alongside. getLayoutId turns a root view's tag into a layout
 * resource id through LayoutIdMap. getDataBinder takes such an id, looks up a local index in
 * LAYOUT_IDS, checks the view's tag against an expected decoded string and builds a
 * LinearLayoutBinding. convertBrIdToString reads variable names from BrIdMap. The nested maps fill
 * themselves in static initializers on first use, so no set-up call is needed before any lookup.
 */
package app.ui.databinding;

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

import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;
import app.core.base.CoreDataBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.scope.CoreScopeBinderMapper;
import app.core.fragment.FragmentBinderMapper;
import app.ui.CoreLayoutMapper;
import app.ad.binding.AdBinderMapper;
import app.databinding.generated.BindingMapper;
import app.databinding.AppDataBinderMapper;
import app.databinding.extra.ExtraBinderMapper;
import app.databinding.scope.ScopeBinderMapper;
import app.databinding.screen.ScreenDataBinderMapper;
import app.listener.impl.ListenerBinderMapper;
import app.jsbridge.MainDataBinderMapper;
import app.databinding.layouts.LayoutBinderMapper;
import app.binding.ViewBinderMapper;
import app.binding.detail.DetailBinderMapper;
import app.databinding.mapper5.FeatureBinderMapper;
import app.layout.primary.PrimaryLayoutBinderMapper;
import app.layout.secondary.SecondaryLayoutBinderMapper;
import app.library.data.LibraryBinderMapper;
import app.ui.databinding.layout.LinearLayoutBinding;

public class UiDataBinderMapper extends DataBinderMapper {
   private static final int LAYOUT_ID = 1;
   /**
    * Translates a layout resource id into a local index starting at 1. SparseIntArray.get returns
    * 0 for an unknown id, and the "> 0" checks below depend on that.
    */
   private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

   static {
      LAYOUT_IDS.put(R.layout.nro, 1);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The capacity of 22 equals the number of mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<>(22);
      result.add(new DataBinderMapperImpl());
      result.add(new CoreDataBinderMapper());
      result.add(new ActivityBinderMapper());
      result.add(new CoreScopeBinderMapper());
      result.add(new FragmentBinderMapper());
      result.add(new CoreLayoutMapper());
      result.add(new AdBinderMapper());
      result.add(new BindingMapper());
      result.add(new AppDataBinderMapper());
      result.add(new ListenerBinderMapper());
      result.add(new LayoutBinderMapper());
      result.add(new ViewBinderMapper());
      result.add(new DetailBinderMapper());
      result.add(new MainDataBinderMapper());
      result.add(new ExtraBinderMapper());
      result.add(new ScopeBinderMapper());
      result.add(new ScreenDataBinderMapper());
      result.add(new FeatureBinderMapper());
      result.add(new app.databinding.AppDataBinderMapper());
      result.add(new PrimaryLayoutBinderMapper());
      result.add(new SecondaryLayoutBinderMapper());
      result.add(new LibraryBinderMapper());
      return result;
   }

   @Override
   public String convertBrIdToString(int id) {
      // SparseArray.get returns null for any id outside 0 to 3.
      return BrIdMap.idNames.get(id);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // For example, R.layout.nro gives 1 and goes on to the tag check; any other id gives 0 and
      // the method returns null.
      int localizedLayoutId = LAYOUT_IDS.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // A view with no tag cannot be matched to a layout variant, so this throws with a decoded
         // message.
         if (tag == null) {
            byte[] ary = new byte[]{};
            String str = NativeStringLoader.decodeString(ary, 34);
            throw new RuntimeException(str);
         } else if (localizedLayoutId == 1) {
            byte[] ary2 = new byte[]{};
            String str2 = Base64DecryptorKt.decodeBase64(ary2, 198);
            // equals is called on the decoded string, so only a tag equal to it, and of type
            // String, gets a binding. A tag of any other value throws, with a message built from
            // the tag.
            if (str2.equals(tag)) {
               return new LinearLayoutBinding(bindingComponent, view);
            } else {
               StringBuilder builder = new StringBuilder();
               byte[] ary3 = new byte[]{};
               String info = TextBuilder.buildMessage(ary3, 165, builder, tag);
               throw new IllegalArgumentException(info);
            }
         } else {
            // Not reached with the current table, because 1 is its only value.
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag yields 0, the value that means no layout.
      if (tag == null) {
         return 0;
      } else {
         // Unboxes the match, or gives 0 when LayoutIdMap has no entry for the tag.
         Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
         return tmpVal != null ? tmpVal : 0;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // A null or empty array returns null. A known layout whose first view is untagged throws.
      // Every other case returns null, so this module builds no multi-root binding.
      if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
         byte[] ary = new byte[]{};
         throw new RuntimeException(Base64DecryptorKt.decodeBase64(ary, 20));
      } else {
         return null;
      }
   }

   /**
    * Names for binding variable ids 0 to 3, decoded once when the class loads.
    */
   public static class BrIdMap {
      public static final SparseArray<String> idNames = new SparseArray<>(4);

      static {
         byte[] ary = new byte[]{};
         idNames.put(0, NativeStringLoader.decodeString(ary, 154));
         byte[] ary1 = new byte[]{};
         idNames.put(1, Base64DecryptorKt.decodeBase64(ary1, 22));
         byte[] ary2 = new byte[]{};
         idNames.put(2, Base64DecryptorKt.decodeBase64(ary2, 74));
         byte[] ary3 = new byte[]{};
         idNames.put(3, Base64DecryptorKt.decodeBase64(ary3, 168));
      }

      private BrIdMap() {
      }
   }

   /**
    * The single tag-to-layout entry that getLayoutId reads. Its key is decoded when the class
    * loads.
    */
   public static class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

      static {
         byte[] ary = new byte[]{};
         layoutIds.put(Base64DecryptorKt.decodeBase64(ary, 149), R.layout.nro);
      }

      private LayoutIdMap() {
      }
   }
}
