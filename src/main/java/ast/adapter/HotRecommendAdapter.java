/*
 * Binds entries to a tile that shows only the entry's icon drawable resource; no other bean field
 * is displayed, and no click handling is set here.
 */
package ast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.MoreBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class HotRecommendAdapter extends StkProviderMultiAdapter<MoreBean> {
    public HotRecommendAdapter() {
        super(2);
        addItemProvider(new HotRecommendItemProvider());
    }

    public class HotRecommendItemProvider extends BaseItemProvider<MoreBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot_recommend;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MoreBean item) {
            ImageView ivHotRecommendIcon = baseViewHolder.getView(R.id.ivHotRecommendIcon);
            // The icon is a resource id set straight on the view, so it is decoded on the main
            // thread during the bind rather than through Glide.
            ivHotRecommendIcon.setImageResource(item.getIcon());
        }
    }
}
