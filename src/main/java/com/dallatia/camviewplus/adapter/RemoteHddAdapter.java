/*
 * Binds one storage disk record per list row: disk info, state, free space, recording time and
 * disk type text are set on every bind, while the model and software version rows are hidden
 * whenever their value is null. Each record's selected flag drives the selected state of the row
 * container and of the format label, which also switches text colour. Taps on the format label are
 * routed through the base adapter's child click mechanism to whoever owns the adapter.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.storage.SdCardInfo;

public class RemoteHddAdapter extends BaseQuickAdapter<SdCardInfo, BaseViewHolder> {

    /**
     * Used only in convert, to resolve the highlight colour of the format label on a selected row.
     */
    private Context context;

    public RemoteHddAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.context = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SdCardInfo item) {
        helper.setText(R.id.tv_info, item.getSdInfo());
        helper.setText(R.id.tv_state_info, item.getSdState());
        helper.setText(R.id.tv_free_info, item.getFree());
        helper.setText(R.id.tv_rectime_info, item.getRecTime());
        // The caption and its value view are hidden together so no empty caption remains; because
        // rows are recycled, the else branch must make both visible again.
        if (item.getModel() == null) {
            helper.getView(R.id.tv_model).setVisibility(View.GONE);
            helper.getView(R.id.tv_model_info).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_model).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_model_info).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_model_info, item.getModel());
        }
        if (item.getSoftwareVersion() == null) {
            helper.getView(R.id.tv_software_version_info).setVisibility(View.GONE);
            helper.getView(R.id.tv_software_version).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_software_version_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_software_version).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_software_version_info, item.getSoftwareVersion());
        }
        helper.setText(R.id.tv_type_info, item.getDiskType());
        helper.getView(R.id.cl_hdd_item).setSelected(item.isSelected());
        TextView tvFormat = helper.getView(R.id.tv_format);
        // On the first bind of a view, its layout text colours are saved in a tag keyed by the
        // label's own id, so an unselected row can later return to those colours after a selected
        // row changed them.
        if (tvFormat.getTag(R.id.tv_format) == null) {
            tvFormat.setTag(R.id.tv_format, tvFormat.getTextColors());
        }
        if (item.isSelected()) {
            tvFormat.setSelected(true);
            tvFormat.setTextColor(ContextCompat.getColor(context, R.color.hdd_text_color));
        } else {
            tvFormat.setSelected(false);
            tvFormat.setTextColor((ColorStateList) tvFormat.getTag(R.id.tv_format));
        }

        // Registers the format label as a child click target, so the owner's item child click
        // listener receives format taps.
        helper.addOnClickListener(R.id.tv_format);

    }
}
