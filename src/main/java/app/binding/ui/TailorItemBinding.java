/*
 * Binds an item layout of an icon and a scale text to EditorItemBaseBinding. The ids map to slots
 * 1 and 2 in the same order the base takes them, so no reordering happens, and the LinearLayout
 * root takes slot 0. Afterwards only mDirtyFlags changes, from 1 at construction to 0 when
 * executeBindings runs.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class TailorItemBinding extends EditorItemBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivTailorIcon, 1);
        viewIdMap.put(R.id.tvTailorScale, 2);
    }

    public TailorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0, the icon in 1 and the scale text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TailorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // Because onFieldChange never reports a change, only invalidateAll can make the flags
            // nonzero again after this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
