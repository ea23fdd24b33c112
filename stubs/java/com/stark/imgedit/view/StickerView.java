/*
 * Stand-in for the maker's image-edit SDK class StickerView: a sticker layer. Only its type is
 * used (a binding field), so it is a plain View.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StickerView extends View {

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
