package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityHomeBindingImpl;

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
            case R.layout.activity_piano_free_train:
                checkTag(tag, "activity_piano_free_train");
                return new flc.ast.databinding.ActivityPianoFreeTrainBindingImpl(bindingComponent, view);
            case R.layout.fragment_piano_rec_list:
                checkTag(tag, "fragment_piano_rec_list");
                return new flc.ast.databinding.FragmentPianoRecListBindingImpl(bindingComponent, view);
            case R.layout.activity_piano_rec_list:
                checkTag(tag, "activity_piano_rec_list");
                return new com.valtaza.piano.lib.databinding.ActivityPianoRecListBindingImpl(bindingComponent, view);
            case R.layout.dialog_piano_rec_rename:
                checkTag(tag, "dialog_piano_rec_rename");
                return new flc.ast.databinding.DialogPianoRecRenameBindingImpl(bindingComponent, view);
            case R.layout.dialog_piano_rec_del:
                checkTag(tag, "dialog_piano_rec_del");
                return new flc.ast.databinding.DialogPianoRecDelBindingImpl(bindingComponent, view);
            case R.layout.activity_piano_song_list:
                checkTag(tag, "activity_piano_song_list");
                return new flc.ast.databinding.ActivityPianoSongListBindingImpl(bindingComponent, view);
            case R.layout.fragment_piano_song_list:
                checkTag(tag, "fragment_piano_song_list");
                return new com.valtaza.piano.lib.databinding.FragmentPianoSongListBindingImpl(bindingComponent, view);
            case R.layout.layout_piano_no_data:
                checkTag(tag, "layout_piano_no_data");
                return new com.valtaza.piano.lib.databinding.LayoutPianoNoDataBindingImpl(bindingComponent, view);
            case R.layout.dialog_appreciate_finish:
                checkTag(tag, "dialog_appreciate_finish");
                return new flc.ast.databinding.DialogAppreciateFinishBindingImpl(bindingComponent, view);
            case R.layout.dialog_practice_finish:
                checkTag(tag, "dialog_practice_finish");
                return new flc.ast.databinding.DialogPracticeFinishBindingImpl(bindingComponent, view);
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
            sKeys.put("layout/activity_piano_free_train_0", R.layout.activity_piano_free_train);
            sKeys.put("layout/fragment_piano_rec_list_0", R.layout.fragment_piano_rec_list);
            sKeys.put("layout/activity_piano_rec_list_0", R.layout.activity_piano_rec_list);
            sKeys.put("layout/dialog_piano_rec_rename_0", R.layout.dialog_piano_rec_rename);
            sKeys.put("layout/dialog_piano_rec_del_0", R.layout.dialog_piano_rec_del);
            sKeys.put("layout/activity_piano_song_list_0", R.layout.activity_piano_song_list);
            sKeys.put("layout/fragment_piano_song_list_0", R.layout.fragment_piano_song_list);
            sKeys.put("layout/layout_piano_no_data_0", R.layout.layout_piano_no_data);
            sKeys.put("layout/dialog_appreciate_finish_0", R.layout.dialog_appreciate_finish);
            sKeys.put("layout/dialog_practice_finish_0", R.layout.dialog_practice_finish);
            sKeys.put("layout/activity_piano_song_train_0", R.layout.activity_piano_song_train);
        }
    }
}
