package com.dallatia.camviewplus.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers over a list (e.g. files by day): each group's first item gets its header above it,
 * and the current group's header sticks to the top. The drawn header areas are kept so a touch can be
 * matched to its header (findHeaderPositionUnder, getHeader, findHeaderClickView).
 */
public class FileListRecyclerDecoration extends RecyclerView.ItemDecoration {

    /** What the list's adapter tells about its groups. */
    public interface HeaderAdapter<VH extends RecyclerView.ViewHolder> {
        boolean hasHeader(int position);

        String getHeaderId(int position);

        VH onCreateHeaderViewHolder(ViewGroup parent);

        void onBindHeaderViewHolder(VH holder, int position);
    }

    private final HeaderAdapter<RecyclerView.ViewHolder> adapter;
    private final SparseArray<Rect> headerRects = new SparseArray<>();
    private final SparseArray<View> headers = new SparseArray<>();

    @SuppressWarnings("unchecked")
    public FileListRecyclerDecoration(HeaderAdapter<? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = (HeaderAdapter<RecyclerView.ViewHolder>) adapter;
    }

    /** The header view of the group the position belongs to, laid out to the list's width. */
    public View getHeader(RecyclerView parent, int position) {
        View header = headers.get(position);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(position, header);
        }
        return header;
    }

    /** Forgets the built headers (after the adapter's data changed). */
    public void invalidateHeaders() {
        headers.clear();
        headerRects.clear();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && adapter.hasHeader(position)) {
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        headerRects.clear();
        int stickyBottom = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            boolean first = i == 0;
            if (!first && !adapter.hasHeader(position)) continue;
            int groupStart = groupStart(position);
            View header = getHeader(parent, groupStart);
            int top = first ? Math.max(0, child.getTop() - header.getHeight()) : child.getTop() - header.getHeight();
            if (first) {
                // the sticky header is pushed up by the next group's header
                int next = nextGroupTop(parent, i, header.getHeight());
                if (next < header.getHeight()) top = next - header.getHeight();
                stickyBottom = top + header.getHeight();
            } else if (top < stickyBottom) {
                continue;
            }
            drawHeader(canvas, parent, header, top);
            headerRects.put(groupStart, new Rect(parent.getPaddingLeft(), top, parent.getPaddingLeft() + header.getWidth(), top + header.getHeight()));
        }
    }

    private int groupStart(int position) {
        while (position > 0 && !adapter.hasHeader(position)) position--;
        return position;
    }

    private int nextGroupTop(RecyclerView parent, int from, int headerHeight) {
        for (int i = from + 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.hasHeader(position)) {
                return child.getTop() - headerHeight;
            }
        }
        return Integer.MAX_VALUE;
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, View header, int top) {
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), top);
        header.draw(canvas);
        canvas.restore();
    }

    /** The group start position whose drawn header holds (x, y), or -1. */
    public int findHeaderPositionUnder(int x, int y) {
        for (int i = 0; i < headerRects.size(); i++) {
            if (headerRects.valueAt(i).contains(x, y)) {
                return headerRects.keyAt(i);
            }
        }
        return -1;
    }

    /** Whether (x, y), given in the list's coordinates, falls on the view inside a drawn header. */
    public boolean findHeaderClickView(View view, int x, int y) {
        if (view == null) return false;
        for (int i = 0; i < headerRects.size(); i++) {
            Rect rect = headerRects.valueAt(i);
            if (rect.contains(x, y)) {
                Rect viewRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                viewRect.offset(rect.left, rect.top);
                return viewRect.contains(x, y);
            }
        }
        return false;
    }
}
