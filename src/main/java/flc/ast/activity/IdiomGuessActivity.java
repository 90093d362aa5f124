/*
 * Runs a timed idiom quiz in which the game supplies a list of idioms and an answer for each
 * round. The answer's explanation is shown, and the player taps the matching idiom in a vertical
 * list. A correct tap loads the next round half a second later, and every new round restarts the
 * countdown at 30. When the countdown ends, a result dialog offers to quit the screen or retry the
 * same round with a fresh countdown. The timer is started in onStart and stopped in onStop, so it
 * pauses while the screen is not visible.
 */
package flc.ast.activity;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.game.IdiomGuessGame;

import util.DensityUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomGuessAdapter;
import flc.ast.databinding.ActivityIdiomGuessBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;

import syxx.qoso.saxg.R;

public class IdiomGuessActivity extends BaseAc<ActivityIdiomGuessBinding> implements CountDownTimer.IListener {

    /**
     * Supplies rounds through next and holds the current answer idiom, which onClickNext, the item
     * click check and onTryAgain all read.
     */
    private IdiomGuessGame mGame;
    private IdiomGuessAdapter mGuessAdapter;
    /**
     * Created lazily on the first time-out and reused for later ones, so its listener is attached
     * only once.
     */
    public IdiomGameRetDialog mGameRetDialog;
    public CountDownTimer mCountDownTimer;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_guess;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mGame = new IdiomGuessGame();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rvIdiom.setLayoutManager(linearLayoutManager);
        mDataBinding.rvIdiom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 20 dp gap below every list item and none on the other sides.
                outRect.set(0, 0, 0, DensityUtil.dpToPx(20f));
            }
        });
        mGuessAdapter = new IdiomGuessAdapter();
        mGuessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter is told about every tap, right or wrong. Only a tap whose item
                // equals the game's answer moves on, and it does so 500 ms later.
                mGuessAdapter.onClick(position);
                Idiom item = mGuessAdapter.getItem(position);
                if (item.equals(mGame.getAnswerIdiom())) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onClickNext();
                        }
                    }, 500);
                }
            }
        });
        mDataBinding.rvIdiom.setAdapter(mGuessAdapter);

        // Loads the first round. The timer is only created further down, so if the game's callback
        // runs at once, the null check in restartCountDownTime skips the restart and onStart
        // starts the timer instead.
        onClickNext();

        mDataBinding.tvTime.setVisibility(View.VISIBLE);

        mCountDownTimer = new CountDownTimer(30);
        mCountDownTimer.setListener(this);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {

    }

    public void onClickNext() {
        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> idioms) {
                // A null or empty list keeps the current round. A toast is shown, and the
                // explanation, the list and the timer stay as they were.
                if (idioms == null || idioms.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }

                //设置成语含义
                Idiom answerIdiom = mGame.getAnswerIdiom();
                mDataBinding.tvExplanation.setText(answerIdiom.getExplanation());

                mGuessAdapter.setNewInstance(idioms);
                mGuessAdapter.setAnswerIdiom(answerIdiom);

                // Every successful round resets the countdown to 30 before restarting it.
                restartCountDownTime();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    private void startCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.stop();
        }
    }

    public void restartCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.setOriTime(30);
            this.mCountDownTimer.restart();
        }
    }

    private void showGameRetDialog() {
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(this.mContext);
            mGameRetDialog.setListener(new IdiomGameRetDialog.Listener() {
                @Override
                public void onResult(boolean isReqFinish) {
                    if (isReqFinish) {
                        finish();
                    } else {
                        onTryAgain();
                    }
                }
            });
        }
        mGameRetDialog.show();

        // Stopped so the countdown does not run on under the dialog; the retry path restarts it.
        stopCountDownTime();
    }

    public void onTryAgain() {
        // Retry keeps the same round: the answer is handed to the adapter again and the countdown
        // is reset, without calling next.
        mGuessAdapter.setAnswerIdiom(mGame.getAnswerIdiom());
        restartCountDownTime();
    }

    public static void onBackClick(IdiomGuessActivity a, View v) {
        a.onBackPressed();
    }

    @Override
    public void onUpdateTime(int curTime) {
        mDataBinding.tvTime.setText(String.valueOf(curTime));
    }

    @Override
    public void onEnd() {
        showGameRetDialog();
    }
}
