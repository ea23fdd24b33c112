/*
 * Binds the settings-style "mine" screen, a ScrollView root holding one container and five image
 * buttons. The 7-slot array from mapBindings is cast slot by slot and passed to MineBindingBase,
 * which keeps each view as a public final field. The only shared state is dirtyFlags, which is set
 * by invalidateAll and cleared by executeBindings under the instance lock.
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

public class MineBinding extends MineBindingBase {

    /**
     * Setting, feedback, about us, protect and privacy take slots 1 to 5, and container5 takes 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMineSetting, 1);
        sViewsWithIds.put(R.id.ivMineFeedback, 2);
        sViewsWithIds.put(R.id.ivMineAboutUs, 3);
        sViewsWithIds.put(R.id.ivMineProtect, 4);
        sViewsWithIds.put(R.id.ivMinePrivacy, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 7 is these six ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches MineBindingBase's parameter order. For example, container5 at slot 6 becomes
        // containerLayout, ivMineAboutUs at 3 becomes aboutUsButton, and ivMineSetting at 1
        // becomes settingButton.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
        );

        ((ScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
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
            // A non-zero flag means a rebind is still owed, and 0x1 is the only value set after
            // construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
