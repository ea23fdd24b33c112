/*
 * Binds entries to tiles in the item_style_classify2 layout, showing only the entry's icon
 * resource; names and other bean fields are not displayed.
 */
package ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.MoreBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StyleClassify2Adapter extends StkProviderMultiAdapter<MoreBean> {

    public StyleClassify2Adapter() {
        super(3);
        addItemProvider(new StyleClassify2ItemProvider());
    }

    public class StyleClassify2ItemProvider extends BaseItemProvider<MoreBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style_classify2;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MoreBean item) {
            // setImageResource decodes the drawable synchronously on each bind, so large icons
            // cost main-thread time while scrolling.
            baseViewHolder.setImageResource(R.id.ivStyleClassify2Icon, item.getIcon());
        }
    }
}
