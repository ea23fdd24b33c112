/*
 * Stand-in for the maker's image-edit SDK class ZoomImageViewBase: an ImageView that draws its
 * picture through a base fit matrix followed by the user's zoom and pan.
 */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZoomImageViewBase extends ImageView {

    /** How the picture is placed before any zoom: as is, fitted, or fitted only when too big. */
    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    private final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom and pan, applied after the base matrix. */
    protected final Matrix mSuppMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;

    public ZoomImageViewBase(Context context) {
        this(context, null);
    }

    public ZoomImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Sets the placement and drops any zoom or pan. */
    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        mSuppMatrix.reset();
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /** Recomputes the base matrix from the view and drawable sizes, and applies base * zoom. */
    protected void updateMatrix() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float s = Math.min(getWidth() / dw, getHeight() / dh);
            if (mDisplayType == DisplayType.NONE || mDisplayType == DisplayType.FIT_IF_BIGGER && s > 1) {
                s = 1;
            }
            mBaseMatrix.setScale(s, s);
            mBaseMatrix.postTranslate((getWidth() - dw * s) / 2, (getHeight() - dh * s) / 2);
        }
        setImageMatrix(drawMatrix());
    }

    /** Maps drawable coordinates to view coordinates. */
    private Matrix drawMatrix() {
        Matrix m = new Matrix(mBaseMatrix);
        m.postConcat(mSuppMatrix);
        return m;
    }

    /** A new matrix mapping bitmap pixels to view coordinates (the fit, then zoom and pan). */
    public Matrix getImageViewMatrix() {
        Matrix m = drawMatrix();
        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            // A drawable's size can differ from its bitmap's when their densities differ.
            m.preScale((float) d.getIntrinsicWidth() / ((BitmapDrawable) d).getBitmap().getWidth(),
                (float) d.getIntrinsicHeight() / ((BitmapDrawable) d).getBitmap().getHeight());
        }
        return m;
    }

    /** The picture's rectangle in view coordinates; empty when there is no picture. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        RectF r = new RectF();
        if (d != null) {
            r.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix().mapRect(r);
        }
        return r;
    }
}
