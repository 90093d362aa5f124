/*
 * Shows a paged list of tagged resources fetched from a remote API and opens a tapped row in a web
 * view. initData gives one listener to both pull-to-refresh and load-more on the
 * SmartRefreshLayout, then starts a refresh automatically. Each gesture adjusts mPage and calls
 * getData, which requests that page and either replaces the list for page 0 or appends to it. The
 * shared mPage therefore decides both which page is requested and how the result is applied, so it
 * must be set before getData runs.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.AutoRefreshTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityAllBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import callback.ResultCallback;

import syxx.qoso.saxg.R;

public class AllActivity extends BaseAc<ActivityAllBinding> {

    /**
     * Holds the loaded StkResBean rows; getData replaces or appends its contents, and clicks read
     * items back out of it.
     */
    private HomeAdapter mHomeAdapter;
    /**
     * Zero-based page index: 0 means a refresh that replaces the list, and any higher value means
     * a load-more that appends.
     */
    public int mPage;

    @Override
    public int onCreate() {
        return R.layout.activity_all;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.contentLayout);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.rvList.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The click position indexes the adapter directly, so getItem returns the tapped row,
        // whose url and name become the web view's address and title.
        StkResBean resBean = mHomeAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, resBean.getUrl(), resBean.getName());
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setAccentColor(Color.WHITE));
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setAccentColor(Color.WHITE));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        //刷新和加载更多使用同一个监听
        final OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Resetting to 0 makes getData replace the list and finish the refresh rather than
                // append and finish a load-more.
                mPage = 0;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is advanced before fetching, e.g. from 0 to 1, so the request asks for
                // the second block of ten.
                mPage++;
                getData();
            }
        };
        refreshLayout.mRefreshListener = refreshListener;
        refreshLayout.mLoadMoreListener = refreshListener;
        // Load-more is turned on unless it was off and had been set manually; if it was already on
        // it stays on.
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;
        //自动刷新
        int delayed = refreshLayout.mAttachedToWindow ? 0 : 400;
        // The rebound duration and header height feed the auto-refresh task below; just above,
        // delayed is 0 when the layout is attached to a window and 400 ms otherwise.
        int duration = refreshLayout.mReboundDuration;
        int headerHeight = refreshLayout.mHeaderHeight;
        // The header height is multiplied and then divided back out, with 1 used when the height
        // is 0 to avoid dividing by zero; for example with mHeaderMaxDragRate = 2 this gives 1.5.
        float dragRate = (refreshLayout.mHeaderMaxDragRate / 2.0F + 0.5F) * headerHeight * 1.0F / (headerHeight != 0 ? headerHeight : 1);
        // The refresh task is only scheduled when the layout is in the None state and
        // isEnableRefreshOrLoadMore(mEnableRefresh) passes, so a refresh already in progress is not restarted.
        if (refreshLayout.mState == RefreshState.None && refreshLayout.isEnableRefreshOrLoadMore(refreshLayout.mEnableRefresh)) {
            AutoRefreshTask refreshTask = new AutoRefreshTask(refreshLayout, dragRate, duration, false);
            // The vice state is marked Refreshing before the task runs, so the layout already
            // counts as refreshing during the 400 ms wait.
            refreshLayout.setViceState(RefreshState.Refreshing);
            if (delayed > 0) {
                // An unattached layout gets the task posted on its own handler; an attached one
                // runs it at once on the current thread.
                refreshLayout.mHandler.postDelayed(refreshTask, delayed);
            } else {
                refreshTask.run();
            }
        }
    }

    /** The back button's click, in the form the merged back-click listener calls. */
    public static void onBackClick(AllActivity activity, View v) {
        activity.onBackPressed();
    }

    /**
     * Fetches ten items for page mPage. Both the success and failure paths finish the matching
     * refresh (finishRefresh) or load-more (finishLoadMore) so the indicator always stops.
     */
    public final void getData() {
        //获取数据源
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/YOUR_TAG_ID", StkResApi.createParamMap(mPage, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> obj) {
                if (success) {
                    //添加数据
                    if (mPage == 0) {
                        // Page 0 swaps in the whole result and ends the pull-to-refresh header.
                        mHomeAdapter.setList(obj);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // Later pages add the result after the rows already shown and end the
                        // load-more footer.
                        mHomeAdapter.addData(obj);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the same page check picks which indicator to stop, then the
                    // message is shown as a toast; mPage keeps its advanced value.
                    if (mPage == 0) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
