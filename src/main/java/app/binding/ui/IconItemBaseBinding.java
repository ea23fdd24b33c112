/*
 * Abstract data-binding base for an icon item layout; it keeps no view fields.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconItemBaseBinding extends ViewDataBinding {

    /**
     * Only the first three arguments reach ViewDataBinding; icon and unused are not stored.
     */
    public IconItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, int unused) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
