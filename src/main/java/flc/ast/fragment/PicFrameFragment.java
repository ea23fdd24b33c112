/*
 * Presents two picture-frame menus: a three-column style grid and a two-column recommendation
 * grid, each filled with fixed MoreBean entries that pair a drawable with a type code. initView
 * creates the lists and adapters that initData then fills. Tapping the top image or any grid item
 * asks for storage write permission and, once it is granted, stores that item's type code in
 * SelectPicActivity.selectPicType before opening the picker. The two "more" links instead set
 * MoreActivity.moreType and open that screen.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import con.det.com.R;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.bean.MoreBean;

import java.util.ArrayList;
import java.util.List;

import ast.adapter.HotRecommendAdapter;
import ast.adapter.StyleClassify2Adapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import app.binding.ui.PicFrameBaseBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class PicFrameFragment extends BaseNoModelFragment<PicFrameBaseBinding> {

    private List<MoreBean> mStyleClassifyList;

    private StyleClassify2Adapter mStyleClassify2Adapter;

    private List<MoreBean> mHotRecommendBeanList;

    private HotRecommendAdapter mHotRecommendAdapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        getStyleData();
        getHotData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // The lists are created here because getStyleData and getHotData add to them, so this must
        // run before initData.
        mHotRecommendBeanList = new ArrayList<>();
        mStyleClassifyList = new ArrayList<>();
        mDataBinding.chromaImage.setOnClickListener(this);
        mDataBinding.styleClassifyMore.setOnClickListener(this);
        mDataBinding.hotRecommendMore.setOnClickListener(this);
        mDataBinding.styleClassifyList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mStyleClassify2Adapter = new StyleClassify2Adapter();
        mDataBinding.styleClassifyList.setAdapter(mStyleClassify2Adapter);
        mStyleClassify2Adapter.setOnItemClickListener(this);
        mDataBinding.hotRecommendList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHotRecommendAdapter = new HotRecommendAdapter();
        mDataBinding.hotRecommendList.setAdapter(mHotRecommendAdapter);
        mHotRecommendAdapter.setOnItemClickListener(this);
    }

    /**
     * Each entry pairs a drawable with the type code that a tap later passes to getPermission.
     */
    private void getStyleData() {
        mStyleClassifyList.add(new MoreBean(R.drawable.ktka, 13));
        mStyleClassifyList.add(new MoreBean(R.drawable.qxjy, 14));
        mStyleClassifyList.add(new MoreBean(R.drawable.jpfg, 15));
        mStyleClassify2Adapter.setList(mStyleClassifyList);
    }

    private void getHotData() {
        mHotRecommendBeanList.add(new MoreBean(R.drawable.tj1, 16));
        mHotRecommendBeanList.add(new MoreBean(R.drawable.tj2, 17));
        mHotRecommendAdapter.setList(mHotRecommendBeanList);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivPicFrameChroma) {
            getPermission(10);
        } else if (id == R.id.tvPicFrameStyleClassifyMore) {
            // The list kind travels through a static field, so it is set before the screen starts.
            MoreActivity.moreType = 11;
            startActivity(MoreActivity.class);
        } else if (id == R.id.tvPicFrameHotRecommendMore) {
            MoreActivity.moreType = 12;
            startActivity(MoreActivity.class);
        }
    }

    /**
     * The type code is handed over through the static field, so it is set inside the grant
     * callback right before the picker starts.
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

    @Override
    public int onCreate() {
        return R.layout.fragment_pic_frame;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's class tells which grid was tapped; both paths pass the tapped entry's type
        // code to getPermission.
        if (adapter instanceof StyleClassify2Adapter) {
            int type = mStyleClassify2Adapter.getItem(position).getType();
            getPermission(type);
        } else if (adapter instanceof HotRecommendAdapter) {
            int type = mHotRecommendAdapter.getItem(position).getType();
            getPermission(type);
        }
    }
}
