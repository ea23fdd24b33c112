/*
 * Abstract base whose constructor stores five views of the frame-making page in final fields.
 * MakeFrameBinding passes slots 1 to 5 in this parameter order.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.PhotoModelView;

/**
 * Holds the framed photo, the frame list, its title, and the back and save images.
 */
public abstract class MakeFrameBaseBinding extends ViewDataBinding {
    /**
     * Custom view type, so the subclass's slot 1 cast must match the layout's element.
     */
    public final PhotoModelView photoModelView;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final RecyclerView makeFrameList;
    public final TextView title;

    /**
     * Parameter order equals field order. A swap of the two images compiles but exchanges back and
     * save.
     */
    public MakeFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoModelView photoModelView
        , ImageView backButton
        , ImageView saveButton
        , RecyclerView makeFrameList
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoModelView = photoModelView;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.makeFrameList = makeFrameList;
        this.title = title;
    }
}
