/*
 * Shows one device's stream settings as a list of editable items and carries each edit to the view
 * model. initListener creates the adapter and subscribes to the view model. Each item list the
 * view model publishes is put into the RecyclerView, and every item's own LiveData is observed, so
 * edits reach setItemData by item id. Back presses from the toolbar and from the host activity
 * both end in checkDataChange, which either asks whether to save or finishes the activity. A copy
 * item opens ParameterCopyActivity, and its result is handed to the view model's copy.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingMainStreamFragment extends BaseRemoteSettingFragment<RemoteSettingStreamFragmentBinding, RemoteSettingStreamModel>
        implements OnBackForwardListener {

    /**
     * Compared with the result string of the save response to choose between the success toast and
     * the failure toast.
     */
    private static final String STATE_SUCCESS = "success";
    /**
     * Request code for ParameterCopyActivity; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQ_CODE_COPY = 1;
    private RemoteSettingMultiAdapter mAdapter;

    /**
     * Held from onAttach to onDetach so the back listener registered on the host can be removed
     * again.
     */
    private RemoteSettingStreamActivity mStreamActivity;

    /**
     * Unsaved edits lead to the save prompt, and with none the activity finishes at once. The
     * prompt's save choice only starts a save and leaves the activity open.
     */
    private void checkDataChange() {
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void refreshList(List<BaseSettingItem> items) {
        mAdapter.replaceData(items);
    }


    private void initAdapter() {
        // The adapter starts empty and is created before initData registers observers, because
        // observeItems posts refreshList, which uses mAdapter.
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        mViewModel.getResultData().observe(this, this::observeItems);
        // The toast text depends on whether the response's result equals "success"; any other
        // result counts as failed.
        mViewModel.getSaveLiveData().observe(this, m -> ToastUtils.showShort(STATE_SUCCESS.equals(m.getResult()) ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED));
        // Query errors are tied to the view lifecycle, while the item and save observers are tied
        // to the fragment itself.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::onQueryExceptionChanged);
    }

    private void onCheckedPositionChanged(BaseSettingItem item, Integer integer) {
        mViewModel.setItemData(item.getId(), integer);
    }

    private void onCopyClicked(SkipItem skipItem) {
        if (mViewModel.checkSupportCopy()) {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            intent.putExtra("Channels", mViewModel.getSupportCopyChannel());
            startActivityForResult(intent, REQ_CODE_COPY);
        }
    }

    private void onErrorTextChanged(BaseSettingItem item, RemoteSettingEditTipsItem editTipsItem, String errorText) {
        // RecyclerView does not allow adapter changes while it computes layout, so in that case
        // only the row refresh is skipped; saveEnabled below is still updated.
        if (!mDataBinding.recyclerView.isComputingLayout()) {
            //noinspection rawtypes
            mAdapter.setData(mAdapter.getData().indexOf(item), editTipsItem);
        }
        // saving is only allowed while the edit item shows no error
        mViewModel.saveEnabled.setValue(TextUtils.isEmpty(editTipsItem.getErrorText().getValue()));
    }

    private void onStringValueChanged(BaseSettingItem item, String stringValue) {
        mViewModel.setItemData(item.getId(), stringValue);
    }

    private void onValueChanged(BaseSettingItem item, Object value) {
        mViewModel.setItemData(item.getId(), value);
    }

    private void setUpToolBarListener() {
        mDataBinding.ivBack.setOnClickListener(this::onToolbarClicked);
    }

    private void showQueryExceptionTipsDialog() {
        SettingsDialogs.showQueryExceptionTipsDialog(getActivity(), new SettingsDialogs.QueryErrorCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.refresh();
            }
        });
    }

    private void showTipsDialog() {
        SettingsDialogs.showSaveTipsDialog(requireActivity(), new SettingsDialogs.SaveChangeCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public String getLogTag() {
        return null;
    }

    @Override
    public RemoteSettingStreamModel getViewModel() {
        return getFragmentViewModel(RemoteSettingStreamModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_stream_fragment;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The device is looked up by the primary key passed under KEY_DEVICE, with -1 when that
        // argument is absent; requireArguments throws if the fragment has no arguments bundle at
        // all.
        mViewModel.setRepository(new StreamSettingRepository(com.dallatia.camviewplus.model.data.DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(requireArguments().getLong(KEY_DEVICE, -1))));
    }

    private void observeItems(List<BaseSettingItem> remoteSettingItemEntities) {
        // The list replacement is posted to run later on the main thread, while the item observers
        // below are registered right away.
        mDataBinding.recyclerView.post(() -> refreshList(remoteSettingItemEntities));
        for (BaseSettingItem settingItem : remoteSettingItemEntities) {

            // Spinners report their chosen position, skip items report clicks that open the copy
            // screen, and edit-tips items report both their error text and their string value.
            // Every other item reports its label value. Each value change is written back under
            // the item's id.
            if (settingItem instanceof SpinnerItem) {
                ((SpinnerItem) settingItem).getCheckedPosition().observe(this, integer -> onCheckedPositionChanged(settingItem, integer));
            } else if (settingItem instanceof SkipItem) {
                ((SkipItem) settingItem).getClickListener().observe(this, this::onCopyClicked);
            } else if (settingItem instanceof RemoteSettingEditTipsItem) {
                final RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) settingItem;
                editTipsItem.getErrorText().observe(getViewLifecycleOwner(), s -> onErrorTextChanged(settingItem, editTipsItem, s));
                editTipsItem.<String>getLabelValue().observe(this, s -> onStringValueChanged(settingItem, s));
            } else {
                settingItem.<Object>getLabelValue().observe(this, value -> onValueChanged(settingItem, value));
            }
        }
    }

    private void onQueryExceptionChanged(Boolean aBoolean) {
        // Only a true value opens the dialog; false leaves the screen as it is.
        if (aBoolean) {
            showQueryExceptionTipsDialog();
        }
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

    }

    private void onToolbarClicked(View view) {
        checkDataChange();
    }

    @Override
    public void initListener() {

        initAdapter();
        setUpToolBarListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only for the copy request, and only when the copy screen returned OK
        // with data; the extra keys match those sent in onCopyClicked.
        if (requestCode == REQ_CODE_COPY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String currentChannel = data.getStringExtra("CurrentChannel");
                mViewModel.copy(currentChannel, channels);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a RemoteSettingStreamActivity; any other context makes this cast throw
        // a ClassCastException.
        mStreamActivity = (RemoteSettingStreamActivity) context;
        mStreamActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChange();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops the host from calling checkDataChange on a detached fragment.
        mStreamActivity.setFragmentBackListener(null);
        mStreamActivity = null;
    }
}
