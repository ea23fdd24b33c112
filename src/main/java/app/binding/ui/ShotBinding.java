/*
 * Binds the shot screen layout to CameraBaseBinding. Five ids map to slots 1 to 5 of a 6-slot
 * array. The private constructor casts slot 3 to CameraView and the other slots to ImageView, then
 * passes them in the parent's order. No variables exist, so the binding's rebind cycle only sets
 * and clears dirtyFlags.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import con.det.com.R;

public class ShotBinding extends CameraBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivShotBack, 1);
        viewIds.put(R.id.ivShotFlashLamp, 2);
        viewIds.put(R.id.cameraView, 3);
        viewIds.put(R.id.ivShotConfirm, 4);
        viewIds.put(R.id.ivShotSwitch, 5);
    }

    public ShotBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ShotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the order 3, 1, 4, 2, 5 for camera, back, confirm, flash and
        // switch; for example, R.id.ivShotFlashLamp maps to 2 and becomes flashImage.
        super(bindingComponent, root, 0
            , (CameraView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Stays true after construction until executeBindings runs, because the constructor
            // leaves dirtyFlags at 1.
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
