/*
 * Binds the home screen layout, whose root is a ScrollView holding one container and nine image
 * buttons. mapBindings fills an 11-slot array using the id map, and the private constructor casts
 * each slot and passes it up to HomeBindingBase. invalidateAll, hasPendingBindings and
 * executeBindings all share dirtyFlags under the instance lock. Nothing is bound from data, so a
 * rebind only resets that flag.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import con.det.com.R;

public class HomeBinding extends HomeBindingBase {

    /**
     * Assigns slots 1 to 9 to the image buttons and slot 10 to the container. Slot 0 is left for
     * the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeBeauty, 1);
        sViewsWithIds.put(R.id.ivHomeFilter, 2);
        sViewsWithIds.put(R.id.ivHomeHue, 3);
        sViewsWithIds.put(R.id.ivHomeSticker, 4);
        sViewsWithIds.put(R.id.ivHomeSplit, 5);
        sViewsWithIds.put(R.id.ivHomeTailor, 6);
        sViewsWithIds.put(R.id.ivHomeRotate, 7);
        sViewsWithIds.put(R.id.ivHomeText, 8);
        sViewsWithIds.put(R.id.ivHomeGraffiti, 9);
        sViewsWithIds.put(R.id.container, 10);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the ten mapped ids plus the root, so it must be raised together with any new map
        // entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is tied to its id by its slot number, not by its place in this list. The
        // container (10) comes first, then beauty, filter, graffiti, hue, rotate, split, sticker,
        // tailor and text. A cast fails with ClassCastException if the layout holds a different
        // view type at that id.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
        );

        ((ScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets the flag to 0x1 and asks the library to schedule a rebind, so the first
        // executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards this write, the read in hasPendingBindings and the reset in
        // executeBindings.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false because no observable field is registered, which fits the local field
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
