/*
 * Binds a hot recommendation item layout, which has one mapped ImageView, through
 * IconItemBaseBinding. The public constructor has mapBindings fill a 2-slot array, with the root
 * at 0 and the icon at 1. The private constructor casts slot 1 and passes it, together with an
 * extra 0, to the parent. With no variables, the rebind cycle only sets and clears dirtyFlags.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import con.det.com.R;

public class HotRecommendBinding extends IconItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivHotRecommendIcon, 1);
    }

    public HotRecommendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private HotRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed to the parent. Slot 0, the root FrameLayout, has its tag cleared
        // instead.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], 0);
        ((FrameLayout) bindings[0]).setTag(null);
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

    /**
     * No observed fields are registered, so a field change never requests a rebind.
     */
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
