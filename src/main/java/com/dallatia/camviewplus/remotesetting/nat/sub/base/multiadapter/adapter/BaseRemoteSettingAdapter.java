/*
 * Common base for the remote-setting multi-type list adapters, holding helpers that wire a spinner
 * row to its item's LiveData. Each helper rebuilds a fresh `ChannelSpinnerAdapter` from the item's
 * labels and restores the stored position, defaulting to 0. It swaps background drawables as the
 * drop-down opens and closes, and on a user pick writes both the position and its label back to
 * the LiveData. The helpers differ in where the labels and LiveData come from, the row layouts
 * used, and whether repeated picks of the current position are filtered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ThreeSpinnerItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRemoteSettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public BaseRemoteSettingAdapter(List<MultiItemEntity> data) {
        super(data);
        // Item types are registered from the constructor, so an overriding `addItemTypes` runs
        // before the subclass's own fields are initialised and must not depend on them.
        addItemTypes();
    }

    protected abstract void addItemTypes();

    public void setUpSpinner(SpinnerItem spinnerItem, RSSpinner spinner) {
        // `getDisable()` must hold a non-null value, since it is unboxed here. A disabled spinner
        // gets the default border and ignores touches.
        boolean disable = spinnerItem.getDisable().getValue();

        spinner.setBackgroundResource(disable ? R.drawable.spinner_border_bg_default : R.drawable.spinner_border_bg_normal);
        spinner.setEnabled(!disable);

        spinner.setOnItemSelectedListener(null); // a reused row: the last row's listener must not take this row's selection
        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        spinner.setAdapter(spinnerAdapter);

        List<ChannelSpinnerItem> data = new ArrayList<>();
        for (int i = 0; i < spinnerItem.getItems().size(); i++) {
            // Each label is wrapped unselected, carrying the row's disabled flag so the drop-down
            // entries can render it.
            data.add(new ChannelSpinnerItem(spinnerItem.getItems().get(i), false, disable));
        }
        spinnerAdapter.setNewData(data);

        // No stored position means the first entry is shown; the adapter's own marker and the
        // spinner's selection are set to the same index.
        if (spinnerItem.getCheckedPosition().getValue() == null) {
            spinnerAdapter.setCurSelect(0);
            spinner.setSelection(0);
        } else {
            spinnerAdapter.setCurSelect(spinnerItem.getCheckedPosition().getValue());
            spinner.setSelection(spinnerItem.getCheckedPosition().getValue());
        }

        spinnerAdapter.notifyDataSetChanged();


        // Background tracks the drop-down state: selected border while open, normal border once
        // closed.
        spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner source) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner source) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // `setCurSelect` was already given the restored index, so the callback the spinner
                // fires for that same position is skipped. LiveData is therefore written only when
                // the user picks a different entry.
                if (position != spinnerAdapter.getCurSelect()) {
                    spinnerAdapter.setCurSelect(position);
                    spinnerAdapter.notifyDataSetChanged();

                    spinnerItem.getCheckedPosition().setValue(position);
                    // The label is read from the same `data` list shown in the spinner, so
                    // position and label always refer to the same entry.
                    spinnerItem.getCheckedItem().setValue(data.get(position).getLabel());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Variant for one of the three spinners in a date or time row: the labels and target LiveData
     * come in as arguments, and the layouts use a smaller text size. The row's disabled state
     * still comes from `spinnerItem`.
     */
    public void setUpDateTimeSpinner(ThreeSpinnerItem spinnerItem, List<String> items, MutableLiveData<String> checkedItem, MutableLiveData<Integer> checkedPosition, RSSpinner spinner) {
        boolean disable = spinnerItem.getDisable().getValue();

        spinner.setBackgroundResource(disable ? R.drawable.spinner_border_bg_default : R.drawable.spinner_border_bg_normal);
        spinner.setEnabled(!disable);

        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_small_text_size_spinner_channel, R.layout.remote_setting_small_text_size_spinner_channel_list);
        spinner.setAdapter(spinnerAdapter);

        List<ChannelSpinnerItem> data = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            data.add(new ChannelSpinnerItem(items.get(i), false, disable));
        }
        spinnerAdapter.setNewData(data);

        if (checkedPosition.getValue() == null) {
            spinnerAdapter.setCurSelect(0);
            spinner.setSelection(0);
        } else {
            spinnerAdapter.setCurSelect(checkedPosition.getValue());
            spinner.setSelection(checkedPosition.getValue());
        }

        spinnerAdapter.notifyDataSetChanged();


        spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner source) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner source) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike `setUpSpinner`, each callback is accepted. That includes the one fired
                // for the restored position, which writes the same position and label back to the
                // LiveData.
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();

                checkedPosition.setValue(position);
                checkedItem.setValue(data.get(position).getLabel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
