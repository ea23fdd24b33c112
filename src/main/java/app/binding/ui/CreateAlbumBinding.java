/*
 * Binds a four-view album creation layout that declares no variables. The public constructor maps
 * ids to slots, and the private one casts the slots into the base fields, tags the root and starts
 * a first pass. After that, mDirtyFlags is the only state, and it is read and written under the
 * instance lock.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class CreateAlbumBinding extends CreateAlbumBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.tvCreateTitle, 1);
        viewIdMap.put(R.id.etCreateAlbumContent, 2);
        viewIdMap.put(R.id.ivCreateCancel, 3);
        viewIdMap.put(R.id.ivCreateConfirm, 4);
    }

    public CreateAlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CreateAlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects editText, ivCancel, ivConfirm and tvTitle, so the slots are read as 2,
        // 3, 4, 1. R.id.etCreateAlbumContent maps to 2 above and therefore becomes editText.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super() returned.
        // This call lowers it to 1 and requests the first executeBindings.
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
