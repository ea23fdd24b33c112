/*
 * Binds frame colors to a tile whose background is the color, with a selector view marking the
 * current pick. It follows the same rule as the color list but uses its own layout, white drawable
 * and view ids.
 */
package ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicFrameColorAdapter extends StkProviderMultiAdapter<ColorBean> {

    public PicFrameColorAdapter() {
        super(1);
        addItemProvider(new PicFrameColorItemProvider());
    }

    public class PicFrameColorItemProvider extends BaseItemProvider<ColorBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_frame;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ColorBean colorBean) {
            // Only the exact string "#FFFFFF" uses white_bg2. Any other string goes through
            // Color.parseColor, which throws IllegalArgumentException on text it can't parse.
            if (colorBean.getColor().equals("#FFFFFF")) {
                baseViewHolder.setBackgroundResource(R.id.flPicFrameBg, R.drawable.white_bg2);
            } else {
                baseViewHolder.setBackgroundColor(R.id.flPicFrameBg, Color.parseColor(colorBean.getColor()));
            }
            // A hidden selector is set invisible, not gone, so the tile keeps the same size
            // whether or not it is selected.
            baseViewHolder.setVisible(R.id.viewPicFrameSelector, colorBean.isSelected());
        }
    }
}
