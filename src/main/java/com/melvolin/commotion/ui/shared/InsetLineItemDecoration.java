package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.util.Util;

/**
 * Draws the theme's list divider as a line between the rows of a vertical list, starting at an
 * inset from the left edge so it lines up with the rows' text rather than their icons.
 */
public class InsetLineItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mInset;
    private final int mLineHeight;

    /**
     * @param insetDp distance of the line's start from the list's left padding, in dp
     * @param lineHeightDp line thickness, in dp
     */
    public InsetLineItemDecoration(Context context, int insetDp, int lineHeightDp) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{ android.R.attr.listDivider });
        mDivider = attributes.getDrawable(0);
        attributes.recycle();

        mInset = Util.dpToPixel(context, insetDp);
        mLineHeight = Util.dpToPixel(context, lineHeightDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!isLastItem(view, parent)) {
            outRect.bottom = mLineHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }

        final int left = parent.getPaddingLeft() + mInset;
        final int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(child, parent)) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mLineHeight);
            mDivider.draw(canvas);
        }
    }

    private static boolean isLastItem(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }
}
