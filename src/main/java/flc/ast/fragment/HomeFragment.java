/*
 * The Home tab, with six editor buttons. Each click maps the button's id to a picker type. Once
 * storage write permission is granted, the type is stored in SelectPicActivity's static field and
 * the picker opens. The picker later uses that type to choose the editor.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import con.det.com.R;

import flc.ast.activity.SelectPicActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

import app.binding.ui.HomeBindingBase;

/**
 * Home tab: each editor's button opens the picker with that editor's type, which is the slot of
 * its button in HomeBinding (1 beauty, 2 filter, 3 hue, 6 tailor, 8 text, 9 graffiti).
 */
public class HomeFragment extends BaseNoModelFragment<HomeBindingBase> {

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.beautyImage.setOnClickListener(this);
        mDataBinding.filterImage.setOnClickListener(this);
        mDataBinding.hueImage.setOnClickListener(this);
        mDataBinding.tailorImage.setOnClickListener(this);
        mDataBinding.textImage.setOnClickListener(this);
        mDataBinding.graffitiImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // These numbers must match the cases in SelectPicActivity.editorFor. For example, 6 leads
        // to PicTailorActivity.
        if (id == R.id.ivHomeBeauty) {
            getPermission(1);
        } else if (id == R.id.ivHomeFilter) {
            getPermission(2);
        } else if (id == R.id.ivHomeHue) {
            getPermission(3);
        } else if (id == R.id.ivHomeTailor) {
            getPermission(6);
        } else if (id == R.id.ivHomeText) {
            getPermission(8);
        } else if (id == R.id.ivHomeGraffiti) {
            getPermission(9);
        }
    }

    /**
     * The type is written only inside onGranted. If permission is refused, the picker's previous
     * type stays as it was and nothing opens. The captured picType is the value from this click.
     */
    private void getPermission(int picType) {
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getString(R.string.get_permission_tips2)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                SelectPicActivity.selectPicType = picType;
                startActivity(SelectPicActivity.class);
            }
        }).request();
    }
}
