/*
 * Declares typed view handles for the frame page, which a subclass fills once from the slots it
 * finds in its inflated layout. The class keeps no state beyond these final references. It hands
 * the component, root and local field count up to ViewDataBinding.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the frame page: the banner image and the style and hot recommend lists with their
 * more links.
 */
public abstract class PicFrameBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView chromaImage;
    public final TextView styleClassifyMore;
    public final RecyclerView styleClassifyList;
    public final TextView hotRecommendMore;
    public final RecyclerView hotRecommendList;

    /**
     * The parameters follow slots 1 to 6 of the subclass's id map, so reordering them here means
     * reordering the casts there too.
     */
    public PicFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView chromaImage
        , TextView styleClassifyMore
        , RecyclerView styleClassifyList
        , TextView hotRecommendMore
        , RecyclerView hotRecommendList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.chromaImage = chromaImage;
        this.styleClassifyMore = styleClassifyMore;
        this.styleClassifyList = styleClassifyList;
        this.hotRecommendMore = hotRecommendMore;
        this.hotRecommendList = hotRecommendList;
    }
}
