/*
 * Resolves the launcher layout into a 6-slot array and passes slots 1 to 5 to MainBaseBinding. It
 * then tags the root and marks itself dirty. No variables or observables are bound, so dirtyFlags
 * is the only state. invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings
 * clears it, each under the instance lock.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import con.det.com.R;

public class MainBinding extends MainBaseBinding {

    /**
     * Static and shared by all instances. It maps each view id to its slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 with all bits set, so the binding is pending before construction finishes.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 5, in the base constructor's order. Slot 0 is the root.
        viewIds.put(R.id.flHomeContent, 1);
        viewIds.put(R.id.tvHomeTabHome, 2);
        viewIds.put(R.id.tvHomeTabFrame, 3);
        viewIds.put(R.id.tvHomeTabAlbum, 4);
        viewIds.put(R.id.ivHomeCamera, 5);
    }

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // The size is 6 because slot 0 is the root and slots 1 to 5 are the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the layout's view type fails construction with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll requests the first rebind.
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observables to watch.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only, and no view is changed.
            dirtyFlags = 0;
        }
    }
}
