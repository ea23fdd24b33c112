/*
 * Binds filter choices to a tile showing the filter's icon resource and name. The selected filter
 * is marked by the name view's selected state and a selector image.
 */
package ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.FilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FilterAdapter extends StkProviderMultiAdapter<FilterBean> {

    public FilterAdapter() {
        super(1);
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider<FilterBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, FilterBean item) {
            baseViewHolder.setImageResource(R.id.ivPicFilterShowImage,item.getFilterIcon());
            baseViewHolder.setText(R.id.tvPicFilterName, item.getFilterName());
            // The name's selected flag and the selector's visibility both follow isSelected.
            // Moving the mark means updating the beans and rebinding the affected rows, and the
            // selector is removed from layout rather than just hidden when not selected.
            baseViewHolder.getView(R.id.tvPicFilterName).setSelected(item.isSelected());
            baseViewHolder.setGone(R.id.ivPicFilterSelector, !item.isSelected());
        }
    }
}
