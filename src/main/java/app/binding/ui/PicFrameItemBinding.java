/*
 * Binds a picture frame item layout through EditorItemBaseBinding. mapBindings fills a 3-slot
 * array: the root LinearLayout at 0, the frame background at 1 and the selector at 2. The private
 * constructor casts slots 1 and 2 to StkFrameLayout and StkLinearLayout. With no variables,
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings just clears
 * the mark.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import con.det.com.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

public class PicFrameItemBinding extends EditorItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.flPicFrameBg, 1);
        viewIds.put(R.id.viewPicFrameSelector, 2);
    }

    public PicFrameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PicFrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These two types select the parent constructor that takes a StkFrameLayout and a
        // StkLinearLayout; that constructor keeps neither view.
        super(bindingComponent, root, 0
            , (StkFrameLayout) bindings[1], (StkLinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Associates this binding with the root so it can be fetched from the view later.
        setRootTag(root);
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
