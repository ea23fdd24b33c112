/*
 * Keeps the crop screen's six views as public final fields. Its constructor sets up
 * ViewDataBinding with the component, root and local field count, then stores the views that
 * PicTailorBinding has cast from its mapped layout.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class TailorBindingBase extends ViewDataBinding {

    public TailorBindingBase(
            Object bindingComponent
            , View root
            , int localFieldCount
            , RelativeLayout containerLayout
            , CropImageView cropView
            , ImageView backButton
            , ImageView confirmButton
            , ImageViewTouch imageView
            , RecyclerView recyclerView
    ) {

        // PicTailorBinding passes 0 here, so ViewDataBinding tracks no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;

        this.cropView = cropView;

        this.backButton = backButton;

        this.confirmButton = confirmButton;

        this.imageView = imageView;

        this.recyclerView = recyclerView;
    }

    /**
     * The view under id container, not the root LinearLayout.
     */
    public final RelativeLayout containerLayout;

    /**
     * The CropImageView from slot 5 (cropImgView).
     */
    public final CropImageView cropView;

    public final ImageView backButton;

    public final ImageView confirmButton;

    /**
     * The zoomable image from slot 4 (ivTailorImage).
     */
    public final ImageViewTouch imageView;

    /**
     * The list from slot 6 (rvTailor).
     */
    public final RecyclerView recyclerView;
}
