/*
 * Holds typed references for a move screen: a container, a back image and a RecyclerView. The
 * constructor builds the parent binding, then stores the already-cast views a subclass supplies in
 * final public fields.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoveBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView backImage;
    public final RecyclerView recyclerView;

    public MoveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
    }
}
