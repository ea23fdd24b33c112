/*
 * Binds the jigsaw screen, a LinearLayout root holding back and confirm buttons, a PuzzleView and
 * a style list. mapBindings places the four ids into slots 1 to 4, and the private constructor
 * casts them and passes them to PuzzleBaseBinding. dirtyFlags is the only state, shared under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import con.det.com.R;

public class PuzzleBinding extends PuzzleBaseBinding {

    /**
     * Unlike the other edit screens, this map has no container id, so the four slots are buttons,
     * puzzle view and list.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicPuzzleBack, 1);
        sViewsWithIds.put(R.id.ivPicPuzzleConfirm, 2);
        sViewsWithIds.put(R.id.puzzleView, 3);
        sViewsWithIds.put(R.id.rvStyle, 4);
    }

    public PuzzleBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is the four ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PuzzleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order and the argument order match: back (1), confirm (2), puzzleView (3),
        // rvStyle (4).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (PuzzleView) bindings[3]
                , (RecyclerView) bindings[4]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty with 0x1 so the scheduled rebind has something to clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This is the whole rebind: the flag goes back to 0.
            this.dirtyFlags = 0;
        }
    }
}
