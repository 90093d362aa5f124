/*
 * Lets the user draw over an optional template image with a pen or eraser, pick colours from a
 * horizontal swatch list and save the result to the gallery. One PenBrush from the drawing view
 * serves both tools: switching flips its eraser flag and restores that tool's remembered size,
 * while the seek bar writes whichever size mHasPenType selects. Saving asks for image permission,
 * hides the toolbar and template, waits 200 ms, writes drawContainer as a JPEG in a background
 * callback, copies it to public storage and finishes. The template index arrives through the
 * static sPos, which onDestroy resets to -1.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import util.BitmapUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

import syxx.qoso.saxg.R;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {


    /**
     * Index into the template list, set by CopyActivity before launch; -1 means no template is
     * applied.
     */
    public static int sPos = -1;
    private boolean mHasPenType = true;//是否是画笔类型
    private ColorAdapter mColorAdapter;
    private PenBrush mPenBrush;
    /**
     * Separate sizes let each tool keep its own width; both start from the brush's initial size.
     */
    private int mPenSize;
    private int mEraseSize;

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //设置颜色
        mPenBrush.setColor(Color.parseColor(mColorAdapter.getItem(position)));
        //颜色选中
        int lastPos = mColorAdapter.selectedPos;
        if (lastPos != position) {
            mColorAdapter.notifyItemChanged(lastPos);
            mColorAdapter.selectedPos = position;
            mColorAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleLayout);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.setClickListener(this);
        mDataBinding.ivPen.setSelected(true);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mPenBrush = (PenBrush) mDataBinding.drawingView.getBrush();
        // The float brush size is truncated to an int to seed both tools and the seek bar.
        int size = (int) mPenBrush.getSize();
        mPenSize = size;
        mEraseSize = size;
        mDataBinding.sbSize.setProgress(size);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both branches resize the same brush; only the remembered field differs, so the
                // value returns when the user switches back to this tool.
                if (mHasPenType) {
                    mPenBrush.setSize(progress);
                    mPenSize = progress;
                } else {
                    mPenBrush.setSize(progress);
                    mEraseSize = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {
        getColorData();
        // With no template position the layout's image stays; a set position must lie within the
        // sixteen entries below.
        if (sPos == -1) return;
        // Same order as CopyActivity's list, so sPos picks the matching drawable.
        List<Integer> list = Arrays.asList(R.drawable.lm1, R.drawable.lm2, R.drawable.lm3, R.drawable.lm4, R.drawable.lm5, R.drawable.lm6, R.drawable.lm7, R.drawable.lm8, R.drawable.lm9, R.drawable.lm10, R.drawable.lm11, R.drawable.lm12, R.drawable.lm13, R.drawable.lm14, R.drawable.lm15, R.drawable.lm16);
        mDataBinding.ivPicture.setImageResource(list.get(sPos));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPen:
                mHasPenType = true;
                mPenBrush.setIsEraser(false);
                // mHasPenType is set before setProgress, so if the progress change reaches
                // onProgressChanged it stores the value back into mPenSize and not mEraseSize.
                mPenBrush.setSize(mPenSize);
                mDataBinding.ivPen.setSelected(true);
                mDataBinding.ivEraser.setSelected(false);
                mDataBinding.sbSize.setProgress(mPenSize);
                break;
            case R.id.ivEraser:
                mHasPenType = false;
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraseSize);
                mDataBinding.ivPen.setSelected(false);
                mDataBinding.ivEraser.setSelected(true);
                mDataBinding.sbSize.setProgress(mEraseSize);
                break;
            case R.id.ivSave:
                //获取相册权限
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_pic_per)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The views are never shown again because save finishes the activity
                        // whatever the outcome.
                        mDataBinding.toolLayout.setVisibility(View.INVISIBLE);
                        mDataBinding.ivPicture.setVisibility(View.INVISIBLE);
                        //隐藏工具栏和图片后延迟保存
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                save();
                            }
                        }, 200);
                    }
                }).request();
                break;
        }
    }

    @WorkerThread
    private Uri doSave(Bitmap bitmap) {
        // Stays null on any failure, which the caller reports as a failed save.
        Uri uri = null;
        try {
            String filePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream out = new FileOutputStream(filePath);
            // JPEG at quality 90; the stream is closed whether or not compression succeeded, and
            // only a successful write is copied to public storage.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            IOUtil.close(out);
            if (saved) {
                uri = FileP2pUtil.copyPrivateImgToPublic(GraffitiActivity.this, filePath);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return uri;
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // Rendering and writing happen in doBackground, and the resulting Uri is delivered
                // to accept.
                Bitmap bitmap = BitmapUtil.viewToBitmap(mDataBinding.drawContainer);
                emitter.onNext(doSave(bitmap));
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                // The toast reflects whether a Uri came back, and the activity closes either way.
                ToastUtils.showShort(uri != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
                GraffitiActivity.this.finish();
            }
        });
    }

    private void getColorData() {
        // Hex strings that Color.parseColor turns into the brush colour when a swatch is tapped.
        List<String> stringList = new ArrayList<>();
        stringList.add("#000000");
        stringList.add("#FFFFFF");
        stringList.add("#DCDCDC");
        stringList.add("#D979FF");
        stringList.add("#A619DD");
        stringList.add("#583FB4");
        stringList.add("#4053F0");
        stringList.add("#F7B854");
        stringList.add("#51FFB0");
        stringList.add("#6DF9FF");
        stringList.add("#446AFF");
        stringList.add("#A362FF");
        stringList.add("#E661FF");
        mColorAdapter.setList(stringList);
    }

    /** The back button's click, in the form the merged back-click listener calls. */
    public static void onBackClick(GraffitiActivity activity, View v) {
        activity.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting stops a later launch that does not come from CopyActivity from reusing the old
        // template.
        sPos = -1;
    }
}
