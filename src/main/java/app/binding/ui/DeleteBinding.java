/*
 * Binds a three-view delete layout with no variables or observed fields. Construction maps ids to
 * slots 1 to 3, casts them into DeleteBaseBinding's fields, clears the StkLinearLayout root's tag,
 * tags the root with this binding and raises the dirty flag. executeBindings later clears that
 * flag without touching a view.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class DeleteBinding extends DeleteBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.tvDeleteCount, 1);
        viewIdMap.put(R.id.ivDeleteCancel, 2);
        viewIdMap.put(R.id.ivDeleteConfirm, 3);
    }

    public DeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length 4 is one more than the highest slot in viewIdMap, which leaves slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The read order 2, 3, 1 follows the base parameters ivCancel, ivConfirm, tvCount, so
        // R.id.tvDeleteCount at slot 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
