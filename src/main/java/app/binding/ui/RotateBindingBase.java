/*
 * Keeps the rotate screen's views as public final fields, filled once by the constructor after
 * ViewDataBinding has been set up with the component, root and local field count. RotateBinding
 * supplies them from its mapped layout.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class RotateBindingBase extends ViewDataBinding {

    public RotateBindingBase(
            Object bindingComponent
            , View root
            , int localFieldCount
            , RelativeLayout containerLayout
            , ImageView backButton
            , ImageView confirmButton
            , TextView horizontalButton
            , ImageViewTouch imageView
            , TextView leftButton
            , TextView rightButton
            , TextView verticalButton
            , RotateImageView rotateView
    ) {

        // The local field count sizes ViewDataBinding's observer tracking, and RotateBinding
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;

        this.backButton = backButton;

        this.confirmButton = confirmButton;

        this.horizontalButton = horizontalButton;

        this.imageView = imageView;

        this.leftButton = leftButton;

        this.rightButton = rightButton;

        this.verticalButton = verticalButton;

        this.rotateView = rotateView;
    }

    /**
     * Refers to the view with id container, which sits inside the root LinearLayout and is
     * distinct from it.
     */
    public final RelativeLayout containerLayout;

    public final ImageView backButton;

    public final ImageView confirmButton;

    public final TextView horizontalButton;

    /**
     * The zoomable image from slot 4, separate from rotateView below.
     */
    public final ImageViewTouch imageView;

    /**
     * The four direction controls are TextViews, as cast by RotateBinding.
     */
    public final TextView leftButton;

    public final TextView rightButton;

    public final TextView verticalButton;

    /**
     * The RotateImageView from slot 5 (rotateImgView).
     */
    public final RotateImageView rotateView;
}
