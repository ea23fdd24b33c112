/*
 * Holds typed references for a shot result screen: a container, a RoundImageView, and save, share
 * and back images. A subclass casts and supplies the views. The constructor builds the parent
 * binding, then stores each view in a final public field that stays fixed for the binding's
 * lifetime.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ShotResultBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final RoundImageView roundImage;
    public final ImageView saveImage;
    public final ImageView shareImage;
    public final ImageView backImage;

    public ShotResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , RoundImageView roundImage
        , ImageView saveImage
        , ImageView shareImage
        , ImageView backImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.roundImage = roundImage;
        this.saveImage = saveImage;
        this.shareImage = shareImage;
        this.backImage = backImage;
    }
}
