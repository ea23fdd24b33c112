/*
 * Parent for picture selection item bindings. Its constructor forwards only the component, root
 * and field count to ViewDataBinding and keeps none of the views.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class SelectPicItemBaseBinding extends ViewDataBinding {

    public SelectPicItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView image, ImageView selector, int unused) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
