/*
 * Binds the beauty page layout to BeautyBaseBinding. A static table maps layout view ids to array
 * slots. The public constructor has mapBindings fill a 7-slot array, and the private one casts
 * each slot to its field type and hands the views up. The binding has no variables, so its rebind
 * cycle only toggles a dirty flag: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import con.det.com.R;

public class BeautyPageBinding extends BeautyBaseBinding {

    /**
     * Slot numbers 1 to 6 are the array indexes read by the private constructor; slot 0 holds the
     * layout root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding already counts as pending before its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivPicBeautyBack, 1);
        viewIds.put(R.id.ivPicBeautyConfirm, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.ivPicBeautyImage, 4);
        viewIds.put(R.id.sbSkinning, 5);
        viewIds.put(R.id.sbWhitening, 6);
    }

    public BeautyPageBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is one root slot plus the six mapped ids; a mapped id not found in the layout leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private BeautyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers, so slot 3 comes
        // first; for example, R.id.container maps to 3 and bindings[3] becomes container.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageViewTouch) bindings[4]
            , (SeekBar) bindings[5]
            , (SeekBar) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            // Any nonzero bit means a rebind is still owed. The read uses the same lock under
            // which invalidateAll and executeBindings write.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set and nothing is stored, because the binding holds no
        // variable fields.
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
