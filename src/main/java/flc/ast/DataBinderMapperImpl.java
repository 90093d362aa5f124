package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPinyinBindingImpl;
import flc.ast.databinding.ActivityPinyinAlphabetBindingImpl;
import flc.ast.databinding.ActivityPinyinInfoBindingImpl;
import flc.ast.databinding.ActivityPinyinSyllabaryListBindingImpl;
import flc.ast.databinding.ItemPinyinCharBindingImpl;
import flc.ast.databinding.ActivitySelPassDzBindingImpl;
import flc.ast.databinding.ActivityTypingChallengeBindingImpl;
import flc.ast.databinding.ActivityTypingChallenge2BindingImpl;
import flc.ast.databinding.DialogCharSetBindingImpl;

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
        result.add(new com.valtaza.finddiff.lib.DataBinderMapperImpl());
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
            case R.layout.activity_df_game:
                checkTag(tag, "activity_df_game");
                return new flc.ast.databinding.ActivityDfGameBindingImpl(bindingComponent, view);
            case R.layout.dialog_game_ret:
                checkTag(tag, "dialog_game_ret");
                return new flc.ast.databinding.DialogGameRetBindingImpl(bindingComponent, view);
            case R.layout.activity_pinyin:
                checkTag(tag, "activity_pinyin");
                return new ActivityPinyinBindingImpl(bindingComponent, view);
            case R.layout.activity_pinyin_alphabet:
                checkTag(tag, "activity_pinyin_alphabet");
                return new ActivityPinyinAlphabetBindingImpl(bindingComponent, view);
            case R.layout.activity_pinyin_info:
                checkTag(tag, "activity_pinyin_info");
                return new ActivityPinyinInfoBindingImpl(bindingComponent, view);
            case R.layout.activity_pinyin_syllabary_list:
                checkTag(tag, "activity_pinyin_syllabary_list");
                return new ActivityPinyinSyllabaryListBindingImpl(bindingComponent, view);
            case R.layout.item_pinyin_char:
                checkTag(tag, "item_pinyin_char");
                return new ItemPinyinCharBindingImpl(bindingComponent, view);
            case R.layout.activity_sel_pass_dz:
                checkTag(tag, "activity_sel_pass_dz");
                return new ActivitySelPassDzBindingImpl(bindingComponent, view);
            case R.layout.activity_typing_challenge:
                checkTag(tag, "activity_typing_challenge");
                return new ActivityTypingChallengeBindingImpl(bindingComponent, view);
            case R.layout.activity_typing_challenge2:
                checkTag(tag, "activity_typing_challenge2");
                return new ActivityTypingChallenge2BindingImpl(bindingComponent, view);
            case R.layout.dialog_char_set:
                checkTag(tag, "dialog_char_set");
                return new DialogCharSetBindingImpl(bindingComponent, view);
            case R.layout.activity_shudu_level:
                checkTag(tag, "activity_shudu_level");
                return new flc.ast.databinding.ActivityShuduLevelBindingImpl(bindingComponent, view);
            case R.layout.fragment_game_sd_play:
                checkTag(tag, "fragment_game_sd_play");
                return new flc.ast.databinding.FragmentGameSdPlayBindingImpl(bindingComponent, view);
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
            sKeys.put("layout/activity_df_game_0", R.layout.activity_df_game);
            sKeys.put("layout/dialog_game_ret_0", R.layout.dialog_game_ret);
            sKeys.put("layout/activity_pinyin_0", R.layout.activity_pinyin);
            sKeys.put("layout/activity_pinyin_alphabet_0", R.layout.activity_pinyin_alphabet);
            sKeys.put("layout/activity_pinyin_info_0", R.layout.activity_pinyin_info);
            sKeys.put("layout/activity_pinyin_syllabary_list_0", R.layout.activity_pinyin_syllabary_list);
            sKeys.put("layout/item_pinyin_char_0", R.layout.item_pinyin_char);
            sKeys.put("layout/activity_sel_pass_dz_0", R.layout.activity_sel_pass_dz);
            sKeys.put("layout/activity_typing_challenge_0", R.layout.activity_typing_challenge);
            sKeys.put("layout/activity_typing_challenge2_0", R.layout.activity_typing_challenge2);
            sKeys.put("layout/dialog_char_set_0", R.layout.dialog_char_set);
            sKeys.put("layout/activity_shudu_level_0", R.layout.activity_shudu_level);
            sKeys.put("layout/fragment_game_sd_play_0", R.layout.fragment_game_sd_play);
        }
    }
}
