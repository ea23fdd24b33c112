/*
 * Binds puzzle layouts to small previews that can't be touched. The lines are drawn in an accent
 * color for the row at selectedPosition and in grey for the rest. The caller sets selectedPosition
 * and must rebind the old and new rows for the color change to show.
 */
package ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.SquarePuzzleView;

import con.det.com.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PuzzleStyleAdapter extends StkProviderMultiAdapter<PuzzleLayout> {
    /**
     * Defaults to 0, so the first row is highlighted until the caller sets another position.
     */
    public int selectedPosition;

    public PuzzleStyleAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider(50));
        addItemProvider(new PuzzleStyleItemProvider());
    }

    public class PuzzleStyleItemProvider extends BaseItemProvider<PuzzleLayout> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, PuzzleLayout item) {
            SquarePuzzleView squarePuzzleView = baseViewHolder.getView(R.id.styleImage);
            // Both the inner and the outer lines are drawn so the whole cell grid is visible, and
            // touch is turned off so the preview only displays.
            squarePuzzleView.setNeedDrawLine(true);
            squarePuzzleView.setNeedDrawOuterLine(true);
            squarePuzzleView.setTouchEnable(false);
            squarePuzzleView.setPuzzleLayout(item);
            // The row's adapter position is compared with selectedPosition. For example, with
            // selectedPosition 2, only the third row's lines are #EB7A93.
            squarePuzzleView.setLineColor(Color.parseColor(selectedPosition == baseViewHolder.getAdapterPosition() ? "#EB7A93" : "#AE999E"));
        }
    }
}
