package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FieldTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordStrengthItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItemEntity;

import java.util.List;

/**
 * The rows of the remote-setting pages: one layout per item type (the item's
 * {@code getItemType()}, an {@code R.id.remote_setting_*} id). Text, edit, switch, spinner and skip
 * rows are filled here and write what the user changes back into the item's LiveData; the rows with
 * a data-binding layout get the item as their {@code viewmodel} variable.
 */
public class RemoteSettingMultiAdapter extends BaseRemoteSettingAdapter {

    // rows bound through data binding observe their item's LiveData with this owner
    private androidx.lifecycle.LifecycleOwner lifecycleOwner;

    @SuppressWarnings("unchecked")
    public RemoteSettingMultiAdapter(List<? extends MultiItemEntity> data) {
        super((List<MultiItemEntity>) data);
    }

    public RemoteSettingMultiAdapter(List<? extends MultiItemEntity> data, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this(data);
        this.lifecycleOwner = lifecycleOwner;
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
        addItemType(R.id.remote_setting_edit_tips_item, R.layout.layout_remote_item_edit_tips);
        addItemType(R.id.remote_setting_user_item, R.layout.layout_remote_item_user);
        addItemType(R.id.remote_setting_password_strength_item, R.layout.layout_remote_item_password_strength);
        addItemType(R.id.remote_setting_three_spinner_item, R.layout.layout_remote_item_three_spinner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity entity) {
        if (entity instanceof UserItemEntity) {
            // a user of System > Multi-User: its password and policy links are child clicks
            UserItemEntity user = (UserItemEntity) entity;
            holder.setText(R.id.tv_user_name, user.getUserName().getValue());
            holder.setText(R.id.tv_user_level, user.getUserLevel().getValue());
            holder.setText(R.id.tv_user_status, user.getUserStatus().getValue());
            holder.getView(R.id.tv_policy).setVisibility(user.getVisiblePolicy().getValue());
            holder.addOnClickListener(R.id.tv_password, R.id.tv_policy);
            return;
        }
        if (!(entity instanceof BaseSettingItem)) {
            return;
        }
        BaseSettingItem<?> item = (BaseSettingItem<?>) entity;
        boolean disable = Boolean.TRUE.equals(item.getDisable().getValue());
        switch (holder.getItemViewType()) {
            case R.id.remote_setting_text:
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                holder.setText(R.id.tv_remote_setting_value, valueText(item));
                followField(holder.getView(R.id.tv_remote_setting_value), item);
                holder.itemView.setOnClickListener(item instanceof FieldTextItem ? ((FieldTextItem) item)::onClick : null);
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
                setUpSpinner((SpinnerItem) item, holder.getView(R.id.tv_remote_setting_value));
                break;
            case R.id.remote_setting_skip_item:
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                holder.setText(R.id.tv_remote_setting_value, valueText(item));
                holder.itemView.setEnabled(!disable);
                holder.itemView.setOnClickListener(((SkipItem) item)::onClick);
                break;
            case R.id.remote_setting_edit_tips_item: {
                // an edit row that checks its text (RemoteSettingEditTipsItem.checkTextRegex) and shows the error below
                RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                EditText editText = holder.getView(R.id.tv_remote_setting_value);
                Object oldWatcher = editText.getTag(R.id.remote_setting_edit_tips_item);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                bindEdit(editText, tipsItem, disable);
                editText.setSelection(editText.getText().length());
                TextWatcher checkWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tipsItem.getAfterTextChanged().afterTextChanged(s);
                    }
                };
                editText.addTextChangedListener(checkWatcher);
                editText.setTag(R.id.remote_setting_edit_tips_item, checkWatcher);
                String error = tipsItem.getErrorText().getValue();
                String tips = error == null || error.isEmpty() ? tipsItem.getTipsText() : error;
                holder.setText(R.id.tv_remote_setting_tips, tips == null ? "" : tips);
                holder.getView(R.id.tv_remote_setting_tips).setVisibility(tips == null || tips.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
                break;
            }
            case R.id.remote_setting_password_strength_item: {
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                android.widget.ProgressBar bar = holder.getView(R.id.tv_remote_setting_value);
                MutableLiveData<Integer> strength = ((PasswordStrengthItem) item).getSelectCount();
                bar.setProgress(strength.getValue() == null ? 0 : strength.getValue() + 1);
                if (lifecycleOwner != null) {
                    strength.removeObservers(lifecycleOwner);
                    strength.observe(lifecycleOwner, value -> bar.setProgress(value == null ? 0 : value + 1));
                }
                break;
            }
            case R.id.remote_setting_three_spinner_item: {
                // the DST week rows: the hour, and month / week of the month / weekday spinners
                ThreeSpinnerItem spinners = (ThreeSpinnerItem) item;
                holder.setText(R.id.tv_setting_item_label, item.getLabelText());
                holder.setText(R.id.tv_remote_setting_value, valueText(item));
                setUpDateTimeSpinner(spinners, spinners.getFirstItems(), spinners.getCheckedFirstItem(), spinners.getCheckedFirstPosition(), holder.getView(R.id.three_spinner_first));
                setUpDateTimeSpinner(spinners, spinners.getSecondItems(), spinners.getCheckedSecondItem(), spinners.getCheckedSecondPosition(), holder.getView(R.id.three_spinner_second));
                setUpDateTimeSpinner(spinners, spinners.getThirdItems(), spinners.getCheckedThirdItem(), spinners.getCheckedThirdPosition(), holder.getView(R.id.three_spinner_third));
                break;
            }
            case R.id.remote_setting_divider:
                break;
            default: {
                ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
                if (binding != null) {
                    if (lifecycleOwner != null) binding.setLifecycleOwner(lifecycleOwner);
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

    /** A FieldTextItem's row shows its ObservableField as it changes: one callback per view, moved to the row's item on rebind. */
    private static void followField(TextView view, BaseSettingItem<?> item) {
        Object[] old = (Object[]) view.getTag(R.id.remote_setting_text);
        if (old != null) {
            ((Observable) old[0]).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) old[1]);
        }
        view.setTag(R.id.remote_setting_text, null);
        if (item instanceof FieldTextItem && item.getObservableLabelValue() != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    view.setText(valueText(item));
                }
            };
            item.getObservableLabelValue().addOnPropertyChangedCallback(callback);
            view.setTag(R.id.remote_setting_text, new Object[]{item.getObservableLabelValue(), callback});
        }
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
