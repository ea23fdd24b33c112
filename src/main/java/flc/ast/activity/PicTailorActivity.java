/*
 * Crops the picture at picTailorPath to a ratio the user picks from a six-column grid, then saves
 * the crop to the album. initView loads the bitmap in the background at about half the screen size
 * and shows it fitted, with zoom turned off. When the load completes, ImageFitRunnable sizes the
 * crop box to the picture at the selected ratio. A tap on a grid entry moves the selection and
 * resizes the box. On confirm, the box is mapped from view coordinates into bitmap pixels and that
 * region is cut out, saved as PNG, and both this screen and SelectPicActivity are finished.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

import con.det.com.R;

import matrix.MatrixHelper;

import flc.ast.BaseAc;
import flc.ast.bean.TailorBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;


import ast.adapter.TailorAdapter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import app.binding.ui.TailorBindingBase;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 图片裁剪
 */
public class PicTailorActivity extends BaseAc<TailorBindingBase> {
    /**
     * Static, so it must hold the picture's path before this screen starts. It is read only by the
     * load task in initView.
     */
    public static String picTailorPath;
    /**
     * The loaded bitmap. The crop is cut from it, so the crop rect must be in its pixels, not in
     * view pixels. It is null until loading succeeds.
     */
    private Bitmap mResultBitmap;
    private List<TailorBean> mTailorBeanList;

    private TailorAdapter mTailorAdapter;

    /**
     * Index of the selected ratio entry, shared by getSizeData, onItemClickCallback and
     * ImageFitRunnable.
     */
    private int tmpPos;

    /**
     * Needs initView to have run first, because it fills the list and the adapter created there.
     * The names are read by index, so tailor_name must have at least six entries.
     */
    private void getSizeData() {
        String[] stringArray = getResources().getStringArray(R.array.tailor_name);
        mTailorBeanList.add(new TailorBean(stringArray[0], R.drawable.cj_ys_selector, -1.0f));
        mTailorBeanList.add(new TailorBean(stringArray[1], R.drawable.cj_zy_selector, 1.0f));
        mTailorBeanList.add(new TailorBean(stringArray[2], R.drawable.cj_zfx_selector, 1.0f));
        // 0.6666667 is 2 divided by 3 and 0.75 is 3 divided by 4, as the icon names show. The
        // first entry's -1.0 is passed to setRatioCropRect unchanged.
        mTailorBeanList.add(new TailorBean(stringArray[3], R.drawable.cj_2_3_selector, 0.6666667f));
        mTailorBeanList.add(new TailorBean(stringArray[4], R.drawable.cj_3_2_selector, 1.5f));
        mTailorBeanList.add(new TailorBean(stringArray[5], R.drawable.cj_3_4_selector, 0.75f));
        mTailorBeanList.get(tmpPos).setSelected(true);
        mTailorAdapter.setList(mTailorBeanList);
    }

    @Override
    public void initData() {
        getSizeData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);

        // Set before the load starts, so ImageFitRunnable reads entry 0 unless a tap has already
        // changed tmpPos.
        mTailorBeanList = new ArrayList<>();
        tmpPos = 0;
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half the screen width and height are the target size given to Glide, so crop
                // coordinates refer to this smaller bitmap, not the file's full size.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // get() waits for the result, which is why this runs in doBackground. If it
                    // fails, no bitmap is emitted and the screen says so and closes.
                    Bitmap bitmap = com.bumptech.glide.Glide.with(mContext).asBitmap()
                        .load(picTailorPath).submit(width, height).get();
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
                    mDataBinding.imageView.post(new ImageFitRunnable());
                }
            }
        });

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        // Six columns fit all six ratio entries on one row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        mTailorAdapter = new TailorAdapter();
        mDataBinding.recyclerView.setAdapter(mTailorAdapter);
        mTailorAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tailor;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTailorBack:
                finish();
                break;
            default:
                // Ids not handled above go to the base class.
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTailorConfirm:
                // Nothing to crop while the picture is still loading.
                if (mResultBitmap == null) {
                    return;
                }
                showDialog(getString(R.string.save_loading));
                RxUtil.create(new RxUtil.Callback<File>() {
                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        // The crop rect is in view coordinates. It is mapped through the matrix
                        // built from inverse()'s values to get bitmap pixels. For example, if the
                        // view matrix scales by 0.5 and shifts by (100, 40), a box at left 150,
                        // top 90, width 200 maps to left 100, top 100, width 400.
                        RectF cropRect = mDataBinding.cropView.getCropRect();
                        Matrix imageViewMatrix = mDataBinding.imageView.getImageViewMatrix();
                        float[] values = new float[9];
                        imageViewMatrix.getValues(values);
                        MatrixHelper matrixHelper = new MatrixHelper(values).inverse();
                        Matrix matrix = new Matrix();
                        matrix.setValues(matrixHelper.getValues());
                        matrix.mapRect(cropRect);
                        // The float bounds are truncated, so a left edge of 100.7 starts at column
                        // 100.
                        Bitmap bitmap =
                            Bitmap.createBitmap(mResultBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());

                        emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG));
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
        // The old entry is cleared before the new one is set, so exactly one stays selected, even
        // when the same entry is tapped again. The box is then rebuilt from the picture's current
        // on-screen rect at the new ratio.
        TailorBean bean = mTailorAdapter.getItem(position);
        mTailorAdapter.getItem(tmpPos).setSelected(false);
        bean.setSelected(true);
        mTailorAdapter.notifyDataSetChanged();
        tmpPos = position;
        mDataBinding.cropView.setRatioCropRect(mDataBinding.imageView.getBitmapRect(), bean.getRatio());
    }

    /**
     * Fits the crop box to the picture shown, at the selected entry's ratio. Posted from the load
     * callback, once the view has applied the bitmap.
     */
    private class ImageFitRunnable implements Runnable {

        @Override
        public void run() {
            mDataBinding.cropView.setRatioCropRect(mDataBinding.imageView.getBitmapRect(), mTailorBeanList.get(tmpPos).getRatio());
        }
    }
}
