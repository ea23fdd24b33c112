/*
 * Binds the picture selection page layout to SelectPicBaseBinding. Four ids map to slots 1 to 4 of
 * a 5-slot array filled by mapBindings. The private constructor casts them to a RelativeLayout, an
 * ImageView, a RecyclerView and a StkTextView in the parent's order. No variables exist, so the
 * rebind cycle only sets and clears dirtyFlags.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import con.det.com.R;

import stark.common.basic.view.StkTextView;

public class SelectPicBinding extends SelectPicBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivSelectPicBack, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.rvSelectPic, 3);
        viewIds.put(R.id.tvSelectPicConfirm, 4);
    }

    public SelectPicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SelectPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the order 2, 1, 3, 4 so the container comes first; for example,
        // R.id.container maps to 2 and bindings[2] becomes the RelativeLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (StkTextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings resets the flag.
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
        // Any id is reported as set and the value is dropped, because the binding has no variable
        // fields.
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
