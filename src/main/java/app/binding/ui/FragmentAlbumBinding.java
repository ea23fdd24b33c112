package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;

/**
 * Holds the album page: the default album card (cover images, name, counts) and the album list.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
    public final RelativeLayout statViewOne;
    public final RelativeLayout statViewFive;
    public final ImageView albumContent;
    public final RoundImageView imageSix;
    public final RoundImageView imageFive;
    public final ImageView overlay;
    public final CircleImageView imageOne;
    public final ImageView imageTwo;
    public final RoundImageView imageFour;
    public final RoundImageView imageThree;
    public final RecyclerView albumList;
    public final TextView emptyLayout;
    public final TextView moreView;
    public final TextView nameText;
    public final TextView moreCountText;
    public final TextView picCountText;

    public FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout statViewOne
        , RelativeLayout statViewFive
        , ImageView albumContent
        , RoundImageView imageSix
        , RoundImageView imageFive
        , ImageView overlay
        , CircleImageView imageOne
        , ImageView imageTwo
        , RoundImageView imageFour
        , RoundImageView imageThree
        , RecyclerView albumList
        , TextView emptyLayout
        , TextView moreView
        , TextView nameText
        , TextView moreCountText
        , TextView picCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statViewOne = statViewOne;
        this.statViewFive = statViewFive;
        this.albumContent = albumContent;
        this.imageSix = imageSix;
        this.imageFive = imageFive;
        this.overlay = overlay;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageFour = imageFour;
        this.imageThree = imageThree;
        this.albumList = albumList;
        this.emptyLayout = emptyLayout;
        this.moreView = moreView;
        this.nameText = nameText;
        this.moreCountText = moreCountText;
        this.picCountText = picCountText;
    }
}
