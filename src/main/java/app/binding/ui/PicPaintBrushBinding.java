/*
 * Binds the painting layout to PicPaintBaseBinding. Eleven ids map to slots 1 to 11, and the
 * LinearLayout root takes slot 0 of a twelve-entry array that the private constructor casts into
 * the base's fields. With no variables or observed fields, mDirtyFlags is the only state:
 * construction sets it to 1, executeBindings clears it and hasPendingBindings reads it, each under
 * the instance lock.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

public class PicPaintBrushBinding extends PicPaintBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ivPicPaintBrushBack, 1);
        viewIdMap.put(R.id.ivPicPaintBrushConfirm, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.ivPicPaintBrushImage, 4);
        viewIdMap.put(R.id.customPaintView, 5);
        viewIdMap.put(R.id.llPicPaintBrushPaint, 6);
        viewIdMap.put(R.id.ivPicPaintBrushPaint, 7);
        viewIdMap.put(R.id.llPicPaintBrushErase, 8);
        viewIdMap.put(R.id.ivPicPaintBrushErase, 9);
        viewIdMap.put(R.id.sbPicPaintBrush, 10);
        viewIdMap.put(R.id.rvPicPaintBrush, 11);
    }

    public PicPaintBrushBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private PicPaintBrushBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace by parameter: container 3, customPaintView 5, ivBack 1, ivConfirm 2, ivErase
        // 9, ivImage 4, ivPaint 7, llErase 8, llPaint 6, rvBrush 11, sbBrush 10.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.stark.imgedit.view.CustomPaintView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkFrameLayout) bindings[8]
            , (stark.common.basic.view.container.StkFrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared on the line above. This call replaces it with this
        // binding so the root view can be mapped back to it.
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
        // No observable is registered, so there is never a change to report.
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
