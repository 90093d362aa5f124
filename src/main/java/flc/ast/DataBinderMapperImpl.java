package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.databinding.DialogGameCbvSetBindingImpl;
import com.valtaza.game.databinding.FragmentGameCrazyBombBindingImpl;
import com.valtaza.game.databinding.FragmentGameTurnTableBindingImpl;

import flc.ast.databinding.ActivityGameContainerBindingImpl;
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
            case R.layout.activity_game_container:
                checkTag(tag, "activity_game_container");
                return new ActivityGameContainerBindingImpl(bindingComponent, view);
            case R.layout.fragment_game_crazy_bomb:
                checkTag(tag, "fragment_game_crazy_bomb");
                return new FragmentGameCrazyBombBindingImpl(bindingComponent, view);
            case R.layout.dialog_game_cbv_set:
                checkTag(tag, "dialog_game_cbv_set");
                return new DialogGameCbvSetBindingImpl(bindingComponent, view);
            case R.layout.fragment_game_turn_table:
                checkTag(tag, "fragment_game_turn_table");
                return new FragmentGameTurnTableBindingImpl(bindingComponent, view);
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
            sKeys.put("layout/activity_game_container_0", R.layout.activity_game_container);
            sKeys.put("layout/fragment_game_crazy_bomb_0", R.layout.fragment_game_crazy_bomb);
            sKeys.put("layout/dialog_game_cbv_set_0", R.layout.dialog_game_cbv_set);
            sKeys.put("layout/fragment_game_turn_table_0", R.layout.fragment_game_turn_table);
        }
    }
}
