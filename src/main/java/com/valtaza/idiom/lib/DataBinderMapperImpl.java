package com.valtaza.idiom.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to binding classes. Layouts it does not own are left to the mappers
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local case number from 1, used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of
   * this module". The module's generated entries are gone with their binding classes, which are
   * not in this program; the app's own mapper binds the layouts this program uses.
   */
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(29);

  static {
    // Every layout added here also needs a case in getDataBinder and a tag entry in
    // LayoutTagLookup. Otherwise the layout resolves to null or is not found by tag.
  }

  /**
   * Other mappers that are asked about layouts this one does not own. The list is sized for
   * exactly these three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout id outside layoutIdIndex, so another mapper can handle it. Throws
   * for a layout this module owns whose root view tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is unknown, which skips straight to the null return.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout file and its configuration. The "_0" suffix is the only
      // variant this module accepts for each layout.
      final Object tag = view.getTag();
      // A layout we own without a tag cannot be matched to a binding class. This is treated as an
      // error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Variant for bindings whose layout has several root views. A null or empty array yields null,
   * not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A missing tag still throws for a layout this
      // module owns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is registered here with several roots. A known layout with a
      // tagged first view therefore still ends at the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/item_idiom_dic_0" to its layout resource id.
   * Returns 0 for a null or unknown tag, the same "not found" value used by layoutIdIndex.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTagToId.get(tag);
    // Unboxes only when an entry exists, so a missing key cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id with no entry. Only id 0 ("_all") is registered.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameLookup.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNameLookup {
    /**
     * Only the catch-all id 0 is present, because the binding classes shown declare no variable
     * names of their own.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map that must stay the exact inverse of layoutIdIndex, each tag ending in "_0".
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(29);

    static {
    }
  }
}
