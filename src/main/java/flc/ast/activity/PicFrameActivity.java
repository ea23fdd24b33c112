/*
 * Lets the user set the picture from picFramePath on a colored background and save it as shown on
 * screen. initView starts a background load into ivImage with zooming turned off and sets up the
 * color row. initData then adds thirteen colors and paints flFrame white to match row 0. Each
 * color tap repaints flFrame. Confirm renders flFrame to a bitmap, saves it as a PNG to the album,
 * and closes this screen and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

import con.det.com.R;

import ast.adapter.PicFrameColorAdapter;

import app.binding.ui.ColorFrameBaseBinding;

import flc.ast.BaseAc;
import flc.ast.bean.ColorBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import helper.ColorBeanHelper;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class PicFrameActivity extends BaseAc<ColorFrameBaseBinding> {
    
    /**
     * Path of the picture to frame; static, so it must be set before this screen starts, because
     * the background load reads it.
     */
    public static String picFramePath;
    private List<ColorBean> mColorBeanList;
    private PicFrameColorAdapter mColorAdapter;
    /**
     * Index of the selected color row, starting at 0.
     */
    private int tmpPos;


    /**
     * White goes first because tmpPos starts at 0 and the background set below is also white; if
     * the first color changes, both places must change together.
     */
    private void getColorData() {
        ColorBeanHelper.addColor("#FFFFFF", mColorBeanList);

        ColorBeanHelper.addColor("#222222", mColorBeanList);

        ColorBeanHelper.addColor("#FDAAAA", mColorBeanList);

        ColorBeanHelper.addColor("#5E8C4F", mColorBeanList);

        ColorBeanHelper.addColor("#46D5AF", mColorBeanList);

        ColorBeanHelper.addColor("#8A72E1", mColorBeanList);

        ColorBeanHelper.addColor("#CA58C9", mColorBeanList);

        ColorBeanHelper.addColor("#4246D8", mColorBeanList);

        ColorBeanHelper.addColor("#FFDF8D", mColorBeanList);

        ColorBeanHelper.addColor("#4C78FF", mColorBeanList);

        ColorBeanHelper.addColor("#FF6159", mColorBeanList);

        ColorBeanHelper.addColor("#00B8AB", mColorBeanList);

        ColorBeanHelper.addColor("#812A15", mColorBeanList);

        mDataBinding.flFrame.setBackgroundColor(Color.parseColor("#FFFFFF"));

        mColorBeanList.get(tmpPos).setSelected(true);
        // Needs mColorBeanList and mColorAdapter from initView, so initView must have run before
        // initData.
        mColorAdapter.setList(mColorBeanList);
    }

    @Override
    public void initData() {
        getColorData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mColorBeanList = new ArrayList<>();
        tmpPos = 0;

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Loads at half the values from DensityUtil.getWith and getHeight, so 1080 gives
                // 540. The blocking get() is why this sits in doBackground.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext)
                        .asBitmap()
                        .load(picFramePath)
                        .submit(width, height)
                        .get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    // On failure the error is only printed and nothing is emitted, so ivImage
                    // stays empty while the color row still works.
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                    mDataBinding.ivImage.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN);
                    // With scaling off, the picture keeps its fit-to-screen size and the user
                    // cannot zoom it.
                    mDataBinding.ivImage.setScaleEnabled(false);
                }
            }
        });

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        mDataBinding.rvFrame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new PicFrameColorAdapter();
        mDataBinding.rvFrame.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back closes without saving; other clicks go to the base class's onClick.
        if(v.getId() == R.id.ivPicFrameBack){
            finish();
        }
        else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.ivPicFrameConfirm){
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // The saved image is whatever flFrame draws at that moment, including its
                    // background color. Its pixel size therefore follows the view's size on
                    // screen, not the loaded picture's size.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flFrame);
                    File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                    emitter.onNext(file);
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_album_success);
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_frame;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Unselect the row at tmpPos, select the tapped row, redraw, and record it.
        // Color.parseColor throws IllegalArgumentException if the bean's string is not a color it
        // can parse.
        ColorBean colorBean = mColorAdapter.getItem(position);
        mColorAdapter.getItem(tmpPos).setSelected(false);
        colorBean.setSelected(true);
        mColorAdapter.notifyDataSetChanged();
        tmpPos = position;
        mDataBinding.flFrame.setBackgroundColor(Color.parseColor(colorBean.getColor()));
    }
}
