/*
 * Binds the text editing layout by mapping seven view ids to slots, casting each slot into the
 * base fields and tracking a single pending-rebind bit. There are no variables or observed fields,
 * so a rebind only resets that bit.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import con.det.com.R;
import stark.common.basic.view.StkEditText;

public class PicTextBinding extends PicTextBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 7, in the base constructor's order. Slot 0 is the root.
        viewIds.put(R.id.ivPicTextImage, 1);
        viewIds.put(R.id.textStickerView, 2);
        viewIds.put(R.id.ivPicTextBack, 3);
        viewIds.put(R.id.ivPicTextConfirm, 4);
        viewIds.put(R.id.etPicText, 5);
        viewIds.put(R.id.ivPicTextRight, 6);
        viewIds.put(R.id.rvPicText, 7);
    }

    public PicTextBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven mapped ids. A new id needs both a map entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private PicTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[1]
            , (TextStickerView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (StkEditText) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings, which just clears them.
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
            // True from construction until the scheduled executeBindings runs, and true again
            // after each invalidateAll.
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
        // Any id is accepted and dropped, so a caller setting a variable sees success while
        // nothing on screen changes.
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
