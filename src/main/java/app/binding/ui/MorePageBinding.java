/*
 * Binds the more page layout, rooted in a NestedScrollView, to MorePageBaseBinding. Four ids map
 * to slots 1 to 4 of a 5-slot array filled by mapBindings. The private constructor casts the slots
 * and passes them in the parent's field order. The binding has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear dirtyFlags under the object's
 * lock.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import con.det.com.R;

public class MorePageBinding extends MorePageBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivMoreBack, 1);
        viewIds.put(R.id.tvMoreTitle, 2);
        viewIds.put(R.id.container5, 3);
        viewIds.put(R.id.rvMore, 4);
    }

    public MorePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private MorePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is container, back, list, title, so the slots are read as 3, 1, 4, 2;
        // for example, R.id.rvMore maps to 4 and bindings[4] becomes recyclerView.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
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
        // Any variable id is reported as set without storing the value, because this binding has
        // no variable fields.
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
