/*
 * Adds a line of coloured text to the picture at picTextPath and saves the result to the album.
 * initView loads the bitmap in the background at about half the screen size and shows it fitted,
 * with zoom turned off. The right button copies the typed text into textStickerView, and a
 * horizontal row of twelve colours sets its text colour. On confirm, the sticker's text is drawn
 * onto a mutable copy of the bitmap. It is placed under a transform built from the image view
 * matrix's inverse, so its on-screen position maps to bitmap pixels. The copy is then saved as
 * PNG, and both this screen and SelectPicActivity are finished.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

import con.det.com.R;

import matrix.MatrixHelper;

import flc.ast.BaseAc;
import flc.ast.bean.ColorBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;


import ast.adapter.ColorAdapter;

import helper.ColorBeanHelper;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import app.binding.ui.PicTextBaseBinding;

import textedit.TextEditHelper;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加字功能
 */
public class PicTextActivity extends BaseAc<PicTextBaseBinding> {
    /**
     * Static, so it must hold the picture's path before this screen starts. It is read only by the
     * load task in initView.
     */
    public static String picTextPath;

    /**
     * The loaded bitmap. Saving draws on a copy, so this one keeps the plain picture. It is null
     * until loading succeeds.
     */
    private Bitmap mResultBitmap;

    private List<ColorBean> mTextBeanList;

    private ColorAdapter mPicTextAdapter;

    /**
     * Index of the selected colour. It starts at 0, which is white in getTextData.
     */
    private int tmpPos;

    @Override
    public void initView() {
        new TextEditHelper(this);
        mTextBeanList = new ArrayList<>();
        tmpPos = 0;
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // get() waits for the result, so it stays in doBackground. If it fails, no
                    // bitmap is emitted and the screen says so and closes.
                    Bitmap bitmap = com.bumptech.glide.Glide.with(mContext).asBitmap()
                        .load(picTextPath).submit(width, height).get();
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
                    mDataBinding.imageView.setImageBitmap(bitmap);
                    mDataBinding.imageView.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN);
                    //禁止缩放
                    mDataBinding.imageView.setScaleEnabled(false);
                }
            }
        });
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.rightButton.setOnClickListener(this);
        // A single horizontal row scrolls through the twelve colours.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPicTextAdapter = new ColorAdapter();
        mDataBinding.recyclerView.setAdapter(mPicTextAdapter);
        mPicTextAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTextData();
    }

    /**
     * Needs the list and the adapter from initView. The sticker starts white to match entry 0,
     * which tmpPos selects, so keep the two in step if the colour order changes.
     */
    private void getTextData() {
        ColorBeanHelper.addColor("#FFFFFF", mTextBeanList);
        ColorBeanHelper.addColor("#000000", mTextBeanList);
        ColorBeanHelper.addColor("#308DFF", mTextBeanList);
        ColorBeanHelper.addColor("#F72323", mTextBeanList);
        ColorBeanHelper.addColor("#00E9FF", mTextBeanList);
        ColorBeanHelper.addColor("#CDA163", mTextBeanList);
        ColorBeanHelper.addColor("#BEE29E", mTextBeanList);
        ColorBeanHelper.addColor("#FFDF8D", mTextBeanList);
        ColorBeanHelper.addColor("#4C78FF", mTextBeanList);
        ColorBeanHelper.addColor("#FF6159", mTextBeanList);
        ColorBeanHelper.addColor("#00B8AB", mTextBeanList);
        ColorBeanHelper.addColor("#812A15", mTextBeanList);
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#FFFFFF"));
        mTextBeanList.get(tmpPos).setSelected(true);
        mPicTextAdapter.setList(mTextBeanList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPicTextBack:
                finish();
                break;
            case R.id.ivPicTextRight:
                // Empty text shows a tip and leaves the sticker as it was. Otherwise the typed
                // text replaces whatever the sticker held.
                String str = mDataBinding.editText.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort(R.string.et_text_content_tips);
                    return;
                }
                mDataBinding.textStickerView.setText(str);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPicTextConfirm:
                // Nothing to save while the picture is still loading.
                if (mResultBitmap == null) {
                    return;
                }
                showDialog(getString(R.string.save_loading));
                RxUtil.create(new RxUtil.Callback<File>() {
                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        Matrix imageViewMatrix = mDataBinding.imageView.getImageViewMatrix();
                        // copy with true returns a mutable ARGB_8888 bitmap, which Canvas needs in
                        // order to draw into it. mResultBitmap is not drawn on.
                        Bitmap copyBitmap = Bitmap.createBitmap(mResultBitmap).copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(copyBitmap);
                        float[] values = new float[9];
                        imageViewMatrix.getValues(values);
                        // The translate and scale applied below come from the matrix built from
                        // inverse()'s values. For example, if the view matrix scales by 0.5 and
                        // shifts by (100, 40), these become scale 2 and shift (-200, -80). Text at
                        // view point (150, 90) then lands at bitmap pixel (2*150-200, 2*90-80) =
                        // (100, 100).
                        MatrixHelper matrixHelper = new MatrixHelper(values).inverse();
                        Matrix matrix = new Matrix();
                        matrix.setValues(matrixHelper.getValues());
                        float[] inverseValues = new float[9];
                        matrix.getValues(inverseValues);
                        // The translation is cut to whole pixels, while the scale keeps its
                        // fraction.
                        int transX = (int) inverseValues[Matrix.MTRANS_X];
                        int transY = (int) inverseValues[Matrix.MTRANS_Y];
                        float finalScaleX = inverseValues[Matrix.MSCALE_X];
                        float finalScaleY = inverseValues[Matrix.MSCALE_Y];
                        // save and restore keep the transform limited to the text drawing.
                        canvas.save();
                        canvas.translate(transX, transY);
                        canvas.scale(finalScaleX, finalScaleY);
                        // The text is drawn with its own position, scale and rotation from
                        // textStickerView, inside the transform set above.
                        mDataBinding.textStickerView.drawText(canvas, mDataBinding.textStickerView.layoutX, mDataBinding.textStickerView.layoutY, mDataBinding.textStickerView.textScale, mDataBinding.textStickerView.textRotate);
                        canvas.restore();

                        emitter.onNext(ImageUtils.save2Album(copyBitmap, Bitmap.CompressFormat.PNG));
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

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old entry is cleared before the new one is set, so a second tap on the same colour
        // keeps it selected.
        mPicTextAdapter.getItem(tmpPos).setSelected(false);
        mPicTextAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mPicTextAdapter.notifyDataSetChanged();
        // The colour string comes from the hex codes added in getTextData, so parseColor accepts
        // it. The new colour applies to the sticker's text from now on.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mPicTextAdapter.getItem(position).getColor()));
    }
}
