/*
 * Binds the picture viewing layout by mapping three ids to slots, casting them into the base
 * fields and keeping a dirty flag for the one pending rebind. Nothing is bound from data, so a
 * rebind just clears the flag.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import con.det.com.R;

public class SeePicBinding extends SeePicBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3, in the base constructor's order. Slot 0 is the root.
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.ivSeePicBack, 2);
        viewIds.put(R.id.ivSeePicImage, 3);
    }

    public SeePicBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private SeePicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, after the root's own tag has been cleared above.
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
            // Runs on the scheduled rebind or on an executePendingBindings call. After it runs,
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
