/*
 * Keeps final references to cancel and confirm images and a count text, set once after
 * ViewDataBinding receives the binding component, root and local field count.
 */
package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView ivCancel;
    public final android.widget.ImageView ivConfirm;
    public final android.widget.TextView tvCount;

    public DeleteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivConfirm
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.tvCount = tvCount;
    }

}
