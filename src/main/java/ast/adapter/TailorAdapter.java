/*
 * Binds entries that each carry a name, an icon resource and a selected flag to a tile that shows
 * the name and the icon, marking the chosen entry through both views' selected state.
 */
package ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.TailorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TailorAdapter extends StkProviderMultiAdapter<TailorBean> {

    public TailorAdapter() {
        super(6);
        addItemProvider(new TailorItemProvider());
    }

    public class TailorItemProvider extends BaseItemProvider<TailorBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tailor;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, TailorBean item) {
            baseViewHolder.setText(R.id.tvTailorScale,item.getName());
            baseViewHolder.setImageResource(R.id.ivTailorIcon,item.getIcon());
            // The text and the icon both take the entry's selected flag. Changing the flag on the
            // bean has no effect on screen until the row is bound again.
            baseViewHolder.getView(R.id.tvTailorScale).setSelected(item.isSelected());
            baseViewHolder.getView(R.id.ivTailorIcon).setSelected(item.isSelected());
        }
    }
}
