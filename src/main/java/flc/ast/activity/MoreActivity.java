/*
 * Shows either the style categories or the hot recommendations, depending on the static moreType.
 * Each entry carries a frame type code. Tapping an entry requests write storage permission; once
 * it is granted, the code is stored in SelectPicActivity.selectPicType and that activity is
 * started. The codes used, 13 to 21, are the same values MakeFrameActivity's initData switches on.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import con.det.com.R;

import flc.ast.BaseAc;
import flc.ast.bean.MoreBean;

import ast.adapter.HotRecommendAdapter;
import ast.adapter.StyleClassifyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.ui.MorePageBaseBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

public class MoreActivity extends BaseAc<MorePageBaseBinding> {

    private StyleClassifyAdapter mStyleClassifyAdapter;
    private HotRecommendAdapter mHotRecommendAdapter;

    private List<MoreBean> mMoreBeanList;
    /**
     * Set before the activity starts: 11 shows the one-column style list and 12 the two-column hot
     * grid. Any other value leaves the list without a layout manager or adapter.
     */
    public static int moreType;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.container);
        mMoreBeanList = new ArrayList<>();
        mDataBinding.backImage.setOnClickListener(this);

        switch (moreType) {
            case 11:
                mDataBinding.titleText.setText(R.string.style_classify_name);
                mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mStyleClassifyAdapter = new StyleClassifyAdapter();
                mDataBinding.recyclerView.setAdapter(mStyleClassifyAdapter);
                mStyleClassifyAdapter.setOnItemClickListener(this);
                getStyleData();
                break;
            case 12:
                mDataBinding.titleText.setText(R.string.hot_recommend_name);
                mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                mHotRecommendAdapter = new HotRecommendAdapter();
                mDataBinding.recyclerView.setAdapter(mHotRecommendAdapter);
                mHotRecommendAdapter.setOnItemClickListener(this);
                getHotData();
                break;
        }
    }

    private void getStyleData() {
        // Each bean pairs a cover image with a type code; 13, 14 and 15 each fall into a different
        // frame group in MakeFrameActivity.
        mMoreBeanList.add(new MoreBean(R.drawable.ktka2, 13));
        mMoreBeanList.add(new MoreBean(R.drawable.qxjy2, 14));
        mMoreBeanList.add(new MoreBean(R.drawable.jpfg2, 15));
        mStyleClassifyAdapter.setList(mMoreBeanList);
    }

    private void getHotData() {
        // Display order is 16, 17, 19, 20, 18, 21, so a list position does not match its code; the
        // click handler reads the code from the bean.
        mMoreBeanList.add(new MoreBean(R.drawable.tj1, 16));
        mMoreBeanList.add(new MoreBean(R.drawable.tj2, 17));
        mMoreBeanList.add(new MoreBean(R.drawable.tj4, 19));
        mMoreBeanList.add(new MoreBean(R.drawable.tj5, 20));
        mMoreBeanList.add(new MoreBean(R.drawable.tj3, 18));
        mMoreBeanList.add(new MoreBean(R.drawable.tj6, 21));
        mHotRecommendAdapter.setList(mMoreBeanList);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoreBack) {
            finish();
        }
    }

    private void getPermission(int type) {
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(R.string.get_permission_tips2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The code comes from the tapped bean and is handed over through a static
                        // field before the activity starts.
                        SelectPicActivity.selectPicType = type;
                        startActivity(SelectPicActivity.class);
                    }
                }).request();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        MoreBean moreBean;
        // Only the adapter created for the current moreType exists, so the instanceof test decides
        // which list was tapped. A click from any other adapter is ignored.
        if (adapter instanceof StyleClassifyAdapter) {
            moreBean = mStyleClassifyAdapter.getItem(position);
        } else if (adapter instanceof HotRecommendAdapter) {
            moreBean = mHotRecommendAdapter.getItem(position);
        } else {
            return;
        }
        getPermission(moreBean.getType());
    }
}
