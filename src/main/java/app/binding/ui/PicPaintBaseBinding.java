/*
 * Keeps final references to eleven views of a painting screen: a container, a paint view, back and
 * confirm images, paint and erase icons with their frames, a zoomable image, a brush list and a
 * seek bar. A subclass resolves them and passes them here. After ViewDataBinding gets the binding
 * state, each field is set once.
 */
package app.binding.ui;

import android.view.View;

public abstract class PicPaintBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout container;
    public final com.stark.imgedit.view.CustomPaintView customPaintView;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivConfirm;
    public final android.widget.ImageView ivErase;
    public final com.stark.imgedit.view.imagezoom.ImageViewTouch ivImage;
    public final android.widget.ImageView ivPaint;
    public final stark.common.basic.view.container.StkFrameLayout llErase;
    public final stark.common.basic.view.container.StkFrameLayout llPaint;
    public final androidx.recyclerview.widget.RecyclerView rvBrush;
    public final android.widget.SeekBar sbBrush;

    /**
     * The parameters follow the field names alphabetically, not screen order. llErase and llPaint
     * share a type, as do several ImageViews, so a swapped argument compiles and runs but wires
     * the wrong view.
     */
    public PicPaintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , com.stark.imgedit.view.CustomPaintView customPaintView
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivConfirm
        , android.widget.ImageView ivErase
        , com.stark.imgedit.view.imagezoom.ImageViewTouch ivImage
        , android.widget.ImageView ivPaint
        , stark.common.basic.view.container.StkFrameLayout llErase
        , stark.common.basic.view.container.StkFrameLayout llPaint
        , androidx.recyclerview.widget.RecyclerView rvBrush
        , android.widget.SeekBar sbBrush
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.customPaintView = customPaintView;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivErase = ivErase;
        this.ivImage = ivImage;
        this.ivPaint = ivPaint;
        this.llErase = llErase;
        this.llPaint = llPaint;
        this.rvBrush = rvBrush;
        this.sbBrush = sbBrush;
    }

}
