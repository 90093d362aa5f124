package com.valtaza.idiom.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.idiom.lib.databinding.ActivityIdiomBaseSubBindingImpl;
import com.valtaza.idiom.lib.databinding.DialogIdiomGameRetBindingImpl;
import com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSelPassBindingImpl;
import com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSubPageBindingImpl;
import com.valtaza.idiom.lib.databinding.FragmentIdiomCollectBindingImpl;
import com.valtaza.idiom.lib.databinding.FragmentIdiomDicBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomCollectBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomDicBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomGuessBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomPjCellBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomPjCharBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomPyCharBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomRmCharBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomRmSelCharBindingImpl;
import com.valtaza.idiom.lib.databinding.ItemIdiomSelPassBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomDetailBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomDetailTopBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomErrBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomErrTopBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomGuessBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomGuessTopBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPjBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPjTopBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPyBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPyTopBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomRemoveBottomBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomRemoveBtnBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomRemoveTopBindingImpl;
import com.valtaza.idiom.lib.databinding.LayoutIdiomSubPageButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import syxx.qoso.saxg.R;

/**
 * Maps this module's layouts to binding classes. Layouts it does not own are left to the mappers
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local case number from 1 to 29, used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of
   * this module". That is why numbering starts at 1. The capacity of 29 matches the number of
   * entries below.
   */
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(29);

  static {
    // Every layout added here also needs a case in getDataBinder and a tag entry in
    // LayoutTagLookup. Otherwise the layout resolves to null or is not found by tag.
    layoutIdIndex.put(R.layout.activity_idiom_base_sub, 1);
    layoutIdIndex.put(R.layout.dialog_idiom_game_ret, 2);
    layoutIdIndex.put(R.layout.fragment_idiom_base_sel_pass, 3);
    layoutIdIndex.put(R.layout.fragment_idiom_base_sub_page, 4);
    layoutIdIndex.put(R.layout.fragment_idiom_collect, 5);
    layoutIdIndex.put(R.layout.fragment_idiom_dic, 6);
    layoutIdIndex.put(R.layout.item_idiom_collect, 7);
    layoutIdIndex.put(R.layout.item_idiom_dic, 8);
    layoutIdIndex.put(R.layout.item_idiom_guess, 9);
    layoutIdIndex.put(R.layout.item_idiom_pj_cell, 10);
    layoutIdIndex.put(R.layout.item_idiom_pj_char, 11);
    layoutIdIndex.put(R.layout.item_idiom_py_char, 12);
    layoutIdIndex.put(R.layout.item_idiom_rm_char, 13);
    layoutIdIndex.put(R.layout.item_idiom_rm_sel_char, 14);
    layoutIdIndex.put(R.layout.item_idiom_sel_pass, 15);
    layoutIdIndex.put(R.layout.layout_idiom_detail_bottom, 16);
    layoutIdIndex.put(R.layout.layout_idiom_detail_top, 17);
    layoutIdIndex.put(R.layout.layout_idiom_err_bottom, 18);
    layoutIdIndex.put(R.layout.layout_idiom_err_top, 19);
    layoutIdIndex.put(R.layout.layout_idiom_guess_bottom, 20);
    layoutIdIndex.put(R.layout.layout_idiom_guess_top, 21);
    layoutIdIndex.put(R.layout.layout_idiom_pj_bottom, 22);
    layoutIdIndex.put(R.layout.layout_idiom_pj_top, 23);
    layoutIdIndex.put(R.layout.layout_idiom_py_bottom, 24);
    layoutIdIndex.put(R.layout.layout_idiom_py_top, 25);
    layoutIdIndex.put(R.layout.layout_idiom_remove_bottom, 26);
    layoutIdIndex.put(R.layout.layout_idiom_remove_btn, 27);
    layoutIdIndex.put(R.layout.layout_idiom_remove_top, 28);
    layoutIdIndex.put(R.layout.layout_idiom_sub_page_button, 29);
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
        case  1: {
          // equals is called on the literal, so a non-String tag simply fails the match instead of
          // throwing a ClassCastException.
          if ("layout/activity_idiom_base_sub_0".equals(tag)) {
            return new ActivityIdiomBaseSubBindingImpl(component, view);
          }
          // Reached when the layout id is ours but the tag names a different file or variant.
          // Pairing the view with the wrong binding class is refused.
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for activity_idiom_base_sub is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/dialog_idiom_game_ret_0".equals(tag)) {
            return new DialogIdiomGameRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for dialog_idiom_game_ret is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/fragment_idiom_base_sel_pass_0".equals(tag)) {
            return new FragmentIdiomBaseSelPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_idiom_base_sel_pass is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/fragment_idiom_base_sub_page_0".equals(tag)) {
            return new FragmentIdiomBaseSubPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_idiom_base_sub_page is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_idiom_collect_0".equals(tag)) {
            return new FragmentIdiomCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_idiom_collect is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_idiom_dic_0".equals(tag)) {
            return new FragmentIdiomDicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_idiom_dic is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/item_idiom_collect_0".equals(tag)) {
            return new ItemIdiomCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_collect is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/item_idiom_dic_0".equals(tag)) {
            return new ItemIdiomDicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_dic is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/item_idiom_guess_0".equals(tag)) {
            return new ItemIdiomGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_guess is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/item_idiom_pj_cell_0".equals(tag)) {
            return new ItemIdiomPjCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_pj_cell is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/item_idiom_pj_char_0".equals(tag)) {
            return new ItemIdiomPjCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_pj_char is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/item_idiom_py_char_0".equals(tag)) {
            return new ItemIdiomPyCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_py_char is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/item_idiom_rm_char_0".equals(tag)) {
            return new ItemIdiomRmCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_rm_char is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/item_idiom_rm_sel_char_0".equals(tag)) {
            return new ItemIdiomRmSelCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_rm_sel_char is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/item_idiom_sel_pass_0".equals(tag)) {
            return new ItemIdiomSelPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_idiom_sel_pass is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/layout_idiom_detail_bottom_0".equals(tag)) {
            return new LayoutIdiomDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_detail_bottom is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/layout_idiom_detail_top_0".equals(tag)) {
            return new LayoutIdiomDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_detail_top is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/layout_idiom_err_bottom_0".equals(tag)) {
            return new LayoutIdiomErrBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_err_bottom is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/layout_idiom_err_top_0".equals(tag)) {
            return new LayoutIdiomErrTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_err_top is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/layout_idiom_guess_bottom_0".equals(tag)) {
            return new LayoutIdiomGuessBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_guess_bottom is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/layout_idiom_guess_top_0".equals(tag)) {
            return new LayoutIdiomGuessTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_guess_top is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/layout_idiom_pj_bottom_0".equals(tag)) {
            return new LayoutIdiomPjBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_pj_bottom is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/layout_idiom_pj_top_0".equals(tag)) {
            return new LayoutIdiomPjTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_pj_top is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/layout_idiom_py_bottom_0".equals(tag)) {
            return new LayoutIdiomPyBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_py_bottom is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/layout_idiom_py_top_0".equals(tag)) {
            return new LayoutIdiomPyTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_py_top is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/layout_idiom_remove_bottom_0".equals(tag)) {
            return new LayoutIdiomRemoveBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_remove_bottom is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/layout_idiom_remove_btn_0".equals(tag)) {
            return new LayoutIdiomRemoveBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_remove_btn is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/layout_idiom_remove_top_0".equals(tag)) {
            return new LayoutIdiomRemoveTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_remove_top is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/layout_idiom_sub_page_button_0".equals(tag)) {
            return new LayoutIdiomSubPageButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for layout_idiom_sub_page_button is invalid. Received: ", tag));
        }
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
   * Tag-to-layout map that must stay the exact inverse of layoutIdIndex: 29 tags, each ending in
   * "_0".
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(29);

    static {
      // Each call registers four tag/layout pairs taken from the argument list.
      com.bytedance.android.openliveplugin.a_2.a(R.layout.activity_idiom_base_sub, layoutTagToId,
              "layout/activity_idiom_base_sub_0", R.layout.dialog_idiom_game_ret,
              "layout/dialog_idiom_game_ret_0", R.layout.fragment_idiom_base_sel_pass,
              "layout/fragment_idiom_base_sel_pass_0", R.layout.fragment_idiom_base_sub_page,
              "layout/fragment_idiom_base_sub_page_0");
      com.bytedance.android.openliveplugin.a_2.a(R.layout.fragment_idiom_collect, layoutTagToId,
              "layout/fragment_idiom_collect_0", R.layout.fragment_idiom_dic, "layout/fragment_idiom_dic_0",
              R.layout.item_idiom_collect, "layout/item_idiom_collect_0", R.layout.item_idiom_dic,
              "layout/item_idiom_dic_0");
      com.bytedance.android.openliveplugin.a_2.a(R.layout.item_idiom_guess, layoutTagToId, "layout/item_idiom_guess_0",
              R.layout.item_idiom_pj_cell, "layout/item_idiom_pj_cell_0", R.layout.item_idiom_pj_char,
              "layout/item_idiom_pj_char_0", R.layout.item_idiom_py_char, "layout/item_idiom_py_char_0");
      com.bytedance.android.openliveplugin.a_2.a(R.layout.item_idiom_rm_char, layoutTagToId, "layout/item_idiom_rm_char_0",
              R.layout.item_idiom_rm_sel_char, "layout/item_idiom_rm_sel_char_0", R.layout.item_idiom_sel_pass,
              "layout/item_idiom_sel_pass_0", R.layout.layout_idiom_detail_bottom,
              "layout/layout_idiom_detail_bottom_0");
      com.bytedance.android.openliveplugin.a_2.a(R.layout.layout_idiom_detail_top, layoutTagToId,
              "layout/layout_idiom_detail_top_0", R.layout.layout_idiom_err_bottom,
              "layout/layout_idiom_err_bottom_0", R.layout.layout_idiom_err_top, "layout/layout_idiom_err_top_0",
              R.layout.layout_idiom_guess_bottom, "layout/layout_idiom_guess_bottom_0");
      com.bytedance.android.openliveplugin.a_2.a(R.layout.layout_idiom_guess_top, layoutTagToId,
              "layout/layout_idiom_guess_top_0", R.layout.layout_idiom_pj_bottom,
              "layout/layout_idiom_pj_bottom_0", R.layout.layout_idiom_pj_top, "layout/layout_idiom_pj_top_0",
              R.layout.layout_idiom_py_bottom, "layout/layout_idiom_py_bottom_0");
      com.bytedance.android.openliveplugin.a_2.a(R.layout.layout_idiom_py_top, layoutTagToId, "layout/layout_idiom_py_top_0",
              R.layout.layout_idiom_remove_bottom, "layout/layout_idiom_remove_bottom_0",
              R.layout.layout_idiom_remove_btn, "layout/layout_idiom_remove_btn_0",
              R.layout.layout_idiom_remove_top, "layout/layout_idiom_remove_top_0");
      // The 29th pair does not fit in a group of four, so it is added on its own.
      layoutTagToId.put("layout/layout_idiom_sub_page_button_0", R.layout.layout_idiom_sub_page_button);
    }
  }
}
