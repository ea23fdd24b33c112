/*
 * Shows the picture at picFilterPath, lets the user pick one filter from a horizontal row, and
 * saves the result to the album. initView creates the list and adapter and starts a background
 * load. initData then fills the list, so it relies on initView having run first. The loaded bitmap
 * stays unfiltered in mResultBitmap. Each filter tap works on a fresh copy of it and puts the
 * output in tmpBitmap. Confirm writes tmpBitmap as a PNG and then closes this screen and
 * SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

import con.det.com.R;

import ast.adapter.FilterAdapter;

import app.binding.ui.PicFilterBaseBinding;

import flc.ast.BaseAc;
import flc.ast.bean.FilterBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<PicFilterBaseBinding> {
    
    /**
     * Path of the picture to edit; being static, it has to be set before this screen starts,
     * because the background load in initView reads it.
     */
    public static String picFilterPath;
    private List<FilterBean> mFilterBeanList;
    private FilterAdapter mPicFilterAdapter;
    /**
     * Index of the selected filter row. It starts at 0, the original entry, and is updated on
     * every filter tap so the previous row can be unselected.
     */
    private int tmpPos;
    /**
     * Picture as loaded, never filtered. It is null until the load finishes, and filter taps are
     * ignored while it is.
     */
    private Bitmap mResultBitmap;
    private Bitmap tmpBitmap;

    /**
     * Builds twelve rows: row 0 is labelled with origin_pic_name, and rows 1 to 11 take
     * stringArray[1] to [11]. The filters array therefore needs at least 12 entries or this throws
     * ArrayIndexOutOfBoundsException, and its entry 0 is not used. A row's position is also the
     * number passed to PhotoProcessing.applyFilter, so this order must match that numbering.
     */
    private void getFilterData() {
        String[] stringArray = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(getString(R.string.origin_pic_name), R.drawable.wlj));
        mFilterBeanList.add(new FilterBean(stringArray[1], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[2], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[3], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[4], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[5], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[6], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[7], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[8], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[9], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[10], R.drawable.lj2));
        mFilterBeanList.add(new FilterBean(stringArray[11], R.drawable.lj2));

        // tmpPos is still 0, so the original row starts selected; mFilterBeanList and
        // mPicFilterAdapter come from initView and would be null if this ran first.
        mFilterBeanList.get(tmpPos).setSelected(true);
        mPicFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void initData() {
        getFilterData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mFilterBeanList = new ArrayList<>();
        tmpPos = 0;

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Target size is half the values from DensityUtil.getWith and getHeight, using
                // integer division, so 1080 and 2340 give 540 by 1170. Glide's get() blocks until
                // the load ends, which is why it runs here in doBackground.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext)
                        .asBitmap()
                        .load(picFilterPath)
                        .submit(width, height)
                        .get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    // On failure nothing is emitted, so accept never runs; the screen says so and
                    // closes.
                    e.printStackTrace();
                    onPicLoadFail();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mResultBitmap = bitmap;
                    // Until a filter is chosen, confirm saves the picture as loaded.
                    tmpBitmap = bitmap;
                    mDataBinding.pictureView.setImageBitmap(bitmap);
                    mDataBinding.pictureView.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPicFilterAdapter = new FilterAdapter();
        mDataBinding.recyclerView.setAdapter(mPicFilterAdapter);
        mPicFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back closes without saving; every other click is handed to the base class's onClick.
        if(v.getId() == R.id.ivPicFilterBack){
            finish();
        }
        else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.ivPicFilterConfirm){
            // Nothing to save while the picture is still loading.
            if (tmpBitmap == null) {
                return;
            }
            // The dialog stays up until accept runs after the file is written; then both
            // SelectPicActivity and this screen are finished.
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // Saves the last filtered bitmap, or the picture as loaded before any filter.
                    File file = ImageUtils.save2Album(tmpBitmap, Bitmap.CompressFormat.PNG);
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
        return R.layout.activity_pic_filter;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A filter needs the picture, which may still be loading.
        if (mResultBitmap == null) {
            return;
        }
        // Unselect the row at tmpPos, select the tapped one, redraw, then record the new index
        // last so the next tap knows which row to clear. Tapping the selected row again leaves it
        // selected and reruns its filter.
        FilterBean filterBean = mPicFilterAdapter.getItem(position);
        mPicFilterAdapter.getItem(tmpPos).setSelected(false);
        filterBean.setSelected(true);
        mPicFilterAdapter.notifyDataSetChanged();
        tmpPos = position;

        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                //深拷贝bitmap，处理修改的是拷贝的图层
                Bitmap handledBitmap = Bitmap.createBitmap(mResultBitmap.copy(Bitmap.Config.ARGB_8888, true));
                // Because the copy is filtered and mResultBitmap is not, filters never stack:
                // choosing filter 3 and then filter 5 gives filter 5 applied to the loaded
                // picture.
                PhotoProcessing.applyFilter(handledBitmap, position);
                emitter.onNext(handledBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // The newest filtered copy replaces tmpBitmap, so confirm saves the filter
                    // chosen last.
                    tmpBitmap = bitmap;
                    mDataBinding.pictureView.setImageBitmap(tmpBitmap);
                }
            }
        });
    }
}
