/*
 * Declares typed handles for the picture viewing page: a container, a back image and the picture
 * image. Each is stored once in a final field by the subclass constructor.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the shown picture and the back image.
 */
public abstract class SeePicBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView backButton;
    public final ImageView image;

    /**
     * The order matches slots 1 to 3 of the subclass map.
     */
    public SeePicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backButton
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.image = image;
    }
}
