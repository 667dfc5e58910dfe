/*
 * Shows a single-choice list of format types in a RecyclerView, each row being a check box and a
 * text label. Each list string is mapped to a string resource for the label. Only the row at
 * mCurrentCheck is shown checked. Tapping a check box stores its position, reports it to the
 * registered OnItemClickListener, and then rebinds every row so the earlier choice is cleared.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

import java.util.List;

public class FormatTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mList;
    /**
     * Position of the checked row; it starts at 0, so the first row shows as checked before any
     * tap.
     */
    private int mCurrentCheck = 0;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keys matched against the list strings; a row whose string matches none of them gets no
     * setText call and keeps the text its view already had.
     */
    private static final String FORMAT_TYPE_ONLY_RECORD = "OnlyHddRecord";
    private static final String FORMAT_TYPE_ONLY_DATA = "OnlyHddData";
    private static final String FORMAT_TYPE_ALL_DATA = "AllHddData";

    public FormatTypeAdapter(List<String> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Both branches set the state because holders are recycled; without the else a reused row
        // would stay checked.
        if (position == mCurrentCheck) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        if (mList != null) {
            switch (mList.get(position)) {
                case FORMAT_TYPE_ALL_DATA:
                    viewHolder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG1);
                    break;
                case FORMAT_TYPE_ONLY_RECORD:
                    viewHolder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG2);
                    break;
                case FORMAT_TYPE_ONLY_DATA:
                    viewHolder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG3);
                    break;
            }
        }
        // The lambda captures the bound position, and the listener is replaced on every bind, so a
        // recycled holder reports the row it currently shows.
        viewHolder.checkBox.setOnClickListener(view -> selectItem(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflated with the parent for its layout params but not attached, since RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.select_item, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.tv_select_checkbox);
            textView = itemView.findViewById(R.id.tv_select_text);
        }

        AppCompatCheckBox checkBox;
        AppCompatTextView textView;
    }

    /**
     * The position is stored before notifyDataSetChanged so the rebind checks only this row. The
     * listener is called directly, so setOnItemClickListener has to be called before any tap.
     */
    private void selectItem(int position, View v) {
        mCurrentCheck = position;
        mOnItemClickListener.onItemClick(v, position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * checkedIndex is the adapter position, which indexes the list passed to the constructor.
         */
        void onItemClick(View v, int checkedIndex);
    }

}
