/*
 * Binds a selectable picture item, made of a rounded image and a selector image, to
 * SelectPicItemBaseBinding. Construction maps both ids into a three-slot array, passes the views
 * on, clears the FrameLayout root's tag, tags the root with this binding and marks it dirty. After
 * that, executeBindings only resets the flag, as no value is bound.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class SelectPicItemBinding extends SelectPicItemBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivSelectPicImg, 1);
        viewIdMap.put(R.id.ivSelectPicSelector, 2);
    }

    public SelectPicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 3 is the highest mapped slot, 2, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SelectPicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two views go in slot order 1 then 2, and the trailing 1 is handed to
        // SelectPicItemBaseBinding unchanged.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , 1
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
        // The local field count of 0 passed to super leaves no field to observe, so there is never
        // a change to report.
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
