/*
 * Stand-in for the maker's image-edit SDK class CenterSeekBar: a horizontal seek bar whose filled
 * part runs from the middle of the track to the thumb. Touch moves the thumb and tells the listener.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CenterSeekBar extends View {

    public interface OnSeekChangeListener {
        void onSeekChanged(CenterSeekBar seekBar, int progress);
    }

    public OnSeekChangeListener onSeekChangeListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final int mMinProgress = 0;
    private final int mMaxProgress = 100;
    private int mProgress = 50;

    public CenterSeekBar(Context context) {
        this(context, null);
    }

    public CenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public int getMinProgress() {
        return mMinProgress;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    /** Sets the progress from code; the listener is not told. */
    public void updateProgress(int progress) {
        mProgress = Math.max(mMinProgress, Math.min(mMaxProgress, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
            resolveSize((int) (mRadius * 3), heightMeasureSpec));
    }

    /** The thumb's x for a progress. */
    private float toX(int progress) {
        return mRadius + (getWidth() - 2 * mRadius) * (progress - mMinProgress) / (mMaxProgress - mMinProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f, x = toX(mProgress);
        mPaint.setStrokeWidth(mRadius / 3);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(mRadius, y, getWidth() - mRadius, y, mPaint);
        mPaint.setColor(0xFFFF7A9A);
        canvas.drawLine(getWidth() / 2f, y, x, y, mPaint);
        canvas.drawCircle(x, y, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * mRadius) {
            return false;
        }
        float f = (event.getX() - mRadius) / (getWidth() - 2 * mRadius);
        int progress = Math.round(mMinProgress + Math.max(0, Math.min(1, f)) * (mMaxProgress - mMinProgress));
        if (progress != mProgress) {
            mProgress = progress;
            invalidate();
            if (onSeekChangeListener != null) {
                onSeekChangeListener.onSeekChanged(this, progress);
            }
        }
        return true;
    }
}
