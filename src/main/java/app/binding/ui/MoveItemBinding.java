/*
 * Binds a move list item layout through ItemBaseBinding. mapBindings fills a 4-slot array, with
 * the root LinearLayout at 0 and the image and two text views at 1 to 3. The private constructor
 * casts these in slot order, a CircleImageView and two TextViews, and passes them up. No variables
 * are bound, so the dirty flag is the only state the rebind cycle touches.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import con.det.com.R;

import m6.ItemBaseBinding;

import stark.common.basic.view.CircleImageView;

public class MoveItemBinding extends ItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1L has every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivMoveImage, 1);
        viewIds.put(R.id.tvMoveName, 2);
        viewIds.put(R.id.tvMoveTotalCount, 3);
    }

    public MoveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private MoveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, which later runs executeBindings and clears
        // the flag.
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
        // Clears the flag; there are no expressions to evaluate, so nothing else runs.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
