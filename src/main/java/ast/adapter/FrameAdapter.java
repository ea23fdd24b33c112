/*
 * Binds frame choices into the same tile layout the filter list uses, showing the frame's icon, a
 * numbered label, and the same selected marks on the name and selector views.
 */
package ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.FrameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {

    public FrameAdapter() {
        super(1);
        addItemProvider(new FrameItemProvider());
    }

    public class FrameItemProvider extends BaseItemProvider<FrameBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, FrameBean item) {
            baseViewHolder.setImageResource(R.id.ivPicFilterShowImage, item.getIcon());
            // The label number comes from the row's position, not from the bean: position 0 shows
            // frame 1 and position 4 shows frame 5. If items are inserted or removed ahead of a
            // row, its label changes only when that row is bound again.
            int frameNumber = baseViewHolder.getBindingAdapterPosition() + 1;
            baseViewHolder.setText(R.id.tvPicFilterName, getContext().getResources().getString(R.string.frame_name, frameNumber));
            baseViewHolder.getView(R.id.tvPicFilterName).setSelected(item.isSelected());
            baseViewHolder.setGone(R.id.ivPicFilterSelector, !item.isSelected());
        }
    }
}
