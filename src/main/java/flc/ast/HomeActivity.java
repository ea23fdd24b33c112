/*
 * The launcher screen: three tabs share one content container, and there is a camera button.
 * initView sends all four clicks to onClickCallback, and initData starts on the Home tab. Each tab
 * click creates a new fragment, and showTab replaces the container's content with it. The camera
 * button asks for the camera permission before opening ShotActivity.
 */
package flc.ast;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import con.det.com.R;

import app.binding.ui.MainBaseBinding;

import flc.ast.activity.ShotActivity;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PicFrameFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The launcher: the Home, Frame and Album tabs, and a camera button.
 */
public class HomeActivity extends BaseAc<MainBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.homeTab.setOnClickListener(this);
        mDataBinding.frameTab.setOnClickListener(this);
        mDataBinding.albumTab.setOnClickListener(this);
        mDataBinding.cameraButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(mDataBinding.homeTab, new HomeFragment());
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvHomeTabHome) {
            showTab(view, new HomeFragment());
        } else if (id == R.id.tvHomeTabFrame) {
            showTab(view, new PicFrameFragment());
        } else if (id == R.id.tvHomeTabAlbum) {
            showTab(view, new AlbumFragment());
        } else if (id == R.id.ivHomeCamera) {
            // Only onGranted is overridden, so the camera screen opens only after the permission
            // has been granted.
            StkPermissionHelper.permission(Manifest.permission.CAMERA)
                    .reqPermissionDesc(getString(R.string.get_permission_tips1))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(ShotActivity.class);
                        }
                    }).request();
        }
    }

    /**
     * All three tabs have their selection reset each time, so exactly one ends up selected. The
     * match is by identity, so tab must be one of the binding's own tab views. replace discards
     * whichever fragment was shown before.
     */
    private void showTab(View tab, Fragment fragment) {
        mDataBinding.homeTab.setSelected(tab == mDataBinding.homeTab);
        mDataBinding.frameTab.setSelected(tab == mDataBinding.frameTab);
        mDataBinding.albumTab.setSelected(tab == mDataBinding.albumTab);
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, fragment).commit();
    }
}
