/*
 * Holds typed references for a list page: a container, a back image, a RecyclerView and a title
 * text. A subclass resolves and casts the views. The constructor sets up the parent binding, then
 * stores each view in a final public field; a null argument stays null.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MorePageBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView backImage;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public MorePageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
