/*
 * Binds a colour picker item layout through EditorItemBaseBinding. mapBindings fills a 3-slot
 * array from two mapped ids, with the root in slot 0. The private constructor passes slots 1 and 2
 * to the parent overload that takes a StkLinearLayout and a View. There are no variables, so
 * invalidateAll and executeBindings only set and clear a dirty flag.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import con.det.com.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ColorPickerBinding extends EditorItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.llColorBg, 1);
        viewIds.put(R.id.llColorSelector, 2);
    }

    public ColorPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument types StkLinearLayout and View select the third parent constructor, which
        // does not keep the views, so this binding exposes no view fields.
        super(bindingComponent, root, 0
            , (StkLinearLayout) bindings[1]
            , (View) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind; executeBindings later resets it to 0.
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
