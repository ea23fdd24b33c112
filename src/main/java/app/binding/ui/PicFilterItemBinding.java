/*
 * Binds a filter list item layout through ItemBaseBinding. mapBindings fills a 4-slot array: the
 * root at 0, then the show image, selector and name at 1, 2 and 3. The private constructor passes
 * them as selector first, then image, then text. The binding has no variables, so its rebind cycle
 * only sets and clears dirtyFlags.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import con.det.com.R;

import m6.ItemBaseBinding;

public class PicFilterItemBinding extends ItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivPicFilterShowImage, 1);
        viewIds.put(R.id.ivPicFilterSelector, 2);
        viewIds.put(R.id.tvPicFilterName, 3);
    }

    public PicFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PicFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The selector in slot 2 is passed as a plain View ahead of the ImageView from slot 1,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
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
        // Schedules executeBindings, which resets dirtyFlags from 1 to 0.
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
        // Nothing is observed, so this never triggers a rebind.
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
