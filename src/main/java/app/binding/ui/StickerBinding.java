/*
 * Binds the sticker screen, a LinearLayout root holding back and confirm buttons, a container, a
 * FrameLayout with the image and a StickerView, and a sticker list. mapBindings sorts the seven
 * ids into slots 1 to 7, and the private constructor casts them in StickerBindingBase's order.
 * State is a single dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under the instance lock.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import con.det.com.R;

public class StickerBinding extends StickerBindingBase {

    /**
     * Back (1), confirm (2), container (3), flPicSticker (4), image (5), stickerView (6) and the
     * list (7). Slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicStickerBack, 1);
        sViewsWithIds.put(R.id.ivPicStickerConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.flPicSticker, 4);
        sViewsWithIds.put(R.id.ivPicStickerImage, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.rvPicSticker, 7);
    }

    public StickerBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots hold seven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor rather than slot numbers. For example, the
        // StickerView at 6 is passed last, after the list at 7, and the image at 5 is passed
        // before both.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageViewTouch) bindings[5]
                , (RecyclerView) bindings[7]
                , (StickerView) bindings[6]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // The root's mapping tag has been consumed, so it is cleared and replaced with a reference
        // to this binding.
        this.setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings is true right after
        // construction.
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
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind, and no views are changed.
            this.dirtyFlags = 0;
        }
    }
}
