/*
 * Shows a grid of idiom levels, four columns by six rows, one page of 24 at a time, and moves
 * between pages with the previous and next arrows. Every page load goes through getPageData, which
 * fetches items asynchronously and hands a plain object list to the page callbacks. Those
 * callbacks update the shared state mCurPage and hasMoreData, which decides whether the next arrow
 * is visible. Tapping a puzzle item opens it only when its id is within the stored pass count; a
 * locked item shows a toast asking the player to clear the previous level first.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;

import app.idiom.IdiomPrefs;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomSelPassAdapter;
import flc.ast.databinding.ActivitySelPassIdiomBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

import syxx.qoso.saxg.R;

import idiompage.IdiomPageRequest;

public class SelPassIdiomActivity extends BaseAc<ActivitySelPassIdiomBinding> {
    /**
     * Zero-based index of the page on screen. It is changed before each load and stepped back if a
     * next page comes back empty.
     */
    public int mCurPage = 0;

    public IdiomSelPassAdapter mSelPassAdapter;

    public static final int COLUMN_COUNT = 4;
    public static final int ROW_COUNT = 6;
    /**
     * 6 x 4 = 24 items per page, so one page fills the grid.
     */
    public static final int PAGE_SIZE = ROW_COUNT * COLUMN_COUNT;

    public SelPassIdiomActivity() {
    }

    /**
     * Becomes false once a page comes back shorter than PAGE_SIZE or empty. It then hides the next
     * arrow and makes getNextPageData return early.
     */
    public boolean hasMoreData = true;

    public void getPageData(int page, int pageSize, @NonNull IRetCallback<List<Object>> ret) {
        // The request takes the page size first and the page index second. Results are copied into
        // a List<Object> for the adapter, and a null result arrives as an empty list.
        RxUtil.get(new IRetCallback<List<IdiomPj>>() {
            @Override
            public void onResult(List<IdiomPj> data) {
                List<Object> list = new ArrayList<>();
                if (data != null) {
                    for (Object val : data) {
                        list.add(val);
                    }
                }
                ret.onResult(list);
            }
        }, new IdiomPageRequest(pageSize, page));
    }

    private void getFirstPageData() {
        mCurPage = 0;
        hasMoreData = true;

        getPageData(0, PAGE_SIZE, new IRetCallback<List<Object>>() {
            @Override
            public void onResult(List<Object> data) {
                // A short first page means nothing follows it: with 20 items in total, page 0
                // holds 20 < 24, so the next arrow is hidden.
                if (data == null || data.size() < PAGE_SIZE) {
                    hasMoreData = false;
                }
                mSelPassAdapter.setNewInstance(data);
                executeAnim();

                // INVISIBLE, unlike GONE, keeps the arrow's space in the layout.
                mDataBinding.ivNextPage.setVisibility(hasMoreData ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void getNextPageData() {
        if (!hasMoreData) {
            return;
        }

        // The index moves forward before the load, so an empty result has to step it back to keep
        // it matching the grid.
        mCurPage++;
        getPageData(mCurPage, PAGE_SIZE, new IRetCallback<List<Object>>() {
            @Override
            public void onResult(List<Object> data) {
                // Example with 48 items: page 1 is full, so the arrow stays. The next tap loads
                // page 2, gets nothing, returns mCurPage to 1, hides the arrow and leaves the
                // current items in place.
                if (data == null || data.size() == 0) {
                    mCurPage--;
                    hasMoreData = false;
                }

                if (data != null && data.size() < PAGE_SIZE) {
                    hasMoreData = false;
                }

                if (data != null && data.size() > 0) {
                    mSelPassAdapter.setNewInstance(data);
                    executeAnim();
                }

                mDataBinding.ivNextPage.setVisibility(hasMoreData ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void getPrePageData() {
        // Guards direct calls; the click handler already turns a previous tap on page 0 into
        // leaving the screen.
        if (mCurPage == 0) {
            return;
        }

        mCurPage--;
        getPageData(mCurPage, PAGE_SIZE, new IRetCallback<List<Object>>() {
            @Override
            public void onResult(List<Object> data) {
                mSelPassAdapter.setNewInstance(data);

                // Going back means a later page has already been seen, so the next arrow and
                // hasMoreData are restored.
                mDataBinding.ivNextPage.setVisibility(View.VISIBLE);
                hasMoreData = true;

                executeAnim();
            }
        });
    }

    public void executeAnim() {
        // Replays the grid's layout animation on its next layout pass, after setNewInstance has
        // swapped in new items.
        mDataBinding.rvSelPass.scheduleLayoutAnimation();
    }

    @Override
    public void initData() {
        getFirstPageData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, COLUMN_COUNT);
        mDataBinding.rvSelPass.setLayoutManager(gridLayoutManager);
        mSelPassAdapter = new IdiomSelPassAdapter(COLUMN_COUNT);
        // The activity listens to the items and both arrows; their handling is in
        // onItemClickCallback and onClickCallback below.
        mSelPassAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelPass.setAdapter(mSelPassAdapter);
        mDataBinding.ivNextPage.setOnClickListener(this);
        mDataBinding.ivPrePage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivPrePage) {
            // On the first page, the previous arrow acts as back.
            if (mCurPage == 0) {
                onBackPressed();
                return;
            }
            getPrePageData();
        } else if (view == mDataBinding.ivNextPage) {
            getNextPageData();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pass_idiom;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        boolean isUnlock = true;
        if (item instanceof IdiomPj) {
            IdiomPj pj = (IdiomPj) item;
            // A puzzle level is unlocked when its id does not exceed the stored puzzle pass value;
            // with a stored pass of 5, ids 1 to 5 open and id 6 shows the toast.
            isUnlock = pj.getId() <= IdiomPrefs.getPjPass();
            if (isUnlock) {
                // The chosen level is handed over through a static field, so it must be set before
                // the activity is started.
                IdiomPjActivity.sIdiomPj = pj;
                startActivity(IdiomPjActivity.class);
            }
        } else if (item instanceof IdiomErr) {
            // Error-type items are only checked for the lock here; an unlocked one triggers
            // nothing else in this method.
            isUnlock = ((IdiomErr) item).getId() <= IdiomPrefs.getErrPass();
        } else {
            // Items of any other type are ignored, with no toast.
            return;
        }
        if (!isUnlock) {
            ToastUtils.showShort(R.string.idiom_unlock_pre_check_point);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every item each time the screen returns to the foreground. The check covers an
        // adapter that has not been created yet.
        if (mSelPassAdapter != null) {
            mSelPassAdapter.notifyDataSetChanged();
        }
    }
}
