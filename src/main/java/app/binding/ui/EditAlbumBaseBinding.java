package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditAlbumBaseBinding extends ViewDataBinding {
    /**
     * This field is declared first, but the constructor takes it last. Pass the texts in parameter
     * order, not field order.
     */
    public final android.widget.TextView tvRename;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvDeleteAlbum;
    public final android.widget.TextView tvManagerPic;

    public EditAlbumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDeleteAlbum
        , android.widget.TextView tvManagerPic
        , android.widget.TextView tvRename
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDeleteAlbum = tvDeleteAlbum;
        this.tvManagerPic = tvManagerPic;
        this.tvRename = tvRename;
    }

}
