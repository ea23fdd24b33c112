/*
 * Stand-in for the maker's image-edit SDK class ImageViewTouch: a ZoomImageViewBase that the user
 * zooms with two fingers and drags, unless scaling is turned off.
 */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ZoomImageViewBase {

    private final ScaleGestureDetector mScaleDetector;
    private boolean mScaleEnabled = true;
    private float mLastX, mLastY;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The zoom stays between 1x and 4x of the fitted picture.
                float[] v = new float[9];
                mSuppMatrix.getValues(v);
                float f = Math.max(1f, Math.min(4f, v[0] * detector.getScaleFactor())) / v[0];
                mSuppMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                updateMatrix();
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        // Drags follow the centre of the fingers still down.
        int action = event.getActionMasked();
        int up = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0;
        int n = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != up) {
                x += event.getX(i);
                y += event.getY(i);
                n++;
            }
        }
        x /= n;
        y /= n;
        if (action == MotionEvent.ACTION_MOVE) {
            mSuppMatrix.postTranslate(x - mLastX, y - mLastY);
            updateMatrix();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
