/*
 * Stand-in for the maker's image-edit SDK class CropImageView: a crop box drawn over the picture,
 * with the outside dimmed. The box is dragged within the picture; with a free ratio its corners
 * are dragged too.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchSize;
    private float mRatio = -1;
    /** What the finger holds: -1 nothing, 0..3 a corner (left/right, then top/bottom), 4 the box. */
    private int mHeld = -1;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSize = 24 * getResources().getDisplayMetrics().density;
    }

    /** A copy of the crop box, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /**
     * Sets the picture's rectangle and the box's width/height ratio: -1 takes the whole picture,
     * any other ratio the largest box of that ratio centred in it.
     */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        mImageRect.set(imageRect);
        mRatio = ratio;
        float w = imageRect.width(), h = imageRect.height();
        if (ratio > 0) {
            if (w > h * ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        mCropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
            imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) {
            return;
        }
        RectF r = mCropRect;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), r.top, mPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        if (mRatio < 0) {
            for (int i = 0; i < 4; i++) {
                canvas.drawCircle(i % 2 == 0 ? r.left : r.right, i < 2 ? r.top : r.bottom, mTouchSize / 4, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mTouchSize / 12);
        canvas.drawRect(r, mPaint);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        RectF r = mCropRect;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mHeld = -1;
            for (int i = 0; mRatio < 0 && i < 4; i++) {
                if (Math.abs(x - (i % 2 == 0 ? r.left : r.right)) < mTouchSize
                    && Math.abs(y - (i < 2 ? r.top : r.bottom)) < mTouchSize) {
                    mHeld = i;
                }
            }
            if (mHeld < 0 && r.contains(x, y)) {
                mHeld = 4;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mHeld >= 0) {
            float dx = x - mLastX, dy = y - mLastY, min = 2 * mTouchSize;
            if (mHeld == 4) {
                r.offset(clamp(dx, mImageRect.left - r.left, mImageRect.right - r.right),
                    clamp(dy, mImageRect.top - r.top, mImageRect.bottom - r.bottom));
            } else {
                if (mHeld % 2 == 0) {
                    r.left = clamp(r.left + dx, mImageRect.left, r.right - min);
                } else {
                    r.right = clamp(r.right + dx, r.left + min, mImageRect.right);
                }
                if (mHeld < 2) {
                    r.top = clamp(r.top + dy, mImageRect.top, r.bottom - min);
                } else {
                    r.bottom = clamp(r.bottom + dy, r.top + min, mImageRect.bottom);
                }
            }
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return mHeld >= 0;
    }
}
