/*
 * Resolves the album details layout into a 17-slot array with mapBindings and hands slots 1 to 16
 * to the base class. It then tags the root and marks itself dirty. No variables or observables are
 * bound, so dirtyFlags is the only state. invalidateAll sets the flag, hasPendingBindings reads
 * it, and executeBindings clears it, all under the instance lock.
 */
package app.binding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import con.det.com.R;

public class AlbumDetailsBinding extends AlbumDetailsBaseBinding {

    /**
     * Static and shared by all instances. It maps each view id to its slot and is filled once in
     * the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 with all bits set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 16, in the base constructor's order. Slot 0 is the root.
        viewIds.put(R.id.llAlbumDetailsTitle, 1);
        viewIds.put(R.id.ivAlbumDetailsBack, 2);
        viewIds.put(R.id.tvAlbumDetailsTitle, 3);
        viewIds.put(R.id.ivAlbumDetailsMore, 4);
        viewIds.put(R.id.llAlbumDetailsEditTitle, 5);
        viewIds.put(R.id.tvAlbumDetailsCancel, 6);
        viewIds.put(R.id.tvAlbumDetailsSelectedCount, 7);
        viewIds.put(R.id.ivAlbumDetailsSelectAll, 8);
        viewIds.put(R.id.rvAlbumDetailsList, 9);
        viewIds.put(R.id.llAlbumDetailsEmpty, 10);
        viewIds.put(R.id.ivAlbumDetailsAdd, 11);
        viewIds.put(R.id.ivAlbumDetailsAdd2, 12);
        viewIds.put(R.id.llAlbumDetailsEditBar, 13);
        viewIds.put(R.id.ivAlbumDetailsDownload, 14);
        viewIds.put(R.id.ivAlbumDetailsMove, 15);
        viewIds.put(R.id.ivAlbumDetailsDelete, 16);
    }

    public AlbumDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The size is 17 because slot 0 holds the root and slots 1 to 16 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    /**
     * Each cast must match the layout's view type, or construction fails with a
     * ClassCastException.
     */
    private AlbumDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so the rebind request refers to a fully
        // registered binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only value set after construction.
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
        // Returns false because no observable fields exist to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
