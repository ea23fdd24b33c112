/*
 * Binds the move page layout to MoveBaseBinding. Three ids map to slots 1 to 3 of a 4-slot array.
 * The private constructor reorders them into the parent's container, back, list order. With no
 * variables there is nothing to compute, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear dirtyFlags.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import con.det.com.R;

public class MovePageBinding extends MoveBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivMoveBack, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.rvMove, 3);
    }

    public MovePageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot 0 plus the three mapped ids; a mapped id absent from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private MovePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, mapped from R.id.container, is read first because the parent's first parameter
        // is the container.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // This lock is shared with invalidateAll and executeBindings, so the read sees the latest
        // write made by those methods.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
