/*
 * Abstract base whose constructor assigns a container and nine entry images to final fields,
 * exactly once. The image parameters follow name order, not layout slot order, so HomeBinding
 * reorders its slots (graffiti from slot 9, rotate from slot 7, and so on) to match.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen container and its entry images. The layout may leave some entries out;
 * their fields are then null.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
    /**
     * HomeBinding fills this from slot 10, the highest slot.
     */
    public final RelativeLayout container;
    public final ImageView beautyImage;
    public final ImageView filterImage;
    public final ImageView graffitiImage;
    public final ImageView hueImage;
    public final ImageView rotateImage;
    public final ImageView splitImage;
    public final ImageView stickerImage;
    public final ImageView tailorImage;
    public final ImageView textImage;

    /**
     * All nine images share the ImageView type, so a swapped argument still compiles but binds the
     * wrong entry.
     */
    public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView beautyImage
        , ImageView filterImage
        , ImageView graffitiImage
        , ImageView hueImage
        , ImageView rotateImage
        , ImageView splitImage
        , ImageView stickerImage
        , ImageView tailorImage
        , ImageView textImage
    ) {
        // The superclass constructor runs first, then each field takes its argument unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.beautyImage = beautyImage;
        this.filterImage = filterImage;
        this.graffitiImage = graffitiImage;
        this.hueImage = hueImage;
        this.rotateImage = rotateImage;
        this.splitImage = splitImage;
        this.stickerImage = stickerImage;
        this.tailorImage = tailorImage;
        this.textImage = textImage;
    }
}
