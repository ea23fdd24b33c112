/*
 * Holds typed references to the views of a beauty page so callers can reach them directly. A
 * concrete subclass finds the views, casts them and passes them to the constructor. The
 * constructor sets up the parent binding first, then stores each view in a final public field.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class BeautyBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView backImage;
    public final ImageView confirmImage;
    public final ImageViewTouch pictureView;
    public final SeekBar skinningSeekBar;
    public final SeekBar whiteningSeekBar;

    /**
     * Each argument must already have the declared view type and is stored as given. A null
     * argument leaves its field null for the binding's lifetime.
     */
    public BeautyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , ImageView confirmImage
        , ImageViewTouch pictureView
        , SeekBar skinningSeekBar
        , SeekBar whiteningSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.confirmImage = confirmImage;
        this.pictureView = pictureView;
        this.skinningSeekBar = skinningSeekBar;
        this.whiteningSeekBar = whiteningSeekBar;
    }
}
