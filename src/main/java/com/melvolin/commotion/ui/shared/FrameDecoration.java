package com.melvolin.commotion.ui.shared;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Frames the rows of a vertical list with a divider: one above the first row and one below every
 * row, each spanning the list's width inside its padding.
 */
public class FrameDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mDividerHeight;

    /**
     * @param divider drawable stretched over each divider's bounds
     * @param dividerHeight divider thickness in pixels
     */
    public FrameDecoration(Drawable divider, int dividerHeight) {
        mDivider = divider;
        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mDividerHeight;
        }
        outRect.bottom = mDividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int translationY = Math.round(child.getTranslationY());

            if (parent.getChildAdapterPosition(child) == 0) {
                int bottom = child.getTop() - params.topMargin + translationY;
                mDivider.setBounds(left, bottom - mDividerHeight, right, bottom);
                mDivider.draw(canvas);
            }

            int top = child.getBottom() + params.bottomMargin + translationY;
            mDivider.setBounds(left, top, right, top + mDividerHeight);
            mDivider.draw(canvas);
        }
    }
}
