/*
 * Binds a five-view filter layout to PicFilterBaseBinding with no variables. The public
 * constructor fills a six-slot array, and the private one hands the views to the base in its
 * parameter order and registers itself on the root. mDirtyFlags then records only whether the
 * empty binding pass has run.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class PicFilterBinding extends PicFilterBaseBinding {

    /**
     * Static and shared by all instances. Each value here must match an index read in the private
     * constructor.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivPicFilterBack, 1);
        viewIdMap.put(R.id.ivPicFilterConfirm, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.ivPicFilterImage, 4);
        viewIdMap.put(R.id.rvPicFilter, 5);
    }

    public PicFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PicFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as container 3, back 1, confirm 2, image 4, list 5. The cast of
        // slot 0 to LinearLayout throws ClassCastException if the layout root becomes another
        // type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
