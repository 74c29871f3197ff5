/*
 * Routes four layout resource ids to their binding classes and lists the other mappers whose
 * layouts this one does not handle. getDataBinder turns the resource id into a small code through
 * LAYOUT_IDS, checks the root view's tag against the string expected for that code, and either
 * builds the matching binding or throws. getLayoutId and convertBrIdToString answer reverse
 * lookups from the two inner tables, each filled once when its class loads.
 */
package app.feature.databinding;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_L4O = 1;

  private static final int LAYOUT_L1E = 2;

  private static final int LAYOUT_PC7 = 3;

  private static final int LAYOUT_C2V = 4;

  /**
   * Keys are layout resource ids and values are the codes 1 to 4; SparseIntArray.get returns 0 for
   * a missing key, which is why no code is 0.
   */
  public static final android.util.SparseIntArray LAYOUT_IDS = new android.util.SparseIntArray(4);

  static {
    LAYOUT_IDS.put(com.yyy.zngjlxc.R.layout.l4o, LAYOUT_L4O);
    LAYOUT_IDS.put(com.yyy.zngjlxc.R.layout.l1e, LAYOUT_L1E);
    LAYOUT_IDS.put(com.yyy.zngjlxc.R.layout.pc7, LAYOUT_PC7);
    LAYOUT_IDS.put(com.yyy.zngjlxc.R.layout.c2v, LAYOUT_C2V);
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Nine mappers are returned; the runtime consults them alongside this one, so a layout not
    // listed here can still be bound through one of them.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.core.base.CoreDataBinderMapper());
    result.add(new app.core.activity.ActivityBinderMapper());
    result.add(new app.core.fragment.FragmentBinderMapper());
    result.add(new app.ui.CoreLayoutMapper());
    result.add(new app.ad.binding.AdBinderMapper());
    result.add(new app.databinding.generated.BindingMapper());
    result.add(new app.common.ui.layout.CommonBinderMapper());
    result.add(new app.databinding.layout2.LayoutBinderMapper());
    return result;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A result of 0 means the layout is not one of the four, and control falls through to return
    // null so another mapper can handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to an expected variant, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        byte[] e = new byte[]{};
        throw new java.lang.RuntimeException(com.oo.nativeutil.NativeStringLoader.decodeString(e, 116));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_L4O: {
          byte[] e = new byte[]{};
          // Comparing the decoded string with the tag confirms the inflated view is the variant
          // this binding class expects; any other tag is put into the exception message.
          if(com.oo.nativeutil.NativeStringLoader.decodeString(e, 69).equals(tag)) {
            return new app.feature.databinding.impl.Layout1BindingImpl(component, view);
          } else {
            StringBuilder builder = new StringBuilder();
            byte[] e2 = new byte[]{};
            String message = app.util.text.builder.StringBuilderUtil.formatMessage(e2, 70, builder, tag);
            throw new java.lang.IllegalArgumentException(message);
          }
        }
        case  LAYOUT_L1E: {
          byte[] e = new byte[]{};
          if(com.oo.nativeutil.NativeStringLoader.decodeString(e, 82).equals(tag)) {
            return new app.feature.databinding.impl.Layout2BindingImpl(component, view);
          } else {
            StringBuilder builder = new StringBuilder();
            byte[] e2 = new byte[]{};
            String message = app.util.text.builder.StringBuilderUtil.composeMessage(e2, 86, builder, tag);
            throw new java.lang.IllegalArgumentException(message);
          }
        }
        case  LAYOUT_PC7: {
          byte[] e = new byte[]{};
          // The last two cases decode their expected tag with StringDecoder instead of
          // NativeStringLoader; the flow is otherwise the same as the first two.
          if(app.crypto.StringDecoder.decode(e, 118).equals(tag)) {
            return new app.feature.databinding.impl.Layout3BindingImpl(component, view);
          } else {
            StringBuilder builder = new StringBuilder();
            byte[] e2 = new byte[]{};
            String message = app.util.text.builder.StringBuilderUtil.composeMessage(e2, 206, builder, tag);
            throw new java.lang.IllegalArgumentException(message);
          }
        }
        case  LAYOUT_C2V: {
          byte[] e = new byte[]{};
          if(app.crypto.StringDecoder.decode(e, 230).equals(tag)) {
            return new app.feature.databinding.impl.Layout4BindingImpl(component, view);
          } else {
            StringBuilder builder = new StringBuilder();
            byte[] e2 = new byte[]{};
            String message = app.util.text.builder.StringBuilderUtil.formatMessage(e2, 234, builder, tag);
            throw new java.lang.IllegalArgumentException(message);
          }
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only the first view's tag is checked; when it is present the method still returns null, so
    // none of the four layouts is built here from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        byte[] e = new byte[]{};
        throw new java.lang.RuntimeException(app.crypto.StringDecoder.decode(e, 124));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, and so does any tag that is not one of the four keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 3 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Filled once when this class first loads; each key is a decoded tag string mapped to one of
     * the four layout resource ids.
     */
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      byte[] e0 = new byte[]{};
      sKeys.put(com.oo.nativeutil.NativeStringLoader.decodeString(e0, 17), com.yyy.zngjlxc.R.layout.l4o);
      byte[] e1 = new byte[]{};
      sKeys.put(com.oo.nativeutil.NativeStringLoader.decodeString(e1, 179), com.yyy.zngjlxc.R.layout.l1e);
      byte[] e2 = new byte[]{};
      sKeys.put(com.oo.nativeutil.NativeStringLoader.decodeString(e2, 76), com.yyy.zngjlxc.R.layout.pc7);
      byte[] e3 = new byte[]{};
      sKeys.put(app.crypto.StringDecoder.decode(e3, 125), com.yyy.zngjlxc.R.layout.c2v);
    }
  }

  public static class InnerBrLookup {
    /**
     * Indexes 0 to 3 each hold a name decoded once at class load.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);

    static {
      byte[] e0 = new byte[]{};
      sKeys.put(0, com.oo.nativeutil.NativeStringLoader.decodeString(e0, 134));
      byte[] e1 = new byte[]{};
      sKeys.put(1, app.crypto.StringDecoder.decode(e1, 103));
      byte[] e2 = new byte[]{};
      sKeys.put(2, app.crypto.StringDecoder.decode(e2, 228));
      byte[] e3 = new byte[]{};
      sKeys.put(3, com.oo.nativeutil.NativeStringLoader.decodeString(e3, 197));
    }
  }
}
