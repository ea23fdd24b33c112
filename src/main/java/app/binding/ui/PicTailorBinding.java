/*
 * Binds the picture-crop screen, whose root is a LinearLayout holding back and confirm buttons, a
 * zoomable image, a crop overlay and a list. mapBindings puts the six ids into slots 1 to 6, and
 * the private constructor casts them in the order TailorBindingBase expects. The binding evaluates
 * no expressions, so its rebind cycle only sets, reads and clears dirtyFlags.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import con.det.com.R;

public class PicTailorBinding extends TailorBindingBase {

    /**
     * Back (1) and confirm (2) come before the container (3). The ImageViewTouch is at 4, the
     * CropImageView at 5 and the RecyclerView at 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTailorBack, 1);
        sViewsWithIds.put(R.id.ivTailorConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivTailorImage, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
        sViewsWithIds.put(R.id.rvTailor, 6);
    }

    public PicTailorBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots hold the six ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PicTailorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows TailorBindingBase's order. The container (3) becomes containerLayout,
        // cropImgView (5) becomes cropView, ivTailorBack (1) becomes backButton, ivTailorConfirm
        // (2) becomes confirmButton, ivTailorImage (4) becomes imageView and rvTailor (6) becomes
        // recyclerView.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (CropImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageViewTouch) bindings[4]
                , (RecyclerView) bindings[6]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // The LinearLayout root's mapping tag is cleared, and the root is then tagged with this
        // binding instance.
        this.setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind.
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
        // Every id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always returns false, since the local field count is 0 and there is no field to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag so hasPendingBindings turns false, and changes no views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
