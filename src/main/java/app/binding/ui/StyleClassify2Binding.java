/*
 * Binds a single-icon layout with a FrameLayout root to IconItemBaseBinding. The one mapped id
 * fills slot 1 and the root fills slot 0. The private constructor passes the icon and a fixed
 * number to the base, then tags the root and raises the dirty flag that executeBindings clears.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class StyleClassify2Binding extends IconItemBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivStyleClassify2Icon, 1);
    }

    public StyleClassify2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 2 is the highest slot in viewIdMap plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private StyleClassify2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the trailing argument, where StyleClassifyBinding passes 3 and
        // PicStickerItemBinding passes 1 to the same base.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , 2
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
        // Called after the synchronized block ends, so the instance lock is not held while a
        // rebind is requested.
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
        // Returns true for any id and keeps nothing.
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
