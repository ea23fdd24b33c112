/*
 * Stand-in for the maker's image-edit SDK class TextStickerView: a layer over the picture showing
 * one text, centred on (layoutX, layoutY) with a scale and rotation, which a drag moves.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {

    /** The text's centre in view coordinates. */
    public int layoutX, layoutY;
    public float textScale = 1f;
    public float textRotate = 0f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private boolean mPlaced;
    private float mDownX, mDownY;
    private int mStartX, mStartY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mPlaced) {
            mPlaced = true;
            layoutX = w / 2;
            layoutY = h / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layoutX, layoutY, textScale, textRotate);
    }

    /** Draws the text, one line per line break, centred on (x, y), scaled and rotated (degrees). */
    public void drawText(Canvas canvas, int x, int y, float scale, float rotate) {
        String[] lines = mText.split("\n");
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float top = -lineHeight * lines.length / 2 - fm.ascent;
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotate);
        canvas.scale(scale, scale);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, top + i * lineHeight, mPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            mStartX = layoutX;
            mStartY = layoutY;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            layoutX = mStartX + (int) (event.getX() - mDownX);
            layoutY = mStartY + (int) (event.getY() - mDownY);
            invalidate();
        }
        return true;
    }
}
