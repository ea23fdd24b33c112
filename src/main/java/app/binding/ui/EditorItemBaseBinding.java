/*
 * Parent for small editor item bindings, with three constructors whose view parameter types decide
 * which one a subclass calls. Each constructor forwards only the binding component, root and local
 * field count to ViewDataBinding. The view arguments are not stored, so subclasses get no view
 * fields from this class.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class EditorItemBaseBinding extends ViewDataBinding {

    public EditorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView scaleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public EditorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, StkFrameLayout frameBg, StkLinearLayout selector) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public EditorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, StkLinearLayout llColorBg, View llColorSelector) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
