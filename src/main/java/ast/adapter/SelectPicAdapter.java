/*
 * Binds media entries to picture tiles with a selector icon, loading each path with Glide. The
 * public selectMode field picks how checking is shown: either a selector that is always visible
 * and toggles its selected state, or a mark that appears only on checked items.
 */
package ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import con.det.com.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class SelectPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * A value of 22 selects the toggle style. Every other value, including the default 0, uses the
     * show-only-when-checked style. It is read on each bind.
     */
    public int selectMode;

    public SelectPicAdapter() {
        super(3);
        addItemProvider(new SelectPicItemProvider());
    }

    public class SelectPicItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_pic;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, SelectMediaEntity item) {
            RoundImageView ivSelectPicImg = baseViewHolder.getView(R.id.ivSelectPicImg);
            Glide.with(getContext()).load(item.getPath()).into(ivSelectPicImg);
            // In mode 22 the selector always shows, and its selected state follows isChecked. In
            // any other mode it is forced selected and is gone unless the item is checked.
            if (selectMode == 22) {
                ImageView ivSelectPicSelector = baseViewHolder.getView(R.id.ivSelectPicSelector);
                ivSelectPicSelector.setSelected(item.isChecked());
            } else {
                ImageView ivSelectPicSelector = baseViewHolder.getView(R.id.ivSelectPicSelector);
                ivSelectPicSelector.setSelected(true);
                baseViewHolder.setGone(R.id.ivSelectPicSelector, !item.isChecked());
            }
        }
    }
}
