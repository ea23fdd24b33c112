package app.binding.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps none of the views it receives. Only the component, root and field count go upward.
 */
public abstract class HotIconBaseBinding extends ViewDataBinding {

    public HotIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView hotIcon, int unused) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
