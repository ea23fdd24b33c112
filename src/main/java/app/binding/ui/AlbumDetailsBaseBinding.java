/*
 * Abstract base that stores sixteen resolved views of the album details layout for its subclass.
 * The subclass resolves the views and passes them in one constructor call. Each final field is
 * assigned once from the matching parameter, and parameter order equals field order.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the album page: browse and manage title bars, the picture list, the empty view and the
 * bottom edit bar.
 */
public abstract class AlbumDetailsBaseBinding extends ViewDataBinding {
    /**
     * Browse-mode title bar, holding the back image, the title text and the more image.
     */
    public final LinearLayout llAlbumDetailsTitle;
    public final ImageView ivAlbumDetailsBack;
    public final TextView tvAlbumDetailsTitle;
    public final ImageView ivAlbumDetailsMore;
    /**
     * Edit-mode title bar, holding the cancel text, the selected count and the select-all control.
     */
    public final LinearLayout llAlbumDetailsEditTitle;
    public final TextView tvAlbumDetailsCancel;
    public final TextView tvAlbumDetailsSelectedCount;
    /**
     * Declared as a TextView despite its prefix, so the subclass must cast its slot to TextView.
     */
    public final TextView ivAlbumDetailsSelectAll;
    /**
     * Picture list, shown in the same area as the empty view.
     */
    public final RecyclerView rvAlbumDetailsList;
    public final LinearLayout llAlbumDetailsEmpty;
    /**
     * Two separate add images: one here and one right after it.
     */
    public final ImageView ivAlbumDetailsAdd;
    public final ImageView ivAlbumDetailsAdd2;
    /**
     * Bottom edit bar with the download, move and delete images.
     */
    public final LinearLayout llAlbumDetailsEditBar;
    public final ImageView ivAlbumDetailsDownload;
    public final ImageView ivAlbumDetailsMove;
    public final ImageView ivAlbumDetailsDelete;

    /**
     * AlbumDetailsBinding passes slots 1 to 16 in exactly this order. Swapping two arguments of
     * the same type still compiles but binds the wrong view.
     */
    public AlbumDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAlbumDetailsTitle
        , ImageView ivAlbumDetailsBack
        , TextView tvAlbumDetailsTitle
        , ImageView ivAlbumDetailsMore
        , LinearLayout llAlbumDetailsEditTitle
        , TextView tvAlbumDetailsCancel
        , TextView tvAlbumDetailsSelectedCount
        , TextView ivAlbumDetailsSelectAll
        , RecyclerView rvAlbumDetailsList
        , LinearLayout llAlbumDetailsEmpty
        , ImageView ivAlbumDetailsAdd
        , ImageView ivAlbumDetailsAdd2
        , LinearLayout llAlbumDetailsEditBar
        , ImageView ivAlbumDetailsDownload
        , ImageView ivAlbumDetailsMove
        , ImageView ivAlbumDetailsDelete
    ) {
        // The superclass constructor must run first. Fields stay unset until the assignments
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAlbumDetailsTitle = llAlbumDetailsTitle;
        this.ivAlbumDetailsBack = ivAlbumDetailsBack;
        this.tvAlbumDetailsTitle = tvAlbumDetailsTitle;
        this.ivAlbumDetailsMore = ivAlbumDetailsMore;
        this.llAlbumDetailsEditTitle = llAlbumDetailsEditTitle;
        this.tvAlbumDetailsCancel = tvAlbumDetailsCancel;
        this.tvAlbumDetailsSelectedCount = tvAlbumDetailsSelectedCount;
        this.ivAlbumDetailsSelectAll = ivAlbumDetailsSelectAll;
        this.rvAlbumDetailsList = rvAlbumDetailsList;
        this.llAlbumDetailsEmpty = llAlbumDetailsEmpty;
        this.ivAlbumDetailsAdd = ivAlbumDetailsAdd;
        this.ivAlbumDetailsAdd2 = ivAlbumDetailsAdd2;
        this.llAlbumDetailsEditBar = llAlbumDetailsEditBar;
        this.ivAlbumDetailsDownload = ivAlbumDetailsDownload;
        this.ivAlbumDetailsMove = ivAlbumDetailsMove;
        this.ivAlbumDetailsDelete = ivAlbumDetailsDelete;
    }
}
