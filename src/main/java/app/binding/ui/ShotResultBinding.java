/*
 * Binds a result layout of a title image, a container, a rounded result image, and save and share
 * images to ShotResultBaseBinding. The public constructor gathers six slots, and the private one
 * casts five of them into the base and registers on the root. mDirtyFlags then records only
 * whether the single empty binding pass has run.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class ShotResultBinding extends ShotResultBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivShotResultTitle, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.ivShotResultImage, 3);
        viewIdMap.put(R.id.ivShotResultSave, 4);
        viewIdMap.put(R.id.ivShotResultShare, 5);
    }

    public ShotResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ShotResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes container, image, save, share and title, so the slots are read as 2, 3,
        // 4, 5, 1. The title id is first in the map but last here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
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
            // Reading under the lock shared with invalidateAll and executeBindings avoids a torn
            // read, since Java does not make writes to a plain long atomic.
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
