/*
 * RecyclerView decoration that draws the theme's list divider between items in a vertical or
 * horizontal list, but not after the last item. getItemOffsets reserves the space below or to the
 * right of each item except the adapter's last, and onDraw paints the divider into that space.
 * Drawing is clipped to the padding when the RecyclerView clips to padding. Both steps are skipped
 * when no divider drawable is available.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LastNoneDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    public static final int VERTICAL = LinearLayout.VERTICAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;

    private int orientation;

    /**
     * Reused for every child, so drawing does not allocate a Rect per item.
     */
    private final Rect bounds = new Rect();

    public LastNoneDividerItemDecoration(Context context, int orientation) {
        // If the theme defines no list divider, divider is null and nothing is reserved or drawn
        // until setDrawable is called.
        final TypedArray array = context.obtainStyledAttributes(ATTRS);
        divider = array.getDrawable(0);
        array.recycle();
        setOrientation(orientation);
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        c.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        // The horizontal pass skips the last attached child rather than checking its adapter
        // position, and measures through the layout manager.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // The divider sits flush against the child's right edge and is shifted by its
            // translationX.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        c.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Only the adapter's final item is skipped, so in a partly scrolled list every other
            // visible child still gets its divider.
            if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Example: with divider height 2 and bounds bottom 100, translationY 3.6 rounds to 4,
            // so the divider spans y 102 to 104.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // A vertical list reserves the divider's intrinsic height as a bottom offset and a
        // horizontal list its width as a right offset; the last adapter item gets zero in both
        // cases.
        boolean isLastItem = (parent.getChildAdapterPosition(view) == (parent.getAdapter().getItemCount() - 1));
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, isLastItem ? 0 : divider.getIntrinsicHeight());
        } else {
            if (!isLastItem) {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager there are no positioned children to decorate.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setDrawable(@NonNull Drawable drawable) {
        // The annotation is not enforced at runtime, so null is rejected explicitly here.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    public void setOrientation(int orientation) {
        // Any value other than the two LinearLayout constants throws, so onDraw can treat anything
        // that is not VERTICAL as horizontal.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }
}
