/*
 * Shows the picture at the static seePicPath, which Glide loads directly into the image view. The
 * path must be set before this screen starts.
 */
package flc.ast.activity;

import android.view.View;

import con.det.com.R;

import flc.ast.BaseAc;

import app.binding.ui.SeePicBaseBinding;

public class SeePicActivity extends BaseAc<SeePicBaseBinding> {
    public static String seePicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        com.bumptech.glide.Glide.with(mContext).load(seePicPath).into(mDataBinding.image);
        mDataBinding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back id is handled, and other clicks are not passed to the base class.
        if (v.getId() == R.id.ivSeePicBack) {
            finish();
        }
    }

    @Override
    public void initData() {

    }
}
