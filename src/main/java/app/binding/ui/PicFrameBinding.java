/*
 * Binds the frame page layout. A static id map tells mapBindings which view goes into which slot,
 * and the private constructor casts those slots into the base fields. The dirty flags record
 * whether a rebind is still owed. There are no variables, so each rebind only clears the flags.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import con.det.com.R;

public class PicFrameBinding extends PicFrameBaseBinding {

    /**
     * Shared by every instance and filled once when the class loads, before any constructor reads
     * it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The field initializer sets this to all ones after the base constructor returns. The
     * constructor then narrows it to 0x1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 6, in the base constructor's order. Slot 0 is the root.
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.ivPicFrameChroma, 2);
        viewIds.put(R.id.tvPicFrameStyleClassifyMore, 3);
        viewIds.put(R.id.rvPicFrameStyleClassify, 4);
        viewIds.put(R.id.tvPicFrameHotRecommendMore, 5);
        viewIds.put(R.id.rvPicFrameHotRecommend, 6);
    }

    public PicFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PicFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type at any slot makes its cast throw ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
        );
        ((ScrollView) bindings[0]).setTag(null);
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
