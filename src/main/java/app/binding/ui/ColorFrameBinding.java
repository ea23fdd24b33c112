/*
 * Resolves the picture frame layout into a 7-slot array and passes six views to
 * ColorFrameBaseBinding in that class's parameter order. No variables are bound. mDirtyFlags is
 * declared last, yet its initializer runs right after the superclass constructor, before
 * invalidateAll in the constructor body sets it to 1.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class ColorFrameBinding extends ColorFrameBaseBinding {

    /**
     * Static and shared. It is filled once in the static block and maps each view id to a slot
     * from 1 to 6.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivPicFrameBack, 1);
        viewIdMap.put(R.id.ivPicFrameConfirm, 2);
        // This layout's container id is container5, yet it fills the base field named container.
        viewIdMap.put(R.id.container5, 3);
        viewIdMap.put(R.id.flPicFrame, 4);
        viewIdMap.put(R.id.ivPicFrameImage, 5);
        viewIdMap.put(R.id.rvPicFrame, 6);
    }

    public ColorFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ColorFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: container is slot 3, frame slot 4, back slot
        // 1, confirm slot 2, image slot 5 and list slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root is tagged, then invalidateAll marks the binding dirty and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 1, and any nonzero value makes hasPendingBindings return true.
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
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No views are updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
