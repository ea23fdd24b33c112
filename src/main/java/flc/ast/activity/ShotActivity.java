/*
 * The camera screen, built on CameraView. Binding the view to this activity's lifecycle opens and
 * closes the camera together with the screen. Confirm calls takePicture. The listener turns the
 * result into a bitmap, stores it in a static field of ShotResultActivity and starts that
 * activity, so the bitmap travels through the field rather than through the intent.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import con.det.com.R;

import app.binding.ui.CameraBaseBinding;

import flc.ast.BaseAc;

/**
 * The camera: back, flash, switch camera, and confirm, which takes a picture and hands it to
 * ShotResultActivity.
 */
public class ShotActivity extends BaseAc<CameraBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The bitmap is delivered to a callback, and ShotResultActivity is started only
                // once that callback runs.
                result.toBitmap(bitmap -> {
                    ShotResultActivity.shotResultBitmap = bitmap;
                    startActivity(ShotResultActivity.class);
                });
            }
        });
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.flashImage.setOnClickListener(this);
        mDataBinding.switchImage.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivShotBack) {
            finish();
        } else if (id == R.id.ivShotFlashLamp) {
            // The flash switches only between OFF and ON. Any mode other than OFF, such as AUTO,
            // is switched to OFF. The button's selected state follows ON.
            boolean on = mDataBinding.cameraView.getFlash() == Flash.OFF;
            mDataBinding.cameraView.setFlash(on ? Flash.ON : Flash.OFF);
            view.setSelected(on);
        } else if (id == R.id.ivShotSwitch) {
            mDataBinding.cameraView.toggleFacing();
        } else if (id == R.id.ivShotConfirm) {
            mDataBinding.cameraView.takePicture();
        }
    }
}
