/*
 * Level picker for one of three content sets, chosen by the "type" extra: 1 loads virtue words, 2
 * loads idioms and any other value loads single characters. The full list is shown in pages of 24
 * levels in a grid of 6 rows by 4 columns. ivNext moves forward a page, and ivBack moves back a
 * page or leaves when already on the first page. A tap turns the page-relative position into an
 * absolute level index, checks it against the unlocked count from LevelConfig and then opens the
 * matching typing challenge.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DZSelPassAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivitySelPassDzBinding;

import java.util.List;

import syxx.qoso.saxg.R;

import app.letter.LevelConfig;
import app.letter.LetterDataSource;

public class SelPassDZActivity extends BaseAc<ActivitySelPassDzBinding> {
    // 关卡列表适配器
    public DZSelPassAdapter mSelPassAdapter;
    // 第几页从0开始
    public int mCurPage = 0;
    // 是否还有更多数据
    public boolean hasMoreData = true;
    // 完整的关卡数据
    private List<MyLetterBean> mAllPassData;
    // 每页显示的关卡数量
    public static final int PAGE_SIZE = 6 * 4;// 6行，4列
    // Grid行数
    public static final int ROW_COUNT = 6;
    // Grid列数
    public static final int COLUMN_COUNT = 4;
    /**
     * 1 and 2 select special sets; every other value is handled as type 0.
     */
    private int mCurrentType = 0;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SelPassDZActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pass_dz;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);

        mCurrentType = getIntent().getIntExtra("type", 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, COLUMN_COUNT);
        mDataBinding.rvList.setLayoutManager(gridLayoutManager);
        mSelPassAdapter = new DZSelPassAdapter(COLUMN_COUNT);
        mSelPassAdapter.setOnItemClickListener(this);
        // The adapter's mode is set here and again in initData, after the list source is chosen.
        mSelPassAdapter.mode = mCurrentType;
        mSelPassAdapter.notifyDataSetChanged();
        mDataBinding.rvList.setAdapter(mSelPassAdapter);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (mCurrentType == 1) {
            mAllPassData = LetterDataSource.getVirtueWords();
        } else if (mCurrentType == 2) {
            mAllPassData = LetterDataSource.getIdioms();
        } else {
            mAllPassData = LetterDataSource.getSingleCharacters();
        }
        mSelPassAdapter.mode = mCurrentType;
        mSelPassAdapter.notifyDataSetChanged();
        // 拉取第一页数据
        getFirstPageData();
    }

    private void getFirstPageData() {
        mCurPage = 0;
        hasMoreData = true;

        updatePassData();
    }

    private void getNextPageData() {
        if (!hasMoreData) return;
        // Ceiling division: 50 levels give (50 + 23) / 24 = 3 pages, numbered 0 to 2. Pressing
        // next on page 2 shows the last-page toast and clears hasMoreData, and later presses
        // return early until going back a page resets it.
        int totalPages = (mAllPassData.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (mCurPage + 1 < totalPages) {
            mCurPage++;
            updatePassData();
            executeAnim();
        } else {
            ToastUtils.showShort("已经是最后一页");
            hasMoreData = false;
        }
    }

    private void getPrePageData() {
        if (mCurPage > 0) {
            mCurPage--;
            updatePassData();
            executeAnim();
            // Moving back a page always leaves a later page available, so next is re-enabled.
            hasMoreData = true;
        }
    }

    private void updatePassData() {
        // With no data, nothing is shown and the adapter keeps whatever list it had.
        if (mAllPassData == null || mAllPassData.isEmpty()) return;
        int startIndex = mCurPage * PAGE_SIZE;
        int endIndex = Math.min(startIndex + PAGE_SIZE, mAllPassData.size());
        if (startIndex < endIndex) {
            // subList is a view over mAllPassData, not a copy. Page 1 of 50 levels spans index 24
            // up to min(48, 50) = 48.
            List<MyLetterBean> pageData = mAllPassData.subList(startIndex, endIndex);
            mSelPassAdapter.setList(pageData);
            // The offset tells the adapter the absolute index of its first cell, for example 24 on
            // page 1.
            mSelPassAdapter.offset = startIndex;
            mSelPassAdapter.notifyDataSetChanged();
        }
    }

    public void executeAnim() {
        mDataBinding.rvList.scheduleLayoutAnimation();
    }

    @Override
    public void onClickCallback(View v) {
        // Back pops a page first and only closes the screen from page 0.
        if (v == mDataBinding.ivBack) {
            if (mCurPage == 0) {
                this.onBackPressed();
            } else {
                getPrePageData();
            }
        } else if (v == mDataBinding.ivNext) {
            getNextPageData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every visible cell when the screen comes back to the front.
        if (mSelPassAdapter != null) {
            mSelPassAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Converts a page-relative position to an absolute index; position 3 on page 1 gives 24 +
        // 3 = 27.
        int abPosition = mCurPage * PAGE_SIZE + position;

        int userLevel = 0;
        if (mCurrentType == 1){
            userLevel =  LevelConfig.getVirtueWordLevel();
        }else if (mCurrentType == 2){
            userLevel = LevelConfig.getIdiomLevel();
        }else {
            userLevel = LevelConfig.getSingleCharacterLevel();
        }
        // userLevel is the count of playable levels: index i opens only when i + 1 is at most
        // userLevel, so a userLevel of 5 allows indexes 0 to 4.
        if (abPosition + 1 > userLevel){
            ToastUtils.showShort("请先通过前面的关卡");
            return;
        }
        // An index past the end of the list shows a no-data toast and does not start a challenge.
        if (abPosition < mAllPassData.size()) {
            if (mCurrentType == 0){
                // Type 0 opens TypingChallengeActivity2 with the index only, while types 1 and 2
                // open TypingChallengeActivity with the type and the index.
                TypingChallengeActivity2.start(mContext,abPosition);

            }else {
                TypingChallengeActivity.start(this, mCurrentType, abPosition);
            }
        } else {
            ToastUtils.showShort("暂无此关卡数据");
        }
    }
}
