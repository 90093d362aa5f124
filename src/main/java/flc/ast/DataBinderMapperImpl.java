package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityJfczBindingImpl;
import flc.ast.databinding.ActivityWoodenFishBindingImpl;
import flc.ast.databinding.ActivityWoodenFishSetBindingImpl;
import flc.ast.databinding.DialogSelSoundBindingImpl;
import flc.ast.databinding.FragmentFishBindingImpl;
import flc.ast.databinding.FragmentFishSetBindingImpl;
import flc.ast.databinding.ItemRvMusicToneStyleBindingImpl;
import flc.ast.databinding.ItemRvWoodenFishStyleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import syxx.qoso.saxg.R;

/**
 * Maps the app's layouts to their binding classes, and hands other layouts to the module mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>();
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // R's layout ids are constants, so they serve as the layout codes.
        final Object tag = view.getTag();
        switch (layoutId) {
            case R.layout.activity_home:
                checkTag(tag, "activity_home");
                return new ActivityHomeBindingImpl(bindingComponent, view);
            case R.layout.activity_jfcz:
                checkTag(tag, "activity_jfcz");
                return new ActivityJfczBindingImpl(bindingComponent, view);
            case R.layout.activity_wooden_fish:
                checkTag(tag, "activity_wooden_fish");
                return new ActivityWoodenFishBindingImpl(bindingComponent, view);
            case R.layout.activity_wooden_fish_set:
                checkTag(tag, "activity_wooden_fish_set");
                return new ActivityWoodenFishSetBindingImpl(bindingComponent, view);
            case R.layout.fragment_fish:
                checkTag(tag, "fragment_fish");
                return new FragmentFishBindingImpl(bindingComponent, view);
            case R.layout.fragment_fish_set:
                checkTag(tag, "fragment_fish_set");
                return new FragmentFishSetBindingImpl(bindingComponent, view);
            case R.layout.dialog_sel_sound:
                checkTag(tag, "dialog_sel_sound");
                return new DialogSelSoundBindingImpl(bindingComponent, view);
            case R.layout.item_rv_wooden_fish_style:
                checkTag(tag, "item_rv_wooden_fish_style");
                return new ItemRvWoodenFishStyleBindingImpl(bindingComponent, view);
            case R.layout.item_rv_music_tone_style:
                checkTag(tag, "item_rv_music_tone_style");
                return new ItemRvMusicToneStyleBindingImpl(bindingComponent, view);
        }
        // Returns null for unknown layouts, so the framework tries the dependency mappers.
        return null;
    }

    /** The root's tag must be the one given in the layout file; any other means another layout. */
    private static void checkTag(Object tag, String layoutName) {
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here is a merge layout, so nothing is ever built from a view array.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<>();

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>();

        static {
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_jfcz_0", R.layout.activity_jfcz);
            sKeys.put("layout/activity_wooden_fish_0", R.layout.activity_wooden_fish);
            sKeys.put("layout/activity_wooden_fish_set_0", R.layout.activity_wooden_fish_set);
            sKeys.put("layout/fragment_fish_0", R.layout.fragment_fish);
            sKeys.put("layout/fragment_fish_set_0", R.layout.fragment_fish_set);
            sKeys.put("layout/dialog_sel_sound_0", R.layout.dialog_sel_sound);
            sKeys.put("layout/item_rv_wooden_fish_style_0", R.layout.item_rv_wooden_fish_style);
            sKeys.put("layout/item_rv_music_tone_style_0", R.layout.item_rv_music_tone_style);
        }
    }
}
