package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Keeps no view references. All three overloads pass only the component, root and field count
 * upward, so a subclass's argument types just decide which overload runs.
 */
public abstract class PicFrameBaseBinding2 extends ViewDataBinding {

    public PicFrameBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView fivePlusImage, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public PicFrameBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, StkFrameLayout sflPicFrame, StkLinearLayout sllPicFrame) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public PicFrameBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, StkLinearLayout llColorBg, View llColorSelector) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
