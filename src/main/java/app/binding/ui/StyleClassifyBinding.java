/*
 * Binds a single-icon layout with a FrameLayout root to IconItemBaseBinding, passing the icon from
 * slot 1 and the literal 3. Construction maps the id, hands the view to the base, tags the root
 * and sets mDirtyFlags to 1. executeBindings later clears the flag without changing any view.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class StyleClassifyBinding extends IconItemBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivStyleClassifyIcon, 1);
    }

    public StyleClassifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private StyleClassifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at R.id.ivStyleClassifyIcon that is not an ImageView makes this cast throw
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , 3
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
            // Zeroing the flag is the whole binding pass. hasPendingBindings returns false from
            // here until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
