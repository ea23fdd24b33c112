package m6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;

/**
 * Keeps no view references. Both overloads pass only the component, root and field count upward.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView image, TextView name, TextView count) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View selector, ImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
