/*
 * Abstract base that stores sixteen views of the album overview page in final fields, each
 * assigned once from its constructor parameter in the same order. The default album card's cover,
 * previews, name and counts sit alongside the album list and its empty text. A subclass resolves
 * the views and must pass them in this parameter order.
 */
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
public abstract class MineAlbumBaseBinding extends ViewDataBinding {
    /**
     * Two separate RelativeLayouts, passed first and second.
     */
    public final RelativeLayout statViewOne;
    public final RelativeLayout statViewFive;
    public final ImageView addAlbumImage;
    /**
     * Four of the five previews are RoundImageView, while previewOne is a plain ImageView.
     */
    public final RoundImageView previewFive;
    public final RoundImageView previewFour;
    public final ImageView overlay;
    /**
     * A CircleImageView, so a subclass must cast its slot to that type.
     */
    public final CircleImageView coverImage;
    public final ImageView previewOne;
    public final RoundImageView previewThree;
    public final RoundImageView previewTwo;
    /**
     * The album list shares the page with the empty text below.
     */
    public final RecyclerView albumList;
    /**
     * Declared as a TextView despite its name, so a subclass must pass a TextView here.
     */
    public final TextView emptyLayout;
    public final TextView addPicText;
    public final TextView nameText;
    public final TextView moreCountText;
    public final TextView picCountText;

    /**
     * The order is neither alphabetical nor grouped by type. Adjacent parameters of the same type,
     * such as the four trailing texts, can be swapped without a compile error.
     */
    public MineAlbumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout statViewOne
        , RelativeLayout statViewFive
        , ImageView addAlbumImage
        , RoundImageView previewFive
        , RoundImageView previewFour
        , ImageView overlay
        , CircleImageView coverImage
        , ImageView previewOne
        , RoundImageView previewThree
        , RoundImageView previewTwo
        , RecyclerView albumList
        , TextView emptyLayout
        , TextView addPicText
        , TextView nameText
        , TextView moreCountText
        , TextView picCountText
    ) {
        // The superclass constructor runs first, then every field takes its argument unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.statViewOne = statViewOne;
        this.statViewFive = statViewFive;
        this.addAlbumImage = addAlbumImage;
        this.previewFive = previewFive;
        this.previewFour = previewFour;
        this.overlay = overlay;
        this.coverImage = coverImage;
        this.previewOne = previewOne;
        this.previewThree = previewThree;
        this.previewTwo = previewTwo;
        this.albumList = albumList;
        this.emptyLayout = emptyLayout;
        this.addPicText = addPicText;
        this.nameText = nameText;
        this.moreCountText = moreCountText;
        this.picCountText = picCountText;
    }
}
