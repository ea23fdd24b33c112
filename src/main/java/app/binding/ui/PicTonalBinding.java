/*
 * Binds the tone adjustment layout: nine view ids map to slots 1 to 9, the private constructor
 * casts each slot into the base, and a one-bit dirty flag records whether a rebind is pending.
 * There are no variables, so executeBindings only clears that flag.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CenterSeekBar;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import con.det.com.R;

public class PicTonalBinding extends PicTonalBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 9, in the base constructor's order. Slot 0 is the root.
        viewIds.put(R.id.ivPicTonalImage, 1);
        viewIds.put(R.id.ivPicTonalBack, 2);
        viewIds.put(R.id.ivPicTonalConfirm, 3);
        viewIds.put(R.id.sbTintBrightness, 4);
        viewIds.put(R.id.sbTintSaturation, 5);
        viewIds.put(R.id.sbTintContrast, 6);
        viewIds.put(R.id.tvTintBrightness, 7);
        // Slots 7 to 9 follow the base's label order, brightness then contrast then saturation.
        // This differs from the bar order used in slots 4 to 6.
        viewIds.put(R.id.tvTintContrast, 8);
        viewIds.put(R.id.tvTintSaturation, 9);
    }

    public PicTonalBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PicTonalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException during construction if the layout puts a different
        // view type under that id. An id absent from the tree leaves its slot null, and that field
        // becomes null.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (CenterSeekBar) bindings[4]
            , (CenterSeekBar) bindings[5]
            , (CenterSeekBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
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
        // Schedules executeBindings rather than running it now, so hasPendingBindings reports true
        // until then.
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
