/*
 * Shows the sub-stream encode settings as a RecyclerView of setting items built by
 * RemoteSettingSubStreamModel, and writes each user edit back to the model by item id. It
 * registers with the hosting RemoteSettingStreamActivity for back presses. Both the system back
 * key and the toolbar back icon first ask the model whether anything changed, and if so offer a
 * save dialog before finishing. The copy item opens ParameterCopyActivity and applies the returned
 * channels through the model. Query failures open a retry-or-exit dialog, and save outcomes appear
 * as a toast.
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
import com.dallatia.camviewplus.databinding.RemoteSettingSubStreamFragmentBinding;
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

public class RemoteSettingSubStreamFragment extends BaseRemoteSettingFragment<RemoteSettingSubStreamFragmentBinding, RemoteSettingSubStreamModel> implements OnBackForwardListener {

    /**
     * Request code that onActivityResult matches to recognise the copy screen's result.
     */
    private static final int REQ_CODE_COPY = 1;
    /**
     * Compared with the save response's result to choose between the success and the failure
     * toast.
     */
    private static final String STATE_SUCCESS = "success";
    private RemoteSettingMultiAdapter mAdapter;
    private RemoteSettingStreamActivity mStreamActivity;

    @Override public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The repository is built from the device found by the primary key in this fragment's
        // arguments, -1 when absent, and must exist before the model loads or delegates.
        mViewModel.setRepository(new StreamSettingRepository(com.dallatia.camviewplus.model.data.DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(requireArguments().getLong(KEY_DEVICE, -1))));
    }

    @Override public int getLayoutResId() {
        return R.layout.remote_setting_sub_stream_fragment;
    }

    @Override public RemoteSettingSubStreamModel getViewModel() {
        return getFragmentViewModel(RemoteSettingSubStreamModel.class);
    }

    @Override public String getLogTag() {
        return null;
    }

    @Override public void initListener() {
        initAdapter();
        setUpToolBarListener();
    }

    @Override public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be RemoteSettingStreamActivity; any other host throws
        // ClassCastException here.
        mStreamActivity = (RemoteSettingStreamActivity) context;
        mStreamActivity.setFragmentBackListener(this);
    }

    @Override public void onDetach() {
        super.onDetach();
        // Clears the registration so the activity stops routing back presses to a fragment that is
        // gone.
        mStreamActivity.setFragmentBackListener(null);
        mStreamActivity = null;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result that carries data is applied; the extras use the same keys that
        // onCopyClicked sent.
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            String currentChannel = data.getStringExtra("CurrentChannel");
            mViewModel.copy(currentChannel, channels);
        }
    }

    private void initAdapter() {
        // Starts with no items; the list arrives later through the model's result LiveData.
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        // The item list and the save result are observed with the fragment as owner, while the
        // query-error flag uses the view lifecycle owner.
        mViewModel.getResultData().observe(this, this::observeItems);
        mViewModel.getSaveLiveData().observe(this, (response) -> ToastUtils.showShort(STATE_SUCCESS.equals(response.getResult()) ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED));
        mViewModel.getAppearQueryException().observe(this.getViewLifecycleOwner(), this::onQueryException);
    }

    private void setUpToolBarListener() {
        mDataBinding.ivBack.setOnClickListener(this::onToolbarBackClick);
    }

    private void onToolbarBackClick(View view) {
        checkDataChange();
    }

    @Override public void onBackForward() {
        checkDataChange();
    }

    /**
     * Shared by the toolbar icon and the system back key: unsaved changes lead to the save dialog,
     * and otherwise the activity finishes at once.
     */
    private void checkDataChange() {
        if (mViewModel.checkDataChange()) showTipsDialog();
        else requireActivity().finish();
    }

    private void replaceAdapterData(List<BaseSettingItem> data) {
        mAdapter.replaceData(data);
    }

    private void observeItems(List<BaseSettingItem> data) {
        // Posting runs the adapter swap later on the main thread through the RecyclerView's
        // handler rather than inside this callback; the item observers below are attached right
        // away.
        mDataBinding.recyclerView.post(() -> replaceAdapterData(data));
        // Each item type exposes a different LiveData: spinners their checked position, skip items
        // a click event, edit-tips items their error text and label, and all others their label
        // value. Each change is written to the model under that item's id.
        for (BaseSettingItem item : data) {
            if (item instanceof SpinnerItem) {
                ((SpinnerItem) item).getCheckedPosition().observe(this, (checkedPosition) -> onCheckedChanged(item, checkedPosition));
            } else if (item instanceof SkipItem) {
                ((SkipItem) item).getClickListener().observe(this, (skipItem) -> onCopyClicked(skipItem));
            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
                editTipsItem.getErrorText().observe(getViewLifecycleOwner(), (text) -> onErrorChanged(item, editTipsItem, text));
                editTipsItem.getLabelValue().observe(this, (text) -> onTextChanged(item, text));
            } else {
                item.getLabelValue().observe(this, (data1) -> onValueChanged(item, data1));
            }
        }
    }

    /**
     * Without copy support the click does nothing; otherwise the current channel and the copyable
     * channels go to ParameterCopyActivity, whose answer returns in onActivityResult.
     */
    private void onCopyClicked(SkipItem item) {
        if (mViewModel.checkSupportCopy()) {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            intent.putExtra("Channels", mViewModel.getSupportCopyChannel());
            startActivityForResult(intent, REQ_CODE_COPY);
        }
    }

    private void onValueChanged(BaseSettingItem item, Object data) {
        mViewModel.setItemData(item.getId(), data);
    }

    private void onTextChanged(BaseSettingItem item, String text) {
        mViewModel.setItemData(item.getId(), text);
    }

    private void onCheckedChanged(BaseSettingItem item, Integer checkedPosition) {
        mViewModel.setItemData(item.getId(), checkedPosition);
    }

    private void onErrorChanged(BaseSettingItem item, RemoteSettingEditTipsItem editTips, String error) {
        // Changing adapter data while the RecyclerView computes a layout throws
        // IllegalStateException, so the row refresh is skipped then; the save flag below is still
        // updated.
        if (!mDataBinding.recyclerView.isComputingLayout()) mAdapter.setData(mAdapter.getData().indexOf(item), editTips);
        // Any non-empty error text disables saving, and an empty one enables it again, so the flag
        // follows whichever edit item reported last.
        if (!TextUtils.isEmpty(editTips.getErrorText().getValue())) {
            mViewModel.saveEnabled.setValue(false);
        } else {
            mViewModel.saveEnabled.setValue(true);
        }
    }

    private void onQueryException(Boolean isException) {
        // Only true shows the dialog, so setting the flag to false has no visible effect.
        if (isException) {
            showQueryExceptionTipsDialog();
        }
    }

    private void showTipsDialog() {
        SettingsDialogs.showSaveTipsDialog(requireActivity(), new SettingsDialogs.SaveChangeCallback() {
            // Saving does not finish the activity; the outcome shows up through the save-result
            // toast.
            @Override public void onSave() {
                mViewModel.saveData();
            }

            @Override public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        SettingsDialogs.showQueryExceptionTipsDialog(getActivity(), new SettingsDialogs.QueryErrorCallback() {
            @Override public void onExit() {
                requireActivity().finish();
            }

            // Reruns the whole two-step load from the range request.
            @Override public void onRefresh() {
                mViewModel.refresh();
            }
        });
    }
}
