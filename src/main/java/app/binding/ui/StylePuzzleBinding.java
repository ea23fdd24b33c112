/*
 * Binds a layout with one SquarePuzzleView under a LinearLayout root to SquarePuzzleBaseBinding.
 * R.id.styleImage fills slot 1 and becomes the base's only view argument. The root's tag is
 * cleared and replaced with this binding, and the dirty flag is raised once and cleared by the
 * empty binding pass.
 */
package app.binding.ui;

import android.view.View;

import con.det.com.R;

import jigsaw.SquarePuzzleBaseBinding;

public class StylePuzzleBinding extends SquarePuzzleBaseBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.styleImage, 1);
    }

    public StylePuzzleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private StylePuzzleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the icon bindings, no trailing number is passed. The cast requires the styleImage
        // element to be a SquarePuzzleView.
        super(bindingComponent, root, 0
            , (com.stark.jigsaw.puzzle.SquarePuzzleView) bindings[1]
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
        // Accepts any variableId without storing the value.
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
