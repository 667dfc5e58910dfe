/*
 * Adds spacing around grid cells: each row gets a bottom gap, and the horizontal gaps are spread
 * so every column gives up the same total width.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

  private final int spanCount;
  private final int spacing;

  public GridDividerDecoration(int spacing, int spanCount) {
    // The constructor takes spacing in dp and converts it to pixels once.
    this.spacing = ConvertUtils.dp2px(spacing);
    this.spanCount = spanCount;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                             @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int position = parent.getChildAdapterPosition(view);
    int column = position % spanCount;
    int row = position / spanCount;

    // max is the total horizontal gap in a row, and avg is each cell's share of it; with 9 px
    // spacing and 3 columns, avg is 6, left is 0, 3 and 6, and right is 6, 3 and 0, so each inner
    // gap comes to 9.
    int max = spacing * (spanCount - 1);
    int avg = max / spanCount;
    int left = column * (spacing - avg);
    int right = avg - left;
    // No top offset; every row, including the last, gets a full spacing below it.
    int top = 0;
    int bottom = spacing;

    outRect.set(left, top, right, bottom);
  }
}
