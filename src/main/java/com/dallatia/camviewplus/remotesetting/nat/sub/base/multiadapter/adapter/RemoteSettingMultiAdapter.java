package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

import java.util.List;

/**
 * The rows of the remote-setting pages: one layout per item type (the item's
 * {@code getItemType()}, an {@code R.id.remote_setting_*} id). Text, edit, switch, spinner and skip
 * rows are filled here and write what the user changes back into the item's LiveData; the rows with
 * a data-binding layout get the item as their {@code viewmodel} variable.
 */
public class RemoteSettingMultiAdapter extends BaseRemoteSettingAdapter {

    public RemoteSettingMultiAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        addItemType(R.id.remote_setting_text, R.layout.layout_remote_item_text);
        addItemType(R.id.remote_setting_edit_item, R.layout.layout_remote_item_edit);
        addItemType(R.id.remote_setting_switch_item, R.layout.layout_remote_item_switch);
        addItemType(R.id.remote_setting_spinner_item, R.layout.layout_remote_item_spinner);
        addItemType(R.id.remote_setting_skip_item, R.layout.layout_remote_item_skip);
        addItemType(R.id.remote_setting_divider, R.layout.layout_remote_item_divider);
        addItemType(R.id.remote_setting_button_item, R.layout.layout_remote_item_button);
        addItemType(R.id.remote_setting_seekbar_item, R.layout.layout_remote_item_seekbar);
        addItemType(R.id.remote_setting_edit_double_item, R.layout.layout_remote_item_edit_double);
        addItemType(R.id.remote_setting_edit_time_item, R.layout.layout_remote_item_edit_time);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity entity) {
        if (!(entity instanceof BaseSettingItem)) {
            return;
        }
        BaseSettingItem<?> item = (BaseSettingItem<?>) entity;
        boolean disable = Boolean.TRUE.equals(item.getDisable().getValue());
        switch (holder.getItemViewType()) {
            case R.id.remote_setting_text:
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                holder.setText(R.id.tv_remote_setting_value, valueText(item));
                break;
            case R.id.remote_setting_edit_item:
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                bindEdit(holder.getView(R.id.tv_remote_setting_value), (BaseSettingItem<String>) item, disable);
                break;
            case R.id.remote_setting_switch_item: {
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                CompoundButton switchView = holder.getView(R.id.tv_remote_setting_value);
                MutableLiveData<Boolean> value = (MutableLiveData<Boolean>) item.getLabelValue();
                switchView.setOnCheckedChangeListener(null);
                switchView.setChecked(Boolean.TRUE.equals(value.getValue()));
                switchView.setEnabled(!disable);
                switchView.setOnCheckedChangeListener((buttonView, isChecked) -> value.setValue(isChecked));
                break;
            }
            case R.id.remote_setting_spinner_item:
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                setUpSpinner((SpinnerItem) item, (RSSpinner) holder.getView(R.id.tv_remote_setting_value));
                break;
            case R.id.remote_setting_skip_item:
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                holder.setText(R.id.tv_remote_setting_value, valueText(item));
                holder.itemView.setEnabled(!disable);
                holder.itemView.setOnClickListener(((SkipItem) item)::onClick);
                break;
            case R.id.remote_setting_divider:
                break;
            default: {
                ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
                if (binding != null) {
                    binding.setVariable(BR.viewmodel, item);
                    binding.executePendingBindings();
                }
                break;
            }
        }
    }

    private static String valueText(BaseSettingItem<?> item) {
        Object value = item.getLabelValue().getValue();
        if (value == null && item.getObservableLabelValue() != null) {
            value = item.getObservableLabelValue().get();
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static void bindEdit(EditText editText, BaseSettingItem<String> item, boolean disable) {
        // one watcher per view; it writes into whichever item the row shows now
        Object watcher = editText.getTag(R.id.remote_setting_edit_item);
        if (watcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) watcher);
        }
        if (item.getInputType() != 0) {
            editText.setInputType(item.getInputType());
        }
        if (item.getInputLength() > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getInputLength())});
        }
        String value = item.getLabelValue().getValue();
        editText.setText(value == null ? "" : value);
        editText.setEnabled(!disable);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!text.equals(item.getLabelValue().getValue())) {
                    item.getLabelValue().setValue(text);
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(R.id.remote_setting_edit_item, textWatcher);
    }
}
