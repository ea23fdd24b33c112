/*
 * Stand-in for the maker's image-edit SDK class CustomPaintView: a layer over the picture that
 * takes brush strokes by touch into a view-sized bitmap, or clears them in eraser mode.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomPaintView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode mClear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private Bitmap mPaintBit;
    private Canvas mCanvas;
    private float mWidth = 10, mEraserWidth = 20;
    private boolean mEraser;
    private float mLastX, mLastY;

    public CustomPaintView(Context context) {
        this(context, null);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(0xFFFFFFFF);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    public void setEraserWidth(float width) {
        mEraserWidth = width;
    }

    /** The strokes, in a bitmap the size of this view; null before the first stroke. */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (mPaintBit == null && getWidth() > 0 && getHeight() > 0) {
                mPaintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(mPaintBit);
            }
            mLastX = x;
            mLastY = y;
        }
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && mCanvas != null) {
            mPaint.setXfermode(mEraser ? mClear : null);
            mPaint.setStrokeWidth(mEraser ? mEraserWidth : mWidth);
            mCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
            mLastX = x;
            mLastY = y;
            invalidate();
        }
        return true;
    }
}
