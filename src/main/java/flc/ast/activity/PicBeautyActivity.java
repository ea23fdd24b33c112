/*
 * Lets the user apply skin whitening and smoothing to a picture and save the result. The picture
 * at picBeautyPath is decoded in the background at about half the screen size and shown in a zoom
 * view with scaling switched off. When either seek bar is released, both levels are applied to a
 * copy of the loaded bitmap in the background and the copy is displayed. mResultBitmap always
 * keeps the unprocessed picture, so each new setting starts from the original rather than stacking
 * on the last result. Confirming saves what the view shows to the album as PNG and closes this
 * screen and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

import con.det.com.R;

import flc.ast.BaseAc;

import app.binding.ui.BeautyBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

public class PicBeautyActivity extends BaseAc<BeautyBaseBinding> implements SeekBar.OnSeekBarChangeListener {

    public static String picBeautyPath;
    /**
     * The unprocessed loaded picture, null until loading finishes.
     */
    private Bitmap mResultBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_beauty;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Load the picture at half the screen size
                int w, h;
                // Example: on a 1080 by 2340 screen, Glide is asked for 540 by 1170.
                w = DensityUtil.getWith(mContext) / 2;
                h = DensityUtil.getHeight(mContext) / 2;
                try {
                    // get() blocks the background thread until Glide has decoded the bitmap. On
                    // failure nothing is emitted, so accept never runs.
                    emitter.onNext(com.bumptech.glide.Glide.with(mContext).asBitmap().load(picBeautyPath).submit(w, h).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    onPicLoadFail();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mResultBitmap = bitmap;
                    mDataBinding.pictureView.setImageBitmap(bitmap);
                    mDataBinding.pictureView.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN);
                    // Fit-to-screen with scaling off keeps the picture still while the bars are
                    // used.
                    mDataBinding.pictureView.setScaleEnabled(false);
                }
            }
        });
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);
        // Both bars share one listener. Only onStopTrackingTouch does any work, so processing runs
        // once per release, not at every step.
        mDataBinding.whiteningSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.skinningSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicBeautyBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicBeautyConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter emitter) {
                    emitter.onNext(
                            ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.pictureView), Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_album_success);
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }

    public void doBeautyTask() {
        // The levels need the picture, which may still be loading.
        if (mResultBitmap == null) {
            return;
        }
        // Both bars are read on every release, so moving either one applies both levels together.
        int whitening = mDataBinding.whiteningSeekBar.getProgress();
        int skinning = mDataBinding.skinningSeekBar.getProgress();
        // With both levels at zero, the original is shown again without any background work.
        if (whitening == 0 && skinning == 0) {
            mDataBinding.pictureView.setImageBitmap(mResultBitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The processing changes the bitmap it is given, so it works on a mutable
                    // ARGB_8888 copy and leaves mResultBitmap untouched.
                    Bitmap copyBmp = Bitmap.createBitmap(mResultBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    PhotoProcessing.handleSmoothAndWhiteSkin(copyBmp, whitening, skinning);
                    emitter.onNext(copyBmp);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    if (bitmap != null) {
                        mDataBinding.pictureView.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }
}
