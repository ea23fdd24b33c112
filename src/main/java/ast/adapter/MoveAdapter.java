/*
 * Binds entries with a name, an image path and a total count to rows with a round image, the name,
 * and a formatted picture count. The row at adapter position 0 is drawn as a fixed entry with its
 * own icon, an accent name color and no count, whatever its bean holds. Every later row shows its
 * entry's image or a placeholder.
 */
package ast.adapter;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.MoveBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleImageView;

public class MoveAdapter extends StkProviderMultiAdapter<MoveBean> {

    public MoveAdapter() {
        addItemProvider(new MoveItemProvider());
    }

    public class MoveItemProvider extends BaseItemProvider<MoveBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_move;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MoveBean item) {
            baseViewHolder.setText(R.id.tvMoveName, item.getName());
            baseViewHolder.setText(R.id.tvMoveTotalCount, getContext().getResources().getString(R.string.pic_count_name,item.getTotalCount()));
            CircleImageView circleImageView = baseViewHolder.getView(R.id.ivMoveImage);
            // The position is read at bind time, so the first row is singled out by where it sits,
            // not by its content. Each branch resets the name color and count visibility that the
            // other branch sets, which keeps recycled holders correct.
            if ( baseViewHolder.getBindingAdapterPosition() == 0) {
                circleImageView.setImageResource(R.drawable.xjxc);
                baseViewHolder.setTextColor(R.id.tvMoveName, Color.parseColor("#EB7A93"));
                baseViewHolder.setGone(R.id.tvMoveTotalCount, true);
            } else {
                // An entry whose count is 0 gets the xc drawable instead of a Glide load of its
                // path.
                if (item.getTotalCount()==0){
                    circleImageView.setImageResource(R.drawable.xc);
                }else {
                    Glide.with(getContext()).load(item.getPath()).into(circleImageView);
                }
                baseViewHolder.setTextColor(R.id.tvMoveName, Color.parseColor("#443137"));
                baseViewHolder.setGone(R.id.tvMoveTotalCount, false);
            }
        }
    }
}
