package com.melvolin.commotion.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextMenuIconDrawable extends Drawable {

    private String mText;
    private Rect mTextRect;
    private float mCenterX;
    private float mCenterY;
    private Paint mPaint;

    /**
     * TextMenuIconDrawable class.
     *
     * A custom Drawable that can be used for rendering text in menu items when
     * a more suitable image doesn't exist.
     *
     * @param text The text to display
     */
    public TextMenuIconDrawable(String text) {

        mText = text;
        mTextRect = new Rect();
        mPaint = new Paint();
        mPaint.setTextAlign(Paint.Align.CENTER);

        // Bounds are usually empty at construction; setBounds measures and centres again.
        init();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // draw uses the precomputed centre, so it must be recalculated whenever the bounds change.
        init();
    }

    private void init() {

        /* Calculate CenterX/ CenterY so that when the text is rendered it appears
         * centered on canvas
         */
        Rect rect = getBounds();
        mPaint.getTextBounds(mText, 0, mText.length(), mTextRect);
        mCenterX = rect.exactCenterX();
        // Text is drawn from its baseline, so subtracting the text box's centre, which is negative
        // above the baseline, lowers the baseline to centre the glyphs. For example, bounds 48
        // high give centre 24; text bounds from -14 to 0 give -7, so the baseline sits at 31.
        mCenterY = rect.exactCenterY() - mTextRect.exactCenterY();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawText(mText, mCenterX, mCenterY, mPaint);
    }

    /* Set text size for the underlying Paint object */
    public void setTextSize(float textSize) {
        // Text bounds are not remeasured here. Set the size before setBounds, or the centring and
        // intrinsic size keep the old measurement.
        mPaint.setTextSize(textSize);
    }

    /* Set the alpha channel for the underlying Paint object */
    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    /* Set the color for the underlying Paint object */
    @Override
    public void setTint(@ColorInt int tint) {
        super.setTint(tint);
        // The paint colour is set directly so the text takes the tint colour.
        mPaint.setColor(tint);
    }

    /* Set the color filter for the underlying Paint object */
    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /* Get the intrinsic height of this Drawable */
    @Override
    public int getIntrinsicHeight() {
        // Intrinsic size is the measured text box, which Glide's MenuItemTarget-style targets may
        // use as the load size.
        return mTextRect != null ? mTextRect.height() : 0;
    }

    /* Get the intrinsic width of this Drawable */
    @Override
    public int getIntrinsicWidth() {
        return mTextRect != null ? mTextRect.width() : 0;
    }
}
