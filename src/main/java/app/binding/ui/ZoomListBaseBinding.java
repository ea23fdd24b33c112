package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds a zoomable picture, a RecyclerView, two images and their container. Fields are final and
 * assigned once, so a subclass must supply every view when it is built.
 */
public abstract class ZoomListBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageViewTouch pictureView;
    public final RecyclerView recyclerView;

    public ZoomListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView firstImage
        , ImageView secondImage
        , ImageViewTouch pictureView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.pictureView = pictureView;
        this.recyclerView = recyclerView;
    }
}
