package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

/**
 * The view holder of {@link BaseSpinnerAdapter} rows: it is kept as the row view's tag, so a
 * recycled row finds its child views again without findViewById.
 */
public class SpinnerViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private SpinnerViewHolder(ViewGroup parent, @LayoutRes int layoutId, int position) {
        mConvertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
        mPosition = position;
    }

    public static SpinnerViewHolder get(View convertView, ViewGroup parent, @LayoutRes int layoutId, int position) {
        if (convertView != null && convertView.getTag() instanceof SpinnerViewHolder) {
            SpinnerViewHolder holder = (SpinnerViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
        return new SpinnerViewHolder(parent, layoutId, position);
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public SpinnerViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public SpinnerViewHolder setTextColor(@IdRes int viewId, @ColorRes int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(mConvertView.getContext(), colorRes));
        return this;
    }

    public SpinnerViewHolder setBackgroundRes(@IdRes int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public SpinnerViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
