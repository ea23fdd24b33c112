/*
 * Wraps an inflated edit-album layout so that its four text rows can be reached as fields. The
 * public constructor finds the views with ViewDataBinding.mapBindings, and the private one casts
 * them and hands them to the base class. No variables or observable fields are bound, so the
 * rebind cycle only sets and clears a one-bit dirty flag.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import con.det.com.R;

import stark.common.basic.view.container.StkLinearLayout;

public class EditAlbumBinding extends EditAlbumBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so tvEditRename lands at 1 and tvEditCancel at 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and invalidateAll replaces it with 0x1 before construction ends.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEditRename, 1);
        sViewsWithIds.put(R.id.tvEditManagerPic, 2);
        sViewsWithIds.put(R.id.tvEditDeleteAlbum, 3);
        sViewsWithIds.put(R.id.tvEditCancel, 4);
    }

    public EditAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 5 covers the four mapped ids plus the root slot. A new id needs a bigger
        // count, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EditAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields fits onFieldChange, which has nothing to track. The views go in the
        // order cancel (4), delete album (3), manage pictures (2), rename (1).
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        ((StkLinearLayout) bindings[0]).setTag(null);
        // The lookup tag on the root has been read by mapBindings by now, so it is cleared.
        // setRootTag then stores this binding on the root view.
        this.setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and stores nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no expressions are evaluated.
        // hasPendingBindings then reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
