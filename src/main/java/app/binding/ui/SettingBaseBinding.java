/*
 * Holds typed references for a settings screen: a container, a back image and a switch image. The
 * constructor sets up the parent binding, then stores the views a subclass has cast in final
 * public fields.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView backImage;
    public final ImageView switchImage;

    public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , ImageView switchImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.switchImage = switchImage;
    }
}
