/*
 * Adjusts the brightness, saturation and contrast of the picture at picTonalPath and saves the
 * result to the album. initView loads the bitmap in the background at about half the screen size,
 * places each CenterSeekBar at its starting value, and attaches seek listeners. Each bar maps its
 * progress linearly into its ColorTuneRange. A change then rebuilds adjustBitmap from the
 * unadjusted bitmap with all three current values, so the effects combine without stacking on
 * earlier results. The labels show one bar at a time, and initData opens on brightness. Confirm
 * saves adjustBitmap, or shows a tip if no adjustment exists yet.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.view.CenterSeekBar;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

import con.det.com.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.concurrent.ExecutionException;


import helper.SeekBarListener;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import app.binding.ui.PicTonalBaseBinding;

import com.blankj.utilcode.util.ImageUtils;

import colortune.ColorTuneUtil;

/**
 * 色调
 */
public class PicTonalActivity extends BaseAc<PicTonalBaseBinding> {
    /**
     * Static, so it must hold the picture's path before this screen starts. It is read only by the
     * load task in initView.
     */
    public static String picTonalPath;

    /**
     * The unadjusted bitmap that every adjustment starts from. It is null until loading succeeds.
     */
    private Bitmap mResultBitmap;

    /**
     * The latest adjusted result, which confirm saves. It is null until a slider change produces
     * one.
     */
    private Bitmap adjustBitmap;

    /**
     * Current values in each range's own units. The starting values of 1, 1 and 0 set in initView
     * decide where the bars first sit.
     */
    private float mBrightness;
    private float mContrast;
    private float mSaturation;

    @Override
    public void initView() {
        mBrightness = 1.0f;
        mSaturation = 1.0f;
        mContrast = 0.0f;
        // 读取图片
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // get() waits for the result, so it stays in doBackground. If it fails,
                    // nothing is emitted and the screen says so and closes.
                    Bitmap bitmap = com.bumptech.glide.Glide.with(mContext).asBitmap()
                        .load(picTonalPath).submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    onPicLoadFail();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mResultBitmap = bitmap;
                    mDataBinding.adjustImage.setImageBitmap(bitmap);
                    mDataBinding.adjustImage.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });

        // The bars are placed from the starting values before the seek listeners are attached
        // further down.
        mDataBinding.brightnessBar.updateProgress(calSeekBarProgress(mDataBinding.brightnessBar, mBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.saturationBar.updateProgress(calSeekBarProgress(mDataBinding.saturationBar, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.contrastBar.updateProgress(calSeekBarProgress(mDataBinding.contrastBar, mContrast, ColorTuneRange.CONTRAST));

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.brightnessLabel.setOnClickListener(this);
        mDataBinding.contrastLabel.setOnClickListener(this);
        mDataBinding.saturationLabel.setOnClickListener(this);
        mDataBinding.brightnessBar.onSeekChangeListener = new SeekBarListener(this, 0);
        mDataBinding.saturationBar.onSeekChangeListener = new SeekBarListener(this, 1);
        mDataBinding.contrastBar.onSeekChangeListener = new SeekBarListener(this, 2);
    }

    /**
     * Maps a value to a bar position by its fraction of the range. For example, with a minimum of
     * 0, a range of 2 and a bar from 0 to 100, the value 1 is half the range and gives progress
     * 50. The int cast truncates any fraction.
     */
    private int calSeekBarProgress(CenterSeekBar seekBar, float value, ColorTuneRange type) {
        float min = type.getMin();
        float dis = value - min;
        float percent = dis / type.getRange();
        float minProgress = seekBar.getMinProgress();
        float progressOffset = (seekBar.getMaxProgress() - seekBar.getMinProgress()) * (percent);
        return (int) (minProgress + progressOffset);
    }

    /**
     * The inverse of calSeekBarProgress. With the same example, progress 50 is 0.5 of the bar and
     * gives 0 + 0.5*2 = 1. The 1.0f factor makes the division use floats.
     */
    private float calSeekBarRealValue(CenterSeekBar seekBar, int progress, ColorTuneRange type) {
        float progressRange = seekBar.getMaxProgress() - seekBar.getMinProgress();
        float progressValue = 1.0f * (progress - seekBar.getMinProgress()) / progressRange;
        float realRange = type.getRange();
        float valueOffset = (progressValue * realRange);
        return type.getMin() + valueOffset;
    }

    /**
     * Static entry points that pass a progress to the given activity's matching apply method,
     * which is private.
     */
    public static void onContrastSeek(PicTonalActivity activity, int progress) {
        activity.applyContrast(progress);
    }

    public static void onBrightnessSeek(PicTonalActivity activity, int progress) {
        activity.applyBrightness(progress);
    }

    public static void onSaturationSeek(PicTonalActivity activity, int progress) {
        activity.applySaturation(progress);
    }

    /**
     * Clears all three labels and hides all three bars. Each label case in onClick then shows only
     * its own.
     */
    private void initControl() {
        mDataBinding.brightnessLabel.setSelected(false);
        mDataBinding.contrastLabel.setSelected(false);
        mDataBinding.saturationLabel.setSelected(false);
        mDataBinding.brightnessBar.setVisibility(View.GONE);
        mDataBinding.contrastBar.setVisibility(View.GONE);
        mDataBinding.saturationBar.setVisibility(View.GONE);
    }

    private void applyBrightness(int pro) {
        mBrightness = calSeekBarRealValue(mDataBinding.brightnessBar, pro, ColorTuneRange.BRIGHTNESS);
        updateImageViewBitmap();
    }

    private void applySaturation(int pro) {
        mSaturation = calSeekBarRealValue(mDataBinding.saturationBar, pro, ColorTuneRange.SATURATION);
        updateImageViewBitmap();
    }

    private void applyContrast(int pro) {
        mContrast = calSeekBarRealValue(mDataBinding.contrastBar, pro, ColorTuneRange.CONTRAST);
        updateImageViewBitmap();
    }

    /**
     * All three current values are applied on each call, so the image always reflects every
     * slider. A null result leaves the previous image on screen, but adjustBitmap is still set to
     * null, so confirm then shows the tip.
     */
    private void updateImageViewBitmap() {
        adjustBitmap = ColorTuneUtil.adjust(mResultBitmap, mBrightness, mSaturation, mContrast);
        if (adjustBitmap != null) {
            mDataBinding.adjustImage.setImageBitmap(adjustBitmap);
        }
    }

    @Override
    public void initData() {
        // performClick runs the listener set in initView, so it needs initView to have run first.
        // The screen opens with the brightness bar shown.
        mDataBinding.brightnessLabel.performClick();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tonal;
    }

    @Override
    public void onClick(View v) {
        // Ids not matched here go to the base class.
        switch (v.getId()) {
            case R.id.ivPicTonalBack:
                finish();
                break;
            case R.id.tvTintContrast:
                initControl();
                mDataBinding.contrastLabel.setSelected(true);
                mDataBinding.contrastBar.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTintBrightness:
                initControl();
                mDataBinding.brightnessLabel.setSelected(true);
                mDataBinding.brightnessBar.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTintSaturation:
                initControl();
                mDataBinding.saturationLabel.setSelected(true);
                mDataBinding.saturationBar.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPicTonalConfirm:
                // With no adjusted bitmap yet, only a tip is shown and nothing is saved.
                if (adjustBitmap == null) {
                    ToastUtils.showShort(R.string.pic_tonal_tips);
                    return;
                }
                showDialog(getString(R.string.save_loading));
                RxUtil.create(new RxUtil.Callback<File>() {
                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        emitter.onNext(ImageUtils.save2Album(adjustBitmap, Bitmap.CompressFormat.PNG));
                    }

                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_album_success);
                        // Finishes SelectPicActivity as well as this screen once the save has
                        // completed.
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPicActivity.class);
                        finish();
                    }
                });
                break;
        }
    }
}
