/*
 * Stand-in for the maker's image-edit SDK class RotateImageView: a rotating preview. Only its type
 * is used (a binding field), so it is a plain ImageView.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RotateImageView extends ImageView {

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
