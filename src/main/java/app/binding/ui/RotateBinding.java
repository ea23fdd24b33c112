/*
 * Binds the rotate screen, whose root is a LinearLayout holding back and confirm buttons, a
 * zoomable image, a RotateImageView and four text buttons. mapBindings fills a 10-slot array using
 * the id map. The private constructor casts each slot and passes it to RotateBindingBase, which
 * stores the views as public final fields. No data is bound, so invalidateAll, hasPendingBindings
 * and executeBindings only set, read and clear dirtyFlags under the instance lock.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import con.det.com.R;

public class RotateBinding extends RotateBindingBase {

    /**
     * Slots run back (1), confirm (2), container (3), image (4), rotate view (5), then left (6),
     * right (7), horizontal (8) and vertical (9).
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicRotateBack, 1);
        sViewsWithIds.put(R.id.ivPicRotateConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivPicRotateImage, 4);
        sViewsWithIds.put(R.id.rotateImgView, 5);
        sViewsWithIds.put(R.id.ivPicRotateLeft, 6);
        sViewsWithIds.put(R.id.ivPicRotateRight, 7);
        sViewsWithIds.put(R.id.ivPicRotateHorizontal, 8);
        sViewsWithIds.put(R.id.ivPicRotateVertical, 9);
    }

    public RotateBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the nine ids plus the root, and it must change together with the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RotateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The left, right, horizontal and vertical ids are cast to TextView even though their
        // names start with iv. A different view type in the layout throws ClassCastException. In
        // base order, horizontal (8) comes before imageView (4), and rotateImgView (5) comes last
        // as rotateView.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (ImageViewTouch) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (RotateImageView) bindings[5]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after clearing the tag that mapBindings used.
        this.setRootTag(root);
        // Sets the flag to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same monitor that hasPendingBindings and executeBindings use.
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
        // Returns true for any id, because there are no variables to keep.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; none of the nine views is touched.
            this.dirtyFlags = 0;
        }
    }
}
