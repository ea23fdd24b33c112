/*
 * Shows a finished screenshot bitmap and lets the user save it to the photo album or share it as a
 * PNG. The static shotResultBitmap is loaded into the round image in initView. Both save and share
 * compress it on a background thread through RxUtil. Saving asks for the storage write permission
 * first, then closes this screen and any open ShotActivity. onDestroy deletes the appTmpImage
 * folder, the same folder name the share step uses for its temporary PNG.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import con.det.com.R;

import app.binding.ui.ShotResultBaseBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;


import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class ShotResultActivity extends BaseAc<ShotResultBaseBinding> {

    /**
     * Static, so it must hold the bitmap before this activity builds its view; save and share read
     * it again at the moment they run.
     */
    public static Bitmap shotResultBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // The source is an in-memory bitmap, so Glide's disk cache is skipped for it.
        Glide.with(mContext).asBitmap().load(shotResultBitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(mDataBinding.roundImage);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.shareImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/appTmpImage"));
    }

    @Override
    public void onClickCallback(View v) {
        // save runs only from onGranted, so nothing is written if the storage permission is
        // refused.
        if (v.getId() == R.id.ivShotResultSave) {
            StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .reqPermissionDesc(getString(R.string.get_permission_tips3))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            save();
                        }
                    }).request();
        }
    }

    private void save() {
        showDialog(getString(R.string.save_loading));
        RxUtil.create(new RxUtil.Callback() {

            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(ImageUtils.save2Album(shotResultBitmap, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Object o) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_album_success);
                // Finishes any ShotActivity as well as this one, so after saving the user does not
                // go back to the shot screen.
                com.blankj.utilcode.util.ActivityUtils.finishActivity(ShotActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShotResultShare:
                showDialog(getString(R.string.share_loading));
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    // Kept as a field because doBackground sets it and accept later needs the same
                    // path for the share intent.
                    private String filePath;

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        filePath = FileUtil.generateFilePath("/appTmpImage", ".png");
                        // Quality 100 and recycle false, so the bitmap stays usable for a later
                        // save or share.
                        emitter.onNext(ImageUtils.save(shotResultBitmap, FileUtils.getFileByPath(filePath)
                                , Bitmap.CompressFormat.PNG, 100, false));
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        IntentUtil.shareImage(mContext, "", filePath);
                    }
                });
                break;
            case R.id.ivShotResultTitle:
                finish();
                break;
            default:
                // Ids not handled above go to the base class handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#FDF4F7")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
