/*
 * Declares typed handles for the text editing page: the zoomable picture, the sticker view that
 * draws text over it, the edit box, a colour list and three image buttons. A subclass passes the
 * views in once, and the base stores each in a final field without further work.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkEditText;

/**
 * Holds the picture with the text sticker over it, the edit box, the colour list, and the back
 * and confirm images.
 */
public abstract class PicTextBaseBinding extends ViewDataBinding {
    public final ImageViewTouch imageView;
    public final TextStickerView textStickerView;
    public final ImageView backButton;
    public final ImageView confirmButton;
    public final StkEditText editText;
    public final ImageView rightButton;
    public final RecyclerView recyclerView;

    /**
     * The argument order matches slots 1 to 7 of the subclass id map. The fields are final, so a
     * null argument leaves its field null for the life of the object.
     */
    public PicTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageView
        , TextStickerView textStickerView
        , ImageView backButton
        , ImageView confirmButton
        , StkEditText editText
        , ImageView rightButton
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textStickerView = textStickerView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.editText = editText;
        this.rightButton = rightButton;
        this.recyclerView = recyclerView;
    }
}
