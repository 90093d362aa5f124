/*
 * Shows the pinyin letters in six three-column grids and, while reading is switched on, speaks a
 * tapped letter aloud and highlights it. initView gives each RecyclerView its own LetterAdapter
 * and routes every item tap and the read toggle back to this activity. initData fills the six
 * adapters with fixed lists and then creates the TextToSpeech engine. A tap with reading on moves
 * one shared highlight, tracked by oldAdapter and oldPosition, from its previous cell (possibly in
 * another grid) to the tapped cell, then speaks that bean's pinyin. onDestroy shuts the engine
 * down.
 */
package flc.ast.activity;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.LetterAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivityPinyinAlphabetBinding;

import java.util.ArrayList;
import java.util.Locale;

import syxx.qoso.saxg.R;

public class PinyinAlphabetActivity extends BaseAc<ActivityPinyinAlphabetBinding> {

    /**
     * One adapter per grid, rv1 to rv6; onItemClickCallback tells them apart by reference
     * comparison, so each must stay a distinct instance.
     */
    private LetterAdapter letterAdapter1, letterAdapter2, letterAdapter3, letterAdapter4, letterAdapter5, letterAdapter6;
    private TextToSpeech myTTS;
    /**
     * Together with oldPosition this names the single highlighted cell across all six grids;
     * initView seeds it with the first grid so position 0 there is the starting pair.
     */
    private LetterAdapter oldAdapter;
    /**
     * Gates item taps: while false, a tap neither moves the highlight nor speaks.
     */
    private boolean isOpen = false;
    private int oldPosition = 0;//默认第一个的位置
    /**
     * Clears the selected flag on the previous cell and redraws only that item, then records the
     * new pair, marks it and redraws it. It needs oldAdapter to hold an item at oldPosition, so it
     * only works after initView and initData have run. Example: with grid 1 item 0 highlighted,
     * tapping grid 3 item 2 unsets grid 1 item 0 and sets grid 3 item 2. Tapping the highlighted
     * cell again clears it and then sets it again, so it stays selected.
     */
    private void setSelectPos(LetterAdapter adapter, int pos) {
        MyLetterBean lastBean = (MyLetterBean) oldAdapter.getItem(oldPosition);
        lastBean.selected = false;
        oldAdapter.notifyItemChanged(oldPosition);

        // The old pair must be cleared before it is overwritten; reversing the order would lose
        // track of the cell that is still drawn as selected.
        oldAdapter = adapter;
        oldPosition = pos;

        MyLetterBean bean = (MyLetterBean) adapter.getItem(pos);
        bean.selected = true;
        adapter.notifyItemChanged(pos);
    }
    @Override
    public int onCreate() {
        return R.layout.activity_pinyin_alphabet;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());

        // The read toggle reaches onClickCallback through this activity as listener.
        mDataBinding.tvStudyKind2Read.setOnClickListener(this);
        // With three columns the 6-item first list fills two rows and the 23-item second list
        // fills eight rows, the last holding two cells.
        mDataBinding.rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        letterAdapter1 = new LetterAdapter();
        mDataBinding.rv1.setAdapter(letterAdapter1);
        letterAdapter1.setOnItemClickListener(this);
        // Seeds the highlight pointer so the first setSelectPos call has a cell to clear.
        oldAdapter = letterAdapter1;

        mDataBinding.rv2.setLayoutManager(new GridLayoutManager(mContext, 3));
        letterAdapter2 = new LetterAdapter();
        mDataBinding.rv2.setAdapter(letterAdapter2);
        letterAdapter2.setOnItemClickListener(this);

        mDataBinding.rv3.setLayoutManager(new GridLayoutManager(mContext, 3));
        letterAdapter3 = new LetterAdapter();
        mDataBinding.rv3.setAdapter(letterAdapter3);
        letterAdapter3.setOnItemClickListener(this);

        mDataBinding.rv4.setLayoutManager(new GridLayoutManager(mContext, 3));
        letterAdapter4 = new LetterAdapter();
        mDataBinding.rv4.setAdapter(letterAdapter4);
        letterAdapter4.setOnItemClickListener(this);

        mDataBinding.rv5.setLayoutManager(new GridLayoutManager(mContext, 3));
        letterAdapter5 = new LetterAdapter();
        mDataBinding.rv5.setAdapter(letterAdapter5);
        letterAdapter5.setOnItemClickListener(this);

        mDataBinding.rv6.setLayoutManager(new GridLayoutManager(mContext, 3));
        letterAdapter6 = new LetterAdapter();
        mDataBinding.rv6.setAdapter(letterAdapter6);
        letterAdapter6.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The six lists hold 6, 23, 9, 5, 4 and 16 entries, and each bean is built with false as
        // its last argument. Entries may repeat a second string across grids, but each grid's
        // beans are separate objects, so highlighting one never marks another.
        letterAdapter1.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("a", "阿",false));
            add(new MyLetterBean("o", "喔",false));
            add(new MyLetterBean("e", "屙",false));
            add(new MyLetterBean("i", "衣",false));
            add(new MyLetterBean("u", "巫",false));
            add(new MyLetterBean("ü", "淤",false));
        }});
        letterAdapter2.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("b", "波",false));
            add(new MyLetterBean("p", "坡",false));
            add(new MyLetterBean("m", "摸",false));
            add(new MyLetterBean("f", "佛",false));
            add(new MyLetterBean("d", "嘚",false));
            add(new MyLetterBean("t", "特",false));
            add(new MyLetterBean("n", "呢",false));
            add(new MyLetterBean("l", "乐",false));
            add(new MyLetterBean("g", "哥",false));
            add(new MyLetterBean("k", "科",false));
            add(new MyLetterBean("h", "喝",false));
            add(new MyLetterBean("j", "鸡",false));
            add(new MyLetterBean("q", "七",false));
            add(new MyLetterBean("x", "西",false));
            add(new MyLetterBean("zh", "织",false));
            add(new MyLetterBean("ch", "痴",false));
            add(new MyLetterBean("sh", "诗",false));
            add(new MyLetterBean("r", "日",false));
            add(new MyLetterBean("z", "资",false));
            add(new MyLetterBean("c", "呲",false));
            add(new MyLetterBean("s", "丝",false));
            add(new MyLetterBean("y", "衣",false));
            add(new MyLetterBean("w", "巫",false));
        }});
        letterAdapter3.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("ai", "挨",false));
            add(new MyLetterBean("ei", "诶",false));
            add(new MyLetterBean("ui", "微",false));
            add(new MyLetterBean("ao", "凹",false));
            add(new MyLetterBean("ou", "欧",false));
            add(new MyLetterBean("iu", "优",false));
            add(new MyLetterBean("ie", "耶",false));
            add(new MyLetterBean("üe", "约",false));
            add(new MyLetterBean("er", "尔",false));
        }});
        letterAdapter4.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("an", "安",false));
            add(new MyLetterBean("en", "嗯",false));
            add(new MyLetterBean("in", "音",false));
            add(new MyLetterBean("un", "温",false));
            add(new MyLetterBean("ün", "晕",false));
        }});
        letterAdapter5.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("ang", "昂",false));
            add(new MyLetterBean("eng", "嗯",false));
            add(new MyLetterBean("ing", "鹰",false));
            add(new MyLetterBean("ong", "翁",false));
        }});
        letterAdapter6.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("zhi", "织",false));
            add(new MyLetterBean("chi", "痴",false));
            add(new MyLetterBean("shi", "诗",false));
            add(new MyLetterBean("ri", "日",false));
            add(new MyLetterBean("zi", "资",false));
            add(new MyLetterBean("ci", "呲",false));
            add(new MyLetterBean("si", "丝",false));
            add(new MyLetterBean("wu", "巫",false));
            add(new MyLetterBean("yi", "衣",false));
            add(new MyLetterBean("yu", "淤",false));
            add(new MyLetterBean("ye", "耶",false));
            add(new MyLetterBean("yue", "约",false));
            add(new MyLetterBean("yuan", "圆",false));
            add(new MyLetterBean("yin", "音",false));
            add(new MyLetterBean("yun", "晕",false));
            add(new MyLetterBean("ying", "鹰",false));
        }});
        // Engine setup is asynchronous; the language, pitch and rate are applied later, inside
        // onInit.
        initTextPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        // The label shows open_read while reading is off and close_read while it is on, so it
        // always names the action the next click performs.
        if (v.getId() == R.id.tvStudyKind2Read) {
            if (isOpen){
                isOpen = false;
                mDataBinding.tvStudyKind2Read.setText(R.string.open_read);
            }else {
                isOpen = true;
                mDataBinding.tvStudyKind2Read.setText(R.string.close_read);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (!isOpen){
            return;
        }
        // Each branch passes the matching typed field to setSelectPos. An adapter that is not one
        // of the six skips the highlight but still falls through to speak.
        if (adapter == letterAdapter1) {
            setSelectPos(letterAdapter1, position);
        }else if (adapter == letterAdapter2) {
            setSelectPos(letterAdapter2, position);
        }else if (adapter == letterAdapter3) {
            setSelectPos(letterAdapter3, position);
        }else if (adapter == letterAdapter4) {
            setSelectPos(letterAdapter4, position);
        }else if (adapter == letterAdapter5) {
            setSelectPos(letterAdapter5, position);
        }else if (adapter == letterAdapter6) {
            setSelectPos(letterAdapter6, position);
        }

        // The spoken text is the bean's pinyin field. Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so
        // a new tap cuts off any utterance still playing.
        MyLetterBean bean = (MyLetterBean) adapter.getItem(position);
        myTTS.speak(bean.pinyin, 0, null, null);
    }

    private void initTextPlayer() {
        myTTS = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On any status other than SUCCESS the engine keeps its default language, pitch
                // and rate.
                if (status == TextToSpeech.SUCCESS) {
                    myTTS.setLanguage(Locale.CHINA);
                    myTTS.setPitch(1.0f);//音调
                    myTTS.setSpeechRate(1.0f);//语速
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the speech engine's resources once the activity is destroyed.
        myTTS.shutdown();
    }

    /** The back click that the merged dispatcher (MultiTargetClickListener case 3) hands on. */
    public static void handleClick(PinyinAlphabetActivity activity, android.view.View v) {
        activity.onBackPressed();
    }
}
