/*
 * Keeps the sticker screen's views as public final fields. The constructor first sets up
 * ViewDataBinding with the component, root and local field count, then stores the seven views
 * passed in by StickerBinding.
 */
package app.binding.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * StickerBinding is the subclass that maps the layout and supplies these views.
 */
public abstract class StickerBindingBase extends ViewDataBinding {

    public StickerBindingBase(
            Object bindingComponent
            , View root
            , int localFieldCount
            , RelativeLayout containerLayout
            , FrameLayout flPicSticker
            , ImageView backButton
            , ImageView confirmButton
            , ImageViewTouch imageView
            , RecyclerView recyclerView
            , StickerView stickerView
    ) {

        // StickerBinding passes a local field count of 0, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;

        this.flPicSticker = flPicSticker;

        this.backButton = backButton;

        this.confirmButton = confirmButton;

        this.imageView = imageView;

        this.recyclerView = recyclerView;

        this.stickerView = stickerView;
    }

    /**
     * The view under id container, not the root LinearLayout.
     */
    public final RelativeLayout containerLayout;

    /**
     * Holds the field under its id-based name, unlike the renamed fields beside it.
     */
    public final FrameLayout flPicSticker;

    public final ImageView backButton;

    public final ImageView confirmButton;

    /**
     * The zoomable image from slot 5 (ivPicStickerImage).
     */
    public final ImageViewTouch imageView;

    public final RecyclerView recyclerView;

    /**
     * The StickerView from slot 6.
     */
    public final StickerView stickerView;
}
