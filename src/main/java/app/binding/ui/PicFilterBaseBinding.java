/*
 * Holds typed references for a picture filter screen: a container, back and confirm images, an
 * ImageViewTouch and a RecyclerView. A subclass finds and casts the views. The constructor builds
 * the parent binding first, then stores each view in a final public field that stays fixed for the
 * binding's lifetime.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class PicFilterBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView backImage;
    public final ImageView confirmImage;
    public final ImageViewTouch pictureView;
    public final RecyclerView recyclerView;

    public PicFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , ImageView confirmImage
        , ImageViewTouch pictureView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.confirmImage = confirmImage;
        this.pictureView = pictureView;
        this.recyclerView = recyclerView;
    }
}
