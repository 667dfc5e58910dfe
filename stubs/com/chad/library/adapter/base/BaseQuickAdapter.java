// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
// a RecyclerView adapter over a List<T>. Rows are laid out as
//   [header container] [data rows, or the empty view when there is no data] [footer container] [load-more row]
// and each data row is inflated from a layout and filled by the subclass's convert(). It also dispatches
// row and child-view clicks, shows/hides the children of expandable rows, and runs the load-more cycle.
// Positions given to listeners and taken by getItem/remove/expand/collapse/getParentPosition are indexes
// into getData().
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** openLoadAnimation type: rows fade in the first time they come on screen. */
    public static final int ALPHAIN = 0x00000001;

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final long ANIMATION_DURATION = 300L;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    @LayoutRes
    protected int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView;
    private RecyclerView mRecyclerView;

    private int mAnimationType;
    private int mLastAnimatedPosition = -1;

    private Class<?> mHolderClass;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    /** For adapters that choose the layout per view type (no single row layout). */
    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills one data row. */
    protected abstract void convert(@NonNull K helper, T item);

    // ---------------------------------------------------------------- data

    /** The live data list (not a copy). */
    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** The data item at {@code position}, or null when the position is outside the data. */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Adopts {@code data} as the data list and redraws everything. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mLoadMoreView != null) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Puts {@code data} at {@code index} in place of the item there and redraws that row. */
    public void setData(int index, @NonNull T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /** Replaces the contents of the current data list with {@code data}. */
    public void replaceData(@NonNull Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /** Appends {@code newData} at the end of the data. */
    public void addData(@NonNull Collection<? extends T> newData) {
        int oldCount = getItemCount();
        int start = mData.size();
        mData.addAll(newData);
        notifyRowsInserted(start, newData.size(), oldCount);
    }

    /** Removes the data item at {@code position}. */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        int oldCount = getItemCount();
        mData.remove(position);
        notifyRowsRemoved(position, 1, oldCount);
    }

    /**
     * Moves the adapter to the callback's new list and reports the differences DiffUtil finds
     * against the current data as item changes.
     */
    public void setNewDiffData(@NonNull BaseQuickDiffCallback<T> callback) {
        callback.setOldList(mData);
        List<T> newList = callback.getNewList();
        if (mData.isEmpty() != newList.isEmpty()) {
            // the empty view or the load-more row comes or goes: rows do not map one to one
            setNewData(newList);
            return;
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, false);
        mData = newList;
        final int offset = getHeaderLayoutCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    /** Rebinds the row of data index {@code position}. */
    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    private void notifyRowsInserted(int dataIndex, int count, int oldItemCount) {
        if (count == 0) {
            return;
        }
        if (getItemCount() == oldItemCount + count) {
            notifyItemRangeInserted(dataIndex + getHeaderLayoutCount(), count);
        } else {
            notifyDataSetChanged();
        }
    }

    private void notifyRowsRemoved(int dataIndex, int count, int oldItemCount) {
        if (count == 0) {
            return;
        }
        if (getItemCount() == oldItemCount - count) {
            notifyItemRangeRemoved(dataIndex + getHeaderLayoutCount(), count);
        } else {
            notifyDataSetChanged();
        }
    }

    // ---------------------------------------------------------------- header, footer, empty view

    /** Adds {@code header} at the end of the header container (shown before the data). */
    public int addHeaderView(View header) {
        boolean wasShown = getHeaderLayoutCount() > 0;
        if (mHeaderLayout == null) {
            mHeaderLayout = newContainer(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (!wasShown) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    /** Inserts {@code footer} into the footer container (shown after the data) at {@code index}. */
    public int addFooterView(View footer, int index) {
        boolean wasShown = getFooterLayoutCount() > 0;
        if (mFooterLayout == null) {
            mFooterLayout = newContainer(footer.getContext());
        }
        int childCount = mFooterLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        mFooterLayout.addView(footer, index);
        if (!wasShown) {
            notifyItemInserted(getHeaderLayoutCount() + getBodyCount());
        }
        return index;
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** The container that holds the footer views, or null when none was added. */
    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    /** 1 when header views exist (they share one row), else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    /** 1 when footer views exist (they share one row), else 0. */
    public int getFooterLayoutCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    /** Shows {@code emptyView} in place of the data rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    private boolean isEmptyViewShown() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    private int getBodyCount() {
        return isEmptyViewShown() ? 1 : mData.size();
    }

    // ---------------------------------------------------------------- load more

    /** Asks {@code listener} for more data whenever the load-more row comes on screen while idle. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
    }

    /** The view of the load-more row; the row is shown only once both this and a listener are set. */
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    /** The requested page arrived: the row goes back to idle and asks again when next shown. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** There is no more data: the row shows its end view and asks no more. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LoadMoreView.STATUS_END);
    }

    private void setLoadMoreStatus(int status) {
        if (mLoadMoreView == null) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(status);
        if (getLoadMoreViewCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener != null && mLoadMoreView != null && !mData.isEmpty() ? 1 : 0;
    }

    private void bindLoadMoreRow(K holder) {
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
            final RequestLoadMoreListener listener = mRequestLoadMoreListener;
            // run outside the layout pass, since the listener may change the adapter
            View host = mRecyclerView != null ? mRecyclerView : holder.itemView;
            host.post(listener::onLoadMoreRequested);
        }
        mLoadMoreView.convert(holder);
    }

    // ---------------------------------------------------------------- expandable rows

    /** Expands the expandable row at {@code position} with animation. */
    public int expand(int position) {
        return expand(position, true, true);
    }

    public int expand(int position, boolean animate) {
        return expand(position, animate, true);
    }

    /**
     * Inserts the children of the expandable row at {@code position} after it (with the children of
     * already expanded children) and marks it expanded. Returns the number of rows inserted.
     */
    public int expand(int position, boolean animate, boolean shouldNotify) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null || expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        int added = insertChildren(position + 1, expandable.getSubItems());
        if (shouldNotify) {
            if (animate) {
                int row = position + getHeaderLayoutCount();
                notifyItemChanged(row);
                if (added > 0) {
                    notifyItemRangeInserted(row + 1, added);
                }
            } else {
                notifyDataSetChanged();
            }
        }
        return added;
    }

    /** Collapses the expandable row at {@code position} with animation. */
    public int collapse(int position) {
        return collapse(position, true, true);
    }

    public int collapse(int position, boolean animate) {
        return collapse(position, animate, true);
    }

    /**
     * Removes every row below the expandable row at {@code position} that descends from it and marks
     * it collapsed (nested rows keep their own state). Returns the number of rows removed.
     */
    public int collapse(int position, boolean animate, boolean shouldNotify) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null) {
            return 0;
        }
        int removed = 0;
        if (expandable.isExpanded()) {
            Set<Object> descendants = collectDescendants(expandable);
            while (position + 1 < mData.size() && descendants.contains(mData.get(position + 1))) {
                mData.remove(position + 1);
                removed++;
            }
        }
        expandable.setExpanded(false);
        if (shouldNotify) {
            if (animate) {
                int row = position + getHeaderLayoutCount();
                notifyItemChanged(row);
                if (removed > 0) {
                    notifyItemRangeRemoved(row + 1, removed);
                }
            } else {
                notifyDataSetChanged();
            }
        }
        return removed;
    }

    /** Expands every expandable row, at every level. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expandSubtree(i);
        }
        notifyDataSetChanged();
    }

    private void expandSubtree(int index) {
        T item = mData.get(index);
        if (!(item instanceof IExpandable)) {
            return;
        }
        IExpandable expandable = (IExpandable) item;
        if (!expandable.isExpanded()) {
            expandable.setExpanded(true);
            insertChildren(index + 1, expandable.getSubItems());
        }
        Set<Object> descendants = collectDescendants(expandable);
        int end = index + 1;
        while (end < mData.size() && descendants.contains(mData.get(end))) {
            end++;
        }
        // last to first, so that rows inserted below a child do not shift the children still to visit
        for (int j = end - 1; j > index; j--) {
            expandSubtree(j);
        }
    }

    /**
     * Data index of the row whose children include {@code item}. A top-level row (level 0) is its
     * own parent. -1 when there is none.
     */
    public int getParentPosition(@NonNull T item) {
        int position = mData.indexOf(item);
        if (position < 0) {
            return -1;
        }
        if (item instanceof IExpandable && ((IExpandable) item).getLevel() == 0) {
            return position;
        }
        for (int i = position - 1; i >= 0; i--) {
            T candidate = mData.get(i);
            if (candidate instanceof IExpandable) {
                List<?> subItems = ((IExpandable) candidate).getSubItems();
                if (subItems != null && subItems.contains(item)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Nullable
    private IExpandable getExpandableItem(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable) item : null;
    }

    /** Inserts {@code children} at {@code index}, each followed by its own children if expanded. */
    private int insertChildren(int index, @Nullable List<?> children) {
        if (children == null) {
            return 0;
        }
        int count = 0;
        for (Object child : children) {
            mData.add(index + count, (T) child);
            count++;
            if (child instanceof IExpandable && ((IExpandable) child).isExpanded()) {
                count += insertChildren(index + count, ((IExpandable) child).getSubItems());
            }
        }
        return count;
    }

    private static Set<Object> collectDescendants(IExpandable expandable) {
        Set<Object> result = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        collectDescendants(expandable, result);
        return result;
    }

    private static void collectDescendants(IExpandable expandable, Set<Object> into) {
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object child : subItems) {
            if (into.add(child) && child instanceof IExpandable) {
                collectDescendants((IExpandable) child, into);
            }
        }
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    /** Fades data rows in the first time they are shown. */
    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = dataPositionOf(holder);
        if (mOnItemChildClickListener != null && position >= 0) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    boolean dispatchItemChildLongClick(BaseViewHolder holder, View view) {
        int position = dataPositionOf(holder);
        return mOnItemChildLongClickListener != null && position >= 0
                && mOnItemChildLongClickListener.onItemChildLongClick(this, view, position);
    }

    private int dataPositionOf(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - getHeaderLayoutCount();
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + getBodyCount() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        int body = getBodyCount();
        if (index < body) {
            return isEmptyViewShown() ? EMPTY_VIEW : getDefItemViewType(index);
        }
        index -= body;
        if (index < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /** View type of the data row at data index {@code position}. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** True for the rows that are not data rows (they span the full width of a grid). */
    protected boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detached(mHeaderLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detached(mFooterLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detached(mEmptyLayout));
            case LOADING_VIEW:
                return createBaseViewHolder(getItemView(mLoadMoreView.getLayoutId(), parent));
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Holder for a data row of {@code viewType}; by default inflates the adapter's row layout. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    /** The row view for {@code layoutResId}; subclasses override this to inflate through data binding. */
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Wraps {@code view} in the holder class the subclass names as its second type argument (a
     * static nested class or an inner class of the adapter, with a (View) constructor).
     */
    protected K createBaseViewHolder(View view) {
        if (mHolderClass == null) {
            mHolderClass = findHolderClass(getClass());
        }
        if (mHolderClass == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            Constructor<?> constructor;
            Object holder;
            if (mHolderClass.isMemberClass() && !Modifier.isStatic(mHolderClass.getModifiers())) {
                constructor = mHolderClass.getDeclaredConstructor(mHolderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                holder = constructor.newInstance(this, view);
            } else {
                constructor = mHolderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                holder = constructor.newInstance(view);
            }
            return (K) holder;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("cannot create " + mHolderClass.getName() + " for " + getClass().getName(), e);
        }
    }

    private static Class<?> findHolderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return BaseViewHolder.class;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.setAdapter(this);
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreRow(holder);
                break;
            default:
                bindItemClick(holder);
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    private void bindItemClick(final K holder) {
        if (mOnItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            int position = dataPositionOf(holder);
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return previous != null ? previous.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        if (mAnimationType == 0 || isFixedViewType(holder.getItemViewType())) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f);
            animator.setDuration(ANIMATION_DURATION);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }

    // ---------------------------------------------------------------- listener types

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
