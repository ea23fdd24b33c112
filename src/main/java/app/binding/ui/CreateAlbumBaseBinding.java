/*
 * Keeps final references to four views: an edit text, cancel and confirm images, and a title text.
 * The constructor hands binding state to ViewDataBinding before it assigns each field once, and a
 * subclass must supply the views in the constructor's parameter order.
 */
package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreateAlbumBaseBinding extends ViewDataBinding {
    public final stark.common.basic.view.StkEditText editText;
    public final android.widget.ImageView ivCancel;
    public final android.widget.ImageView ivConfirm;
    public final android.widget.TextView tvTitle;

    public CreateAlbumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.StkEditText editText
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivConfirm
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.tvTitle = tvTitle;
    }

}
