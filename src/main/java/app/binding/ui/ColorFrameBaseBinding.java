/*
 * Keeps direct references to the six views of an image frame screen: a container, a frame layout,
 * back and confirm images, a zoomable image and a list. A subclass resolves the views and hands
 * them to the constructor. The constructor passes binding state to ViewDataBinding first and then
 * sets each final field once.
 */
package app.binding.ui;

import android.view.View;

public abstract class ColorFrameBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout container;
    public final android.widget.FrameLayout flFrame;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivConfirm;
    public final com.stark.imgedit.view.imagezoom.ImageViewTouch ivImage;
    public final androidx.recyclerview.widget.RecyclerView rvFrame;

    public ColorFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.FrameLayout flFrame
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivConfirm
        , com.stark.imgedit.view.imagezoom.ImageViewTouch ivImage
        , androidx.recyclerview.widget.RecyclerView rvFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivImage = ivImage;
        this.rvFrame = rvFrame;
    }

}
