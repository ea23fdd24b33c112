/*
 * Binds entries to tiles in the item_style_classify layout that show only the entry's icon
 * resource. Unlike the sibling icon lists, it passes no number to the base constructor.
 */
package ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.MoreBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StyleClassifyAdapter extends StkProviderMultiAdapter<MoreBean> {

    public StyleClassifyAdapter() {
        addItemProvider(new StyleClassifyItemProvider());
    }

    public class StyleClassifyItemProvider extends BaseItemProvider<MoreBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style_classify;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MoreBean item) {
            // The icon comes straight from a resource id on each bind; nothing else from the bean
            // is read.
            baseViewHolder.setImageResource(R.id.ivStyleClassifyIcon,item.getIcon());
        }
    }
}
