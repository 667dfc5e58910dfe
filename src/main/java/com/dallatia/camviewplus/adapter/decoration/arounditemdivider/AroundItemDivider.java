package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around every item of a grid or list: {@code edge} pixels at the outer border of the
 * list, {@code horizontal} pixels split between the left and right of each item and
 * {@code vertical} pixels split between its top and bottom.
 */
public class AroundItemDivider extends RecyclerView.ItemDecoration {
    private final int edge;
    private final int horizontal;
    private final int vertical;

    public AroundItemDivider(int edge, int horizontal, int vertical) {
        this.edge = edge;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top += edge;
            outRect.left += edge;
        }
    }
}
