/*
 * Draws separators for a vertical sectioned list by giving each row a bottom gap and painting
 * those gaps in one fixed colour. On first use it binds to the list's adapter, registers a data
 * observer and splits the rows into ranges of non-header positions, one per section; every data
 * change rebuilds those ranges. getItemOffsets gives the last row of a section a wide gap, other
 * rows and headers a thin gap, and the final row none. onDraw fills each child's decorated bounds
 * behind the child.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class SettingSubContentsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Adapter that sections was built from. When the RecyclerView shows a different adapter, this
     * is replaced and the observer moves to the new one.
     */
    private BaseSectionQuickAdapter adapter;
    /**
     * Ranges in adapter order, rebuilt as a whole by markSections.
     */
    private List<SectionRange> sections = new ArrayList<>();
    private final Rect tempRect = new Rect();
    private Paint paint = new Paint();

    public SettingSubContentsItemDecoration() {
        initPaint();
    }

    /**
     * Linear scan that returns the first range holding the position, or null when no range covers
     * it.
     */
    private SectionRange findSectionLastItemPos(int itemPost) {
        for (SectionRange section : sections) {
            if (section.contains(itemPost)) {
                return section;
            }
        }
        return null;
    }

    private void initPaint() {
        paint.setColor(Color.parseColor("#D8D7DC"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10);
    }

    private void markSections() {
        if (adapter == null) return;
        sections.clear();
        // Rows before the first header collect in this starting range, which begins at 0.
        SectionRange section = new SectionRange();

        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            SectionEntity data = (SectionEntity) adapter.getItem(i);
            // A header closes the current range at the row before it and opens a new range just
            // after it; a header at position 0 only opens one. Example: rows H,a,b,H,c,d give
            // ranges 1..2 and 4..5.
            if (data != null && data.isHeader) {
                //新标题
                if (i != 0) {
                    section.endPos = i - 1;
                    sections.add(section);
                }
                section = new SectionRange();
                section.startPos = i + 1;

            } else {
                section.endPos = i;
            }
        }
        // The last open range is added unless it is already in the list. The check compares by
        // reference, since SectionRange does not override equals.
        if (!sections.contains(section)) {
            sections.add(section);
        }
    }

    private void setUpWithAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        if (this.adapter != null)
            this.adapter.unregisterAdapterDataObserver(dataObserver);

        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        markSections();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter = (BaseSectionQuickAdapter) parent.getAdapter();
        // Binding happens here, lazily, because the decoration is created without an adapter.
        if (this.adapter != adapter) {
            setUpWithAdapter(adapter);
        }

        int position = parent.getChildAdapterPosition(view);
        // Child positions include header views the adapter adds above its data, so those are
        // subtracted to index the data list.
        position -= this.adapter.getHeaderLayoutCount();

        SectionEntity data = adapter.getItem(position);
        // Header rows, and positions with no data item, get a 1dp bottom gap.
        if (data == null || data.isHeader) {
            outRect.set(0, 0, 0, SizeUtils.dp2px(1));
            return;
        }
        // The final row gets no gap.
        if (position == this.adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        SectionRange section = findSectionLastItemPos(position);
        // Rows past the second-to-last of their range, which means the last row of a section, get
        // 8dp and all others get 1dp. With range 1..2: start + count - 2 = 1, so row 1 gets 1dp
        // and row 2 gets 8dp.
        outRect.set(0,0,0, (position > (section.startPos + section.getCount() - 2)) ? SizeUtils.dp2px(8): SizeUtils.dp2px(1));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        c.save();

        // When the list clips to its padding, the canvas is clipped the same way so the fill stays
        // out of the padding.
        if (parent.getClipToPadding()) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, tempRect);

            // The fill covers the whole decorated area. Children are drawn over it afterwards, so
            // only the offset gaps show the colour.
            c.drawRect(tempRect, paint);

        }
        c.restore();
    }

    /**
     * Each change callback rebuilds every range, whatever part of the list changed.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            markSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            markSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            markSections();
        }
    };

    /**
     * Inclusive range of the non-header positions that belong to one section.
     */
    private class SectionRange {
        /**
         * 头部
         */
        public int startPos = 0;
        /**
         * 最后位置
         */
        public int endPos = 0;

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }

        public boolean contains(int itemPost) {
            return itemPost >= startPos && itemPost <= endPos;
        }

        public int getCount() {
            return endPos - startPos + 1;
        }
    }
}
