/*
 * Declares typed handles for a list page: a container, a back image, the list and a confirm text.
 * A subclass passes each view once. The base stores it in a final field and forwards the rest to
 * ViewDataBinding.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Holds a list page with a back image and a confirm text.
 */
public abstract class SelectPicBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView backImage;
    public final RecyclerView recyclerView;
    public final StkTextView confirmText;

    /**
     * The fields are final, so a view passed as null at construction stays null and cannot be set
     * later.
     */
    public SelectPicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , RecyclerView recyclerView
        , StkTextView confirmText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.confirmText = confirmText;
    }
}
