/*
 * Turns a layout id and its inflated root view into the matching binding object, and maps root
 * tags and variable ids back to layout ids and variable names. getDataBinder picks a case by
 * layout id, then checkTag confirms that the root's tag names that same layout before the binding
 * is built, so a view from another layout fails with an exception instead of binding the wrong
 * fields. getLayoutId reads the tag table in InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup; both tables are filled by static initializers the first time their class is used.
 * The switch and the tag table name the same layouts, so a change to one needs the same change to
 * the other.
 */
package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAllBindingImpl;
import flc.ast.databinding.ActivityCopyBindingImpl;
import flc.ast.databinding.ActivityGraffitiBindingImpl;
import com.valtaza.game.databinding.DialogGameCbvSetBindingImpl;
import com.valtaza.game.databinding.FragmentGameCrazyBombBindingImpl;
import com.valtaza.game.databinding.FragmentGameTurnTableBindingImpl;

import flc.ast.databinding.ActivityGameContainerBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPianoSongTrainBindingImpl;
import flc.ast.databinding.FragmentGamesBindingImpl;
import flc.ast.databinding.FragmentHandSpeedBindingImpl;
import flc.ast.databinding.ActivityPinyinBindingImpl;
import flc.ast.databinding.ActivityPinyinAlphabetBindingImpl;
import flc.ast.databinding.ActivityPinyinInfoBindingImpl;
import flc.ast.databinding.ActivityPinyinSyllabaryListBindingImpl;
import flc.ast.databinding.ItemPinyinCharBindingImpl;
import flc.ast.databinding.ActivitySelPassDzBindingImpl;
import flc.ast.databinding.ActivityTypingChallengeBindingImpl;
import flc.ast.databinding.ActivityTypingChallenge2BindingImpl;
import flc.ast.databinding.DialogCharSetBindingImpl;
import flc.ast.databinding.ActivityIdiomGameBindingImpl;
import flc.ast.databinding.ActivityIdiomGuessBindingImpl;
import flc.ast.databinding.ItemIdiomGuessBindingImpl;
import flc.ast.databinding.ActivitySelPassIdiomBindingImpl;
import flc.ast.databinding.ActivityIdiomPjBindingImpl;
import flc.ast.databinding.ActivityIdiomXxBindingImpl;
import flc.ast.databinding.FragmentKnowledgeBindingImpl;
import flc.ast.databinding.DialogIdiomGameRetBindingImpl;
import flc.ast.databinding.ActivityLearnWordBindingImpl;
import flc.ast.databinding.DialogLearnWordRetBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdBaseTestBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdTestTitleBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdTestAnswerBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdLearnWordBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdListenTestBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdFillWordBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdLetterBindingImpl;
import flc.ast.databinding.ActivityRecordBindingImpl;
import flc.ast.databinding.FragmentGraffitiBindingImpl;
import flc.ast.databinding.ItemRecordBindingImpl;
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

    /**
     * Lists the mappers that are asked about layout ids and tags that this class does not know;
     * the data binding library consults them alongside this one, so bindings that live in those
     * modules still resolve.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>();
        // The androidx base-adapters mapper is added first, then the two module mappers; the shown
        // code never adds a mapper twice.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        // Only these three mappers are listed, so the game, endic and piano bindings that
        // getDataBinder builds are matched by this class's own switch, not by a module mapper.
        result.add(new com.valtaza.finddiff.lib.DataBinderMapperImpl());
        // A new ArrayList with new mapper objects is built on every call, so a caller that changes
        // the returned list affects no later call.
        return result;
    }

    /**
     * Builds the binding for one root view in three steps: the layout id selects the case,
     * checkTag compares the view's tag with that layout's name, and only then is the binding made
     * from the component and the view. An id that no case names returns null instead of throwing.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // R's layout ids are constants, so they serve as the layout codes.
        final Object tag = view.getTag();
        // Every case has the same shape. A new layout needs a case here and an entry in
        // InnerLayoutIdLookup, and both must be spelled from the same layout name.
        switch (layoutId) {
            case R.layout.activity_home:
                // Example: a root inflated from activity_home carries the tag
                // layout/activity_home_0 and passes; the same id paired with a root tagged
                // layout/fragment_games_0 makes checkTag throw before any binding object exists.
                checkTag(tag, "activity_home");
                return new ActivityHomeBindingImpl(bindingComponent, view);
            // Each case returns at once, so control never falls through into the next layout's tag
            // check.
            case R.layout.activity_piano_song_train:
                checkTag(tag, "activity_piano_song_train");
                return new ActivityPianoSongTrainBindingImpl(bindingComponent, view);
            case R.layout.fragment_games:
                checkTag(tag, "fragment_games");
                return new FragmentGamesBindingImpl(bindingComponent, view);
            case R.layout.fragment_hand_speed:
                checkTag(tag, "fragment_hand_speed");
                return new FragmentHandSpeedBindingImpl(bindingComponent, view);
            case R.layout.activity_df_game:
                checkTag(tag, "activity_df_game");
                // Classes with no import are written with their full package, which has the same
                // effect as importing them; the package must match the one in which that binding
                // class lives.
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
            case R.layout.activity_yi_bi:
                checkTag(tag, "activity_yi_bi");
                return new flc.ast.databinding.ActivityYiBiBindingImpl(bindingComponent, view);
            case R.layout.activity_game_yibi:
                checkTag(tag, "activity_game_yibi");
                // Bindings from the com.valtaza.game package are matched against this app's R ids
                // here, so this class, not a game module mapper, builds them.
                return new com.valtaza.game.databinding.ActivityGameYibiBindingImpl(bindingComponent, view);
            case R.layout.fragment_game_yb_level_container:
                checkTag(tag, "fragment_game_yb_level_container");
                return new com.valtaza.game.databinding.FragmentGameYbLevelContainerBindingImpl(bindingComponent, view);
            case R.layout.fragment_game_yb_sel_level:
                checkTag(tag, "fragment_game_yb_sel_level");
                return new com.valtaza.game.databinding.FragmentGameYbSelLevelBindingImpl(bindingComponent, view);
            case R.layout.fragment_game_yb_play:
                checkTag(tag, "fragment_game_yb_play");
                return new com.valtaza.game.databinding.FragmentGameYbPlayBindingImpl(bindingComponent, view);
            case R.layout.dialog_game_yb_passed:
                checkTag(tag, "dialog_game_yb_passed");
                return new com.valtaza.game.databinding.DialogGameYbPassedBindingImpl(bindingComponent, view);
            case R.layout.activity_idiom_game:
                checkTag(tag, "activity_idiom_game");
                return new ActivityIdiomGameBindingImpl(bindingComponent, view);
            case R.layout.activity_idiom_guess:
                checkTag(tag, "activity_idiom_guess");
                return new ActivityIdiomGuessBindingImpl(bindingComponent, view);
            case R.layout.item_idiom_guess:
                checkTag(tag, "item_idiom_guess");
                return new ItemIdiomGuessBindingImpl(bindingComponent, view);
            case R.layout.activity_sel_pass_idiom:
                checkTag(tag, "activity_sel_pass_idiom");
                return new ActivitySelPassIdiomBindingImpl(bindingComponent, view);
            case R.layout.activity_idiom_pj:
                checkTag(tag, "activity_idiom_pj");
                return new ActivityIdiomPjBindingImpl(bindingComponent, view);
            case R.layout.activity_idiom_xx:
                checkTag(tag, "activity_idiom_xx");
                return new ActivityIdiomXxBindingImpl(bindingComponent, view);
            case R.layout.fragment_knowledge:
                checkTag(tag, "fragment_knowledge");
                return new FragmentKnowledgeBindingImpl(bindingComponent, view);
            case R.layout.dialog_idiom_game_ret:
                checkTag(tag, "dialog_idiom_game_ret");
                return new DialogIdiomGameRetBindingImpl(bindingComponent, view);
            case R.layout.activity_learn_word:
                checkTag(tag, "activity_learn_word");
                return new ActivityLearnWordBindingImpl(bindingComponent, view);
            case R.layout.dialog_learn_word_ret:
                checkTag(tag, "dialog_learn_word_ret");
                return new DialogLearnWordRetBindingImpl(bindingComponent, view);
            // The endic test layouts follow the same pattern, and their binding classes come from
            // the imported com.valtaza.endic.lib package.
            case R.layout.activity_ed_base_test:
                checkTag(tag, "activity_ed_base_test");
                return new ActivityEdBaseTestBindingImpl(bindingComponent, view);
            case R.layout.layout_ed_test_title:
                checkTag(tag, "layout_ed_test_title");
                return new LayoutEdTestTitleBindingImpl(bindingComponent, view);
            case R.layout.layout_ed_test_answer:
                checkTag(tag, "layout_ed_test_answer");
                return new LayoutEdTestAnswerBindingImpl(bindingComponent, view);
            case R.layout.layout_ed_learn_word:
                checkTag(tag, "layout_ed_learn_word");
                return new LayoutEdLearnWordBindingImpl(bindingComponent, view);
            case R.layout.layout_ed_listen_test:
                checkTag(tag, "layout_ed_listen_test");
                return new LayoutEdListenTestBindingImpl(bindingComponent, view);
            case R.layout.layout_ed_fill_word:
                checkTag(tag, "layout_ed_fill_word");
                return new LayoutEdFillWordBindingImpl(bindingComponent, view);
            case R.layout.fragment_ed_letter:
                checkTag(tag, "fragment_ed_letter");
                return new FragmentEdLetterBindingImpl(bindingComponent, view);
            case R.layout.activity_all:
                checkTag(tag, "activity_all");
                return new ActivityAllBindingImpl(bindingComponent, view);
            case R.layout.activity_graffiti:
                checkTag(tag, "activity_graffiti");
                return new ActivityGraffitiBindingImpl(bindingComponent, view);
            case R.layout.fragment_graffiti:
                checkTag(tag, "fragment_graffiti");
                return new FragmentGraffitiBindingImpl(bindingComponent, view);
            case R.layout.activity_record:
                checkTag(tag, "activity_record");
                return new ActivityRecordBindingImpl(bindingComponent, view);
            case R.layout.activity_copy:
                checkTag(tag, "activity_copy");
                return new ActivityCopyBindingImpl(bindingComponent, view);
            case R.layout.item_record:
                checkTag(tag, "item_record");
                return new ItemRecordBindingImpl(bindingComponent, view);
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
            // From here to the end, the piano layouts mix flc.ast and com.valtaza.piano.lib
            // bindings, so the package in each case has to be checked one by one.
            case R.layout.activity_piano_free_train:
                checkTag(tag, "activity_piano_free_train");
                return new flc.ast.databinding.ActivityPianoFreeTrainBindingImpl(bindingComponent, view);
            case R.layout.fragment_piano_rec_list:
                checkTag(tag, "fragment_piano_rec_list");
                return new flc.ast.databinding.FragmentPianoRecListBindingImpl(bindingComponent, view);
            case R.layout.activity_piano_rec_list:
                checkTag(tag, "activity_piano_rec_list");
                // activity_piano_rec_list binds through the piano library package, while
                // fragment_piano_rec_list just above binds through flc.ast; the two similar names
                // lead to different packages.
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
        // Reached only when no case matched, so an unknown id returns null; a known id with a
        // wrong tag never gets here, because checkTag has already thrown.
        return null;
    }

    /** The root's tag must be the one given in the layout file; any other means another layout. */
    private static void checkTag(Object tag, String layoutName) {
        // A null tag is rejected first with its own message. Without this check, the comparison
        // below would still fail and report an invalid tag that reads as null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The expected string is built from the name on every call. For item_record it is
        // layout/item_record_0. Comparing with equals on the built string also rejects a tag that
        // is not a String, since equals is false for any other type.
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            // The message carries both the expected layout name and the tag actually received,
            // which shows which layout the view really came from.
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
    }

    /**
     * The form that takes several root views returns null for every layout id, so no layout here
     * can be bound from a view array through this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This mapper keeps no state, so this null result does not depend on any earlier call.
        return null;
    }

    /**
     * Turns a root tag back into its layout id. A result of 0 means no match, so a miss needs no
     * exception handling.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 before the table is read.
        if (tag == null) {
            return 0;
        }
        // The table holds boxed ids, and a missing key yields null. The next line turns that null
        // into 0 instead of unboxing it, which would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Example: layout/fragment_fish_0 returns R.layout.fragment_fish, while
        // layout/fragment_fish_1 is not in the table and returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a variable id into its variable name; SparseArray.get returns null for a key it does
     * not hold, so an unknown id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 are present, so an argument of 1 returns clickListener and an argument
        // of 2 returns null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds the table that maps variable ids to names. Its static block runs when the class is
     * first used, which is the first convertBrIdToString call unless other code touches sKeys
     * sooner.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<>();

        static {
            // The keys are small consecutive ints, which a SparseArray stores without boxing them
            // the way a HashMap would.
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
        }
    }

    /**
     * Holds the table that maps tags to layout ids for getLayoutId. Each key is the layout name
     * written as layout/<name>_0, the same form that checkTag expects, so each tag that checkTag
     * accepts for a switch case is a key here.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>();

        static {
            // Keys must stay unique, because a second put with the same tag would replace the
            // first id without any error.
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
            sKeys.put("layout/fragment_hand_speed_0", R.layout.fragment_hand_speed);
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
            sKeys.put("layout/activity_yi_bi_0", R.layout.activity_yi_bi);
            sKeys.put("layout/activity_game_yibi_0", R.layout.activity_game_yibi);
            sKeys.put("layout/fragment_game_yb_level_container_0", R.layout.fragment_game_yb_level_container);
            sKeys.put("layout/fragment_game_yb_sel_level_0", R.layout.fragment_game_yb_sel_level);
            sKeys.put("layout/fragment_game_yb_play_0", R.layout.fragment_game_yb_play);
            sKeys.put("layout/dialog_game_yb_passed_0", R.layout.dialog_game_yb_passed);
            sKeys.put("layout/activity_idiom_game_0", R.layout.activity_idiom_game);
            sKeys.put("layout/activity_idiom_guess_0", R.layout.activity_idiom_guess);
            sKeys.put("layout/item_idiom_guess_0", R.layout.item_idiom_guess);
            sKeys.put("layout/activity_sel_pass_idiom_0", R.layout.activity_sel_pass_idiom);
            sKeys.put("layout/activity_idiom_pj_0", R.layout.activity_idiom_pj);
            sKeys.put("layout/activity_idiom_xx_0", R.layout.activity_idiom_xx);
            sKeys.put("layout/fragment_knowledge_0", R.layout.fragment_knowledge);
            sKeys.put("layout/dialog_idiom_game_ret_0", R.layout.dialog_idiom_game_ret);
            sKeys.put("layout/activity_learn_word_0", R.layout.activity_learn_word);
            sKeys.put("layout/dialog_learn_word_ret_0", R.layout.dialog_learn_word_ret);
            sKeys.put("layout/activity_ed_base_test_0", R.layout.activity_ed_base_test);
            sKeys.put("layout/layout_ed_test_title_0", R.layout.layout_ed_test_title);
            sKeys.put("layout/layout_ed_test_answer_0", R.layout.layout_ed_test_answer);
            sKeys.put("layout/layout_ed_learn_word_0", R.layout.layout_ed_learn_word);
            sKeys.put("layout/layout_ed_listen_test_0", R.layout.layout_ed_listen_test);
            sKeys.put("layout/layout_ed_fill_word_0", R.layout.layout_ed_fill_word);
            sKeys.put("layout/fragment_ed_letter_0", R.layout.fragment_ed_letter);
            sKeys.put("layout/activity_all_0", R.layout.activity_all);
            sKeys.put("layout/activity_graffiti_0", R.layout.activity_graffiti);
            sKeys.put("layout/fragment_graffiti_0", R.layout.fragment_graffiti);
            sKeys.put("layout/activity_record_0", R.layout.activity_record);
            sKeys.put("layout/activity_copy_0", R.layout.activity_copy);
            sKeys.put("layout/item_record_0", R.layout.item_record);
            sKeys.put("layout/activity_game_container_0", R.layout.activity_game_container);
            sKeys.put("layout/fragment_game_crazy_bomb_0", R.layout.fragment_game_crazy_bomb);
            sKeys.put("layout/dialog_game_cbv_set_0", R.layout.dialog_game_cbv_set);
            sKeys.put("layout/fragment_game_turn_table_0", R.layout.fragment_game_turn_table);
            sKeys.put("layout/activity_jfcz_0", R.layout.activity_jfcz);
            sKeys.put("layout/activity_wooden_fish_0", R.layout.activity_wooden_fish);
            sKeys.put("layout/activity_wooden_fish_set_0", R.layout.activity_wooden_fish_set);
            sKeys.put("layout/fragment_fish_0", R.layout.fragment_fish);
            sKeys.put("layout/fragment_fish_set_0", R.layout.fragment_fish_set);
            sKeys.put("layout/dialog_sel_sound_0", R.layout.dialog_sel_sound);
            sKeys.put("layout/item_rv_wooden_fish_style_0", R.layout.item_rv_wooden_fish_style);
            sKeys.put("layout/item_rv_music_tone_style_0", R.layout.item_rv_music_tone_style);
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
            // The piano song train entry comes last here though it is second in the switch; the
            // order of puts into a HashMap has no effect, only whether the entry exists.
            sKeys.put("layout/activity_piano_song_train_0", R.layout.activity_piano_song_train);
        }
    }
}
