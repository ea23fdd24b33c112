/*
 * Binds the "my album" screen, whose root is a NestedScrollView holding a row of preview images,
 * some count and name labels, an add button and an album list. mapBindings sorts the found views
 * into 17 slots by id, and the private constructor casts each slot to its widget type and passes
 * sixteen of them to MineAlbumBaseBinding. The dirty flag is the only state. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import con.det.com.R;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;

public class MineAlbumBinding extends MineAlbumBaseBinding {

    /**
     * Sixteen ids take slots 1 to 16. Two of them, container and container5, are separate layouts
     * at slots 2 and 16.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumAdd, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivMineAlbumOnePath, 3);
        sViewsWithIds.put(R.id.tvMineAlbumName, 4);
        sViewsWithIds.put(R.id.tvMineAlbumAddPic, 5);
        sViewsWithIds.put(R.id.tvMineAlbumTotalCount, 6);
        sViewsWithIds.put(R.id.ivMineAlbumOnePath2, 7);
        sViewsWithIds.put(R.id.ivMineAlbumTwoPath, 8);
        sViewsWithIds.put(R.id.ivMineAlbumFourPath, 9);
        sViewsWithIds.put(R.id.ivMineAlbumThreePath, 10);
        sViewsWithIds.put(R.id.ivMineAlbumFivePath, 11);
        sViewsWithIds.put(R.id.ivMineAlbumMore, 12);
        sViewsWithIds.put(R.id.tvMineAlbumSurplusCount, 13);
        sViewsWithIds.put(R.id.rvAlbum, 14);
        sViewsWithIds.put(R.id.tvAlbumAdd, 15);
        sViewsWithIds.put(R.id.container5, 16);
    }

    public MineAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // 17 equals the sixteen ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MineAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several preview slots use different classes. ivMineAlbumOnePath (3) is cast to
        // CircleImageView, OnePath2 (7) to a plain ImageView, and the Two to Five paths (8, 10, 9,
        // 11) to RoundImageView. If the layout uses another type at any of these ids, the cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[16]
                , (ImageView) bindings[1]
                , (RoundImageView) bindings[11]
                , (RoundImageView) bindings[9]
                , (ImageView) bindings[12]
                , (CircleImageView) bindings[3]
                , (ImageView) bindings[7]
                , (RoundImageView) bindings[10]
                , (RoundImageView) bindings[8]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
        );

        ((NestedScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Leaves dirtyFlags at 0x1 and schedules the first rebind.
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
        // Returns true from the end of construction until executeBindings has run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, because the layout has no variables to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag under the lock is all a rebind does here. None of the sixteen views
        // is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
