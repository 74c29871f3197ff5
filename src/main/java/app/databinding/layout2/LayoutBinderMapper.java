/*
 * Maps six layout resource ids to their data-binding classes and passes every other lookup to a
 * list of dependency mappers. The static layoutCodes table turns a layout id into a code from 1 to
 * 6. getDataBinder switches on that code, checks the root view's tag against an expected decoded
 * string, and either builds the matching binding or throws. getLayoutId does the reverse lookup
 * through LayoutIds, and convertBrIdToString reads BrIdNames; both nested tables are filled once
 * in static initializers.
 */
package app.databinding.layout2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not handled here" and the real
   * codes start at 1.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(6);

  /**
   * These codes only serve as switch labels; each must stay positive, distinct and match one case
   * below.
   */
  private static final int LAYOUT_CODE_1 = 1;

  private static final int LAYOUT_CODE_2 = 2;

  private static final int LAYOUT_CODE_3 = 3;

  private static final int LAYOUT_CODE_4 = 4;

  private static final int LAYOUT_CODE_5 = 5;

  private static final int LAYOUT_CODE_6 = 6;

  static {
    // Every layout the switch handles must be registered here, or its id reads as 0 and
    // getDataBinder returns null for it.
    layoutCodes.put(R.layout.sxo, LAYOUT_CODE_1);
    layoutCodes.put(R.layout.art, LAYOUT_CODE_2);
    layoutCodes.put(R.layout.kcs, LAYOUT_CODE_3);
    layoutCodes.put(R.layout.q5g, LAYOUT_CODE_4);
    layoutCodes.put(R.layout.ab4, LAYOUT_CODE_5);
    layoutCodes.put(R.layout.ym3, LAYOUT_CODE_6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutResId) {
    // An unknown id yields 0, which skips the whole block and reaches the final null, signalling
    // that this mapper does not handle the layout.
    int layoutCode = layoutCodes.get(layoutResId);
      if (layoutCode > 0){
      // For a known layout, an untagged root view cannot be matched to its binding, so it is
      // rejected with an exception rather than a null result.
      final Object tag = view.getTag();
      if (tag == null){
        throw new RuntimeException(app.crypto.StringDecoder.decode(new byte[]{},203));
      }
      switch (layoutCode){
        case LAYOUT_CODE_1:{
          // Example: layoutResId R.layout.sxo gives code 1; if the tag equals the decoded string,
          // a BannerAgent is returned, otherwise the thrown message is built by appending the tag.
          // The other cases follow the same pattern.
          if (app.crypto.StringDecoder.decode(new byte[]{},114).equals(tag)){
                  return new app.databinding.layout2.bindings.BannerAgent(component, view);
          }else{
              StringBuilder sb = new StringBuilder();
              throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.decodeAppend(new byte[]{},162, sb, tag));
          }
        }
        case LAYOUT_CODE_2:{
          if (com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},10).equals(tag)){
                  return new app.databinding.layout2.bindings.BackoffPolicy2(component, view);
          }else{
              StringBuilder sb = new StringBuilder();
              throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.decodeAppend(new byte[]{},77, sb, tag));
          }
        }
        case LAYOUT_CODE_3:{
          if (app.crypto.StringDecoder.decode(new byte[]{},182).equals(tag)){
                  return new app.databinding.layout2.bindings.AdConfig(component, view);
          }else{
              StringBuilder sb = new StringBuilder();
              throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.decodeConcat(new byte[]{},182, sb, tag));
          }
        }
        case LAYOUT_CODE_4:{
          if (com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},162).equals(tag)){
                  return new app.databinding.layout2.bindings.SummaryBinding(component, view);
          }else{
              StringBuilder sb = new StringBuilder();
              throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.decodeAppend(new byte[]{},42, sb, tag));
          }
        }
        case LAYOUT_CODE_5:{
          if (com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},20).equals(tag)){
                  return new app.databinding.layout2.bindings.DetailBinding(component, view);
          }else{
              StringBuilder sb = new StringBuilder();
              throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.decodeAppend(new byte[]{},239, sb, tag));
          }
        }
        case LAYOUT_CODE_6:{
          if (app.crypto.StringDecoder.decode(new byte[]{},142).equals(tag)){
                  return new app.databinding.layout2.bindings.ItemBinding(component, view);
          }else{
              StringBuilder sb = new StringBuilder();
              throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.decodeConcat(new byte[]{},220, sb, tag));
          }
        }
      }
    }
    // Only ids missing from layoutCodes get here, since every case in the switch either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Tags not in the table also give 0, the same "unknown" value that layoutCodes uses.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutResId) {
    // A null or empty array gives null before any lookup, so view[0] below is always present.
    if (view == null || view.length == 0){
      return null;
    }
      // For a known layout this only checks the first view's tag; no binding is built on this
      // path, so every call that does not throw returns null.
      int layoutCode = layoutCodes.get(layoutResId);
      if (layoutCode > 0){
      if (view[0].getTag() == null){
        throw new RuntimeException(app.crypto.StringDecoder.decode(new byte[]{},21));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0 to 3.
    String tmpVal = BrIdNames.names.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below; the list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.module.ModuleBinderMapper1());
    result.add(new app.module.binding.feature.secondary.FeatureBinderMapperB());
    result.add(new app.library.ui.widget.container.ContainerDataBinderMapper());
    result.add(new app.databinding2.GeneratedDataBinderMapper());
    result.add(new app.databinding.layouts.LayoutBinderMapper());
    result.add(new app.databinding9.AppDataBinderMapper());
    return result;
  }

  public static class BrIdNames {
    /**
     * Holds ids 0 to 3, filled once when the class loads.
     */
    public static final SparseArray<String> names = new SparseArray<>(4);

    static {
      names.put(0, app.crypto.StringDecoder.decode(new byte[]{},14));
      names.put(1, app.crypto.StringDecoder.decode(new byte[]{},199));
      names.put(2, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},230));
      names.put(3, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},178));
    }

    private BrIdNames() {}
  }

  public static class LayoutIds {
    /**
     * Its values are the same six layout ids keyed in layoutCodes, so an id returned by
     * getLayoutId is one that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(6);

    static {
      layoutIds.put(app.crypto.StringDecoder.decode(new byte[]{},75), R.layout.sxo);
      layoutIds.put(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},5), R.layout.art);
      layoutIds.put(app.crypto.StringDecoder.decode(new byte[]{},229), R.layout.kcs);
      layoutIds.put(app.crypto.StringDecoder.decode(new byte[]{},223), R.layout.q5g);
      layoutIds.put(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{},102), R.layout.ab4);
      layoutIds.put(app.crypto.StringDecoder.decode(new byte[]{},3), R.layout.ym3);
    }

    private LayoutIds() {}
  }
}
