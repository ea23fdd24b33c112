/*
 * Binds color swatches to a tile whose background is the bean's color, with a selector view that
 * appears for the selected swatch.
 */
package ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.det.com.R;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {

    public ColorAdapter() {
        super(1);
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<ColorBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ColorBean colorBean) {
            // This is an exact string match. Only "#FFFFFF" gets the white_bg drawable; "#ffffff"
            // goes through parseColor and gets a plain white fill. Text that parseColor can't read
            // throws IllegalArgumentException.
            if (colorBean.getColor().equals("#FFFFFF")) {
                baseViewHolder.setBackgroundResource(R.id.llColorBg, R.drawable.white_bg);
            } else {
                baseViewHolder.setBackgroundColor(R.id.llColorBg, Color.parseColor(colorBean.getColor()));
            }
            // setVisible(false) makes the selector invisible but keeps its space in the layout,
            // unlike setGone.
            baseViewHolder.setVisible(R.id.llColorSelector, colorBean.isSelected());
        }
    }
}
