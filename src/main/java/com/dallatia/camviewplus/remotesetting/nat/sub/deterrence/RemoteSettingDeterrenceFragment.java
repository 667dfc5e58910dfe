/*
 * Drives the deterrence remote-settings screen: it shows a RecyclerView of setting rows built from
 * the view model's parameter list, and routes each row's edits back into that view model. Every
 * time the list LiveData emits, the adapter gets the new list. Observers are then attached to each
 * row's own LiveData. Each change is matched to a string resource by the row's label text and
 * forwarded to the matching view-model update method. The region and schedule sub-pages are
 * launched for a result, which is written back into the current channel data. Both the toolbar
 * back button and the host activity's back callback go through one unsaved-changes check before
 * the activity finishes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleActivity;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnBackForwardListener so the host activity can hand its back navigation to this
 * fragment's unsaved-changes check.
 */
public class RemoteSettingDeterrenceFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentDeterrenceBinding, RemoteSettingDeterrenceViewModel> implements OnBackForwardListener {
    private static final String TAG = "RemoteSettingDeterrenceFragment";

    /**
     * Created in registerUIChangeLiveDataCallBack and null before that; bindDeterrenceItems checks
     * for null, but allEditItemsValid assumes it is set.
     */
    private RemoteSettingMultiAdapter mDeterrenceAdapter;

    /**
     * The two request codes tell onActivityResult which sub-page returned; they must stay
     * distinct.
     */
    private static final int REQ_DETERRENCE_REGION_SETTING = 1;
    private static final int REQ_DETERRENCE_SCHEDULE_SETTING = 2;

    /**
     * Held only between onAttach and onDetach, so it is null whenever the fragment is detached.
     */
    private RemoteSettingDeterrenceActivity mDeterrenceActivity;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_deterrence;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a RemoteSettingDeterrenceActivity; any other host makes this cast throw
        // ClassCastException during attach.
        mDeterrenceActivity = (RemoteSettingDeterrenceActivity) context;
        mDeterrenceActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared before the reference is dropped, so the activity no longer calls
        // back into a detached fragment.
        mDeterrenceActivity.setFragmentBackListener(null);
        mDeterrenceActivity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored, so the view model keeps its
        // earlier region and schedule values.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;
            switch (requestCode) {
                case REQ_DETERRENCE_REGION_SETTING:
                    // The key "BlockRegion" matches the one used in getRegionSettingBundle, so the
                    // region page reads and returns the same extra.
                    ArrayList<Integer> blockRegion = data.getIntegerArrayListExtra("BlockRegion");
                    mViewModel.getCurrentChannelData().setRegionSetting(blockRegion);
                    break;
                case REQ_DETERRENCE_SCHEDULE_SETTING:
                    // The schedule page returns its list under "data"; a missing list leaves the
                    // current schedule untouched.
                    List deterrenceScheduleData = (List) data.getSerializableExtra("data");
                    if (deterrenceScheduleData != null) {
                        mViewModel.setDeterrenceScheduleData(deterrenceScheduleData);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackForward() {
        // Routes the host activity's back event through the same path as the toolbar back button.
        checkDataChangedGoBack();
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }


    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the RecyclerView has one even when
        // no view model is available.
        mDataBinding.recyclerViewDeterrence.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            LogUtils2.d(TAG, "RemoteSettingDeterrenceViewModel is null");
            return;
        }
        // The adapter starts with whatever list the LiveData holds right now; later emissions
        // replace it through bindDeterrenceItems.
        mDeterrenceAdapter = new RemoteSettingMultiAdapter(mViewModel.getDeterrenceParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerViewDeterrence.setAdapter(mDeterrenceAdapter);
        // Observers are registered only after the adapter exists, because bindDeterrenceItems
        // skips its whole body while the adapter is null.
        initUiObserver();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingDeterrenceViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingDeterrenceViewModel.class);
    }


    private void initUiObserver() {
        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed, not
        // when the fragment is.
        mViewModel.getSaveEnable().observe(getViewLifecycleOwner(), this::updateSaveEnabled);
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::handleQueryException);
        mViewModel.getNoChannelSupportDeterrence().observe(getViewLifecycleOwner(), this::handleNoChannelSupport);
        mViewModel.getDeterrenceParamData().observe(getViewLifecycleOwner(), this::bindDeterrenceItems);
    }

    private void refreshAdapterData(List<MultiItemEntity> deterrenceParamData) {
        mDeterrenceAdapter.setNewData(deterrenceParamData);
    }

    private void bindDeterrenceItems(List<MultiItemEntity> deterrenceParamData) {
        if (mDeterrenceAdapter != null) {
            // Replacing adapter data while the RecyclerView is computing a layout is deferred with
            // post until that layout pass ends; otherwise the data is replaced immediately.
            if (mDataBinding.recyclerViewDeterrence.isComputingLayout()) {
                mDataBinding.recyclerViewDeterrence.post(() -> refreshAdapterData(deterrenceParamData));
            } else {
                mDeterrenceAdapter.setNewData(deterrenceParamData);
            }
            // Observers are attached to the rows of each emitted list. A LiveData that already
            // holds a value delivers it to the new observer once the view lifecycle is active.
            // That is why the switch handler compares against the current channel data before
            // changing it.
            for (MultiItemEntity multiItemEntity : deterrenceParamData) {
                if (multiItemEntity instanceof SpinnerItem) {
                    ((SpinnerItem) multiItemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), integer -> onSpinnerItemChanged(multiItemEntity, integer));
                } else if (multiItemEntity instanceof EditItem) {
                    ((EditItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), inputContent -> onEditTextItemChanged(multiItemEntity, inputContent));
                } else if (multiItemEntity instanceof SwitchItem) {
                    ((SwitchItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> onSwitchItemChanged(multiItemEntity, aBoolean));
                } else if (multiItemEntity instanceof SkipItem) {
                    // The label is read once, here, and captured in the lambda, so openSettingPage
                    // matches against the text the row had at bind time.
                    String settingPageName = ((SkipItem) multiItemEntity).getLabelText();
                    ((SkipItem) multiItemEntity).getClickListener().observe(getViewLifecycleOwner(), skipItem -> openSettingPage(settingPageName, skipItem));
                } else if (multiItemEntity instanceof SeekBarItem) {
                    String labelName = ((SeekBarItem) multiItemEntity).getLabelText();
                    ((SeekBarItem) multiItemEntity).getProgress().observe(getViewLifecycleOwner(), integer -> onSeekBarValueChanged(labelName, integer));
                }
            }
        }
    }


    /**
     * Matches the row label to one of three string resources; a label that matches none of them is
     * ignored.
     */
    private void onSeekBarValueChanged(String labelText, Integer integer) {
        if (labelText.equals(getString(R.string.IDS_FLOODLIGHT_LEVEL))) {
            mViewModel.updateSeekBarItemValue(R.string.IDS_FLOODLIGHT_LEVEL, integer);
        } else if (labelText.equals(getString(R.string.IDS_SIREN_LEVEL))){
            mViewModel.updateSeekBarItemValue(R.string.IDS_SIREN_LEVEL, integer);
        } else if (labelText.equals(getString(R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME))) {
            mViewModel.updateSeekBarItemValue(R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME, integer);
        }
    }

    /**
     * The save button's enabled state follows the view model's saveEnable LiveData, which
     * onEditTextItemChanged also writes.
     */
    private void updateSaveEnabled(Boolean enable) {
        mDataBinding.imgBtnSaveRemoteSettingDeterrence.setEnabled(enable);
    }

    private void handleQueryException(Boolean appearQueryException) {
        if (appearQueryException) {
            showQueryExceptionTipsDialog();
        }
    }

    /**
     * When no channel supports deterrence, a toast is shown and the activity closes, so the screen
     * is never left empty.
     */
    private void handleNoChannelSupport(Boolean noSupport) {
        if (noSupport) {
            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            requireActivity().finish();
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.imgBtnBackRemoteSettingDeterrence.setOnClickListener(this::onBackButtonClick);
        mDataBinding.imgBtnQueryRemoteSettingDeterrence.setOnClickListener(this::onQueryButtonClick);
        mDataBinding.imgBtnSaveRemoteSettingDeterrence.setOnClickListener(this::onSaveButtonClick);
    }

    private void onBackButtonClick(View v) {
        checkDataChangedGoBack();
    }

    /**
     * Spinner选项变化时更新对应的参数
     */
    private void onSpinnerItemChanged(MultiItemEntity multiItemEntity, Integer checkedPosition) {
        // Dispatch works by comparing displayed text with localized strings, so the view model
        // must build the row labels from these same resource ids.
        String labelText = ((SpinnerItem) multiItemEntity).getLabelText();
        if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
            mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, checkedPosition);
        } else if (labelText.equals(getString(R.string.IDS_STROBE_FREQUENCY))) {
            mViewModel.updateSpinnerItem(R.string.IDS_STROBE_FREQUENCY, checkedPosition);
        } else if (labelText.equals(getString(R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE))) {
            mViewModel.updateSpinnerItem(R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE, checkedPosition);
        } else if (labelText.equals(getString(R.string.IDS_SENSITIVITY))) {
            mViewModel.updateSpinnerItem(R.string.IDS_SENSITIVITY, checkedPosition);
        }
    }

    private void onEditTextItemChanged(MultiItemEntity multiItemEntity, String inputContent) {
        String targetLabelName = ((EditItem) multiItemEntity).getLabelText();
        // An empty field disables saving and returns before the view model is updated, so the
        // stored value keeps its last non-empty input.
        if (TextUtils.isEmpty(inputContent)) {
            mViewModel.getSaveEnable().setValue(false);
            return;
        }
        // The trimmed text is parsed as a decimal integer, for example " 30 " becomes 30.
        int inputValue = Integer.parseInt(inputContent.trim());
        // saving is only allowed for values between 5 and 180
        mViewModel.getSaveEnable().setValue(inputValue >= 5 && inputValue <= 180 && allEditItemsValid());
        // The value is forwarded even when it is out of range. For example, 200 disables saving
        // but is still passed to updateEditTextValue. 30 enables saving only if every other edit
        // row also holds 5 to 180.
        if (targetLabelName.equals(getString(R.string.IDS_DURATION))) {
            mViewModel.updateEditTextValue(R.string.IDS_DURATION, inputValue);
        } else if (targetLabelName.equals(getString(R.string.IDS_SIREN_DURATION))) {
            mViewModel.updateEditTextValue(R.string.IDS_SIREN_DURATION, inputValue);
        } else if (targetLabelName.equals(getString(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_BRIGHT_TIME))) {
            mViewModel.updateEditTextValue(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_BRIGHT_TIME, inputValue);
        }
    }

    private boolean allEditItemsValid() {
        // Scans every EditItem currently in the adapter, so one empty or out-of-range field keeps
        // saving disabled even while another field is being edited.
        for (MultiItemEntity item : mDeterrenceAdapter.getData()) {
            if (item instanceof EditItem) {
                String content = ((EditItem) item).getLabelValue().getValue();
                if (TextUtils.isEmpty(content)) {
                    return false;
                }
                int value = Integer.parseInt(content.trim());
                if (value < 5 || value > 180) {
                    return false;
                }
            }
        }
        return true;
    }

    private void onSwitchItemChanged(MultiItemEntity multiItemEntity, Boolean switchValue) {
        String labelText = ((SwitchItem) multiItemEntity).getLabelText();
        // The flood light row also triggers switchFloodLight, but only when the new value differs
        // from the channel data, so an unchanged value does not trigger it again.
        if (labelText.equals(getString(R.string.IDS_FLOOD_LIGHT))) {
            if (switchValue != mViewModel.getCurrentChannelData().getFloodLightSwitch()) {
                mViewModel.updateSwitchItemValue(R.string.IDS_FLOOD_LIGHT, switchValue);
                mViewModel.switchFloodLight();
            }
        } else if (labelText.equals(getString(R.string.IDS_SIREN))) {
            // A siren value equal to the stored one does nothing. Turning the siren on waits for
            // the confirmation dialog; turning it off is applied at once.
            if (mViewModel.getCurrentChannelData().getSirenSwitch().equals(switchValue)) {
                return;
            }
            if (switchValue) {
                showSirenSwitchTipsDialog();
            } else {
                mViewModel.updateSwitchItemValue(R.string.IDS_SIREN, false);
            }
        } else if (labelText.equals(getString(R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE))) {
            // The colour image switch is written on every emission, with no comparison against the
            // stored value.
            mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE, switchValue);
        } else if (labelText.equals(getString(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT))) {
            if (switchValue != mViewModel.getCurrentChannelData().getEnforcerLightSwitch()) {
                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT, switchValue);
            }
        }
    }

    private void openSettingPage(String labelText, SkipItem skipItem) {
        // The region page needs the region list and both grid dimensions; if any of them is null,
        // an error dialog is shown instead of launching the page.
        if (labelText.equals(getString(R.string.IDS_AREA_SETTING))) {
            if (mViewModel.getCurrentChannelData().getRegionSetting() == null ||
                    mViewModel.getCurrentChannelData().getMbcol() == null ||
                    mViewModel.getCurrentChannelData().getMbrow() == null) {
                showDataParseErrorDialog();
                return;
            }
            // The bundle goes in as a single "data" extra, so the region page must unpack that
            // Bundle rather than read top-level extras.
            Intent intent = new Intent(requireActivity(), RegionSettingActivity.class);
            intent.putExtra("data", getRegionSettingBundle());
            startActivityForResult(intent, REQ_DETERRENCE_REGION_SETTING);
        } else if (labelText.equals(getString(R.string.IDS_SCHEDULE))) {
            Intent intent = new Intent(requireActivity(), DeterrenceScheduleActivity.class);
            intent.putExtra("data", getDeterrenceScheduleBundle());
            startActivityForResult(intent, REQ_DETERRENCE_SCHEDULE_SETTING);
        }
    }

    /**
     * Gathers the channel's region list, channel index, device primary key and grid column and row
     * counts. The casts require the region list to be an ArrayList and mbcol and mbrow to be
     * non-null, which openSettingPage checks first.
     */
    private Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) mViewModel.getCurrentChannelData().getRegionSetting());
        bundle.putInt("ChannelNo", mViewModel.getChannelIndex());
        bundle.putLong("deviceKey", mRsDevice.getModel().getPrimaryKey());
        bundle.putInt("MbCol", mViewModel.getCurrentChannelData().getMbcol());
        bundle.putInt("MbRow", mViewModel.getCurrentChannelData().getMbrow());
        return bundle;
    }

    private Bundle getDeterrenceScheduleBundle() {
        Bundle bundle = new Bundle();
        // The spinner position of the current channel is sent along with the schedule list. The
        // list is cast to Serializable, so the view model's list type must be serializable.
        bundle.putInt("position", mViewModel.getCurrentChannelPositionOnSpinner());
        bundle.putSerializable("schedule_data", (Serializable) mViewModel.getDeterrenceScheduleData());
        return bundle;
    }

    // Tips Dialog
    private void showTipsDialog() {
        // Saving from this dialog calls saveDeterrenceData(true), while the toolbar save button
        // passes false. Declining discards the changes by finishing the activity.
        SettingsDialogs.showSaveTipsDialog(requireActivity(), new SettingsDialogs.SaveChangeCallback() {
            @Override
            public void onSave() {
                mViewModel.saveDeterrenceData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void checkDataChangedGoBack() {
        // With no changes the activity closes at once; otherwise the save prompt decides between
        // saving and leaving.
        if (mViewModel.checkDeterrenceDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showDataParseErrorDialog() {
        // The title reuses the siren alert title resource, and the single action only dismisses
        // the dialog, so the user stays on the screen.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE))
                .setCancelable(false)
                .setMessage(R.string.IDS_DATA_PARSE_ERROR)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0, (dialog, index) -> dialog.dismiss());
        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the activity. Refresh re-queries with queryDeterrenceDataRange(false), while
        // the toolbar query button passes true.
        SettingsDialogs.showQueryExceptionTipsDialog(requireActivity(), new SettingsDialogs.QueryErrorCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryDeterrenceDataRange(false);
            }
        });
    }

    private void showSirenSwitchTipsDialog() {
        // The dialog cannot be cancelled, so the user must confirm or cancel. Each choice settles
        // the siren switch state explicitly.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE))
                .setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                .setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0, (dialog, index) -> onSirenConfirm(dialog, index))
                .setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL, 2, (dialog, index) -> onSirenCancel(dialog, index));
        builder.show();
    }

    private void onSirenCancel(CustomDialog dialog, int index) {
        dialog.dismiss();
        // The switch already shows "on" while the stored value is still off, so the view model is
        // asked to re-notify the siren row's status.
        mViewModel.notifySirenSwitchItemStatus();
    }

    private void onSirenConfirm(CustomDialog dialog, int index) {
        dialog.dismiss();
        // Only after confirmation is the siren switch value written to the view model.
        mViewModel.updateSwitchItemValue(R.string.IDS_SIREN, true);
    }

    private void onQueryButtonClick(View v) {
        // A user-started query passes true, unlike the refresh from the query-error dialog.
        mViewModel.queryDeterrenceDataRange(true);
    }

    private void onSaveButtonClick(View v) {
        // A direct save passes false, unlike the save chosen from the unsaved-changes prompt.
        mViewModel.saveDeterrenceData(false);
    }

}
