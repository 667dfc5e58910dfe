package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAutoRebootBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;

import java.util.List;

/**
 * The rows of System > Maintenance > Auto Reboot. Each row's LiveData goes to
 * {@link RemoteSettingAutoRebootViewModel#setItemData}; refresh reloads from the device, save sends the edits.
 */
public class RemoteSettingAutoRebootFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentAutoRebootBinding, RemoteSettingAutoRebootViewModel> implements OnBackForwardListener {

    private static final String TAG = RemoteSettingAutoRebootFragment.class.getSimpleName();

    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_auto_reboot;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingAutoRebootViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingAutoRebootViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof RemoteSettingAutoRebootActivity) {
            ((RemoteSettingAutoRebootActivity) context).setFragmentBackListener(this);
        }
    }

    @Override
    public void initListener() {
        mDataBinding.titleText.setText(R.string.IDS_AUTO_REBOOT);
        mDataBinding.rebootList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mDataBinding.rebootList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new RemoteSettingMultiAdapter(mViewModel.getRebootItemList().getValue());
        mDataBinding.rebootList.setAdapter(mAdapter);
        mViewModel.getRebootItemList().observe(getViewLifecycleOwner(), this::bindItems);
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), failed -> {
            if (Boolean.TRUE.equals(failed)) {
                SettingsDialogs.showQueryExceptionTipsDialog(requireActivity(), new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onRefresh() {
                        mViewModel.loadData(true);
                    }

                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }
                });
            }
        });
        mDataBinding.backButton.setOnClickListener(v -> onBackForward());
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.loadData(true));
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveAutoReboot(false));
    }

    private void bindItems(List<MultiItemEntity> items) {
        mAdapter.setNewData(items);
        for (MultiItemEntity entity : items) {
            BaseSettingItem<?> item = (BaseSettingItem<?>) entity;
            if (item instanceof SpinnerItem) {
                ((SpinnerItem) item).getCheckedItem().observe(getViewLifecycleOwner(), value -> mViewModel.setItemData(item, value));
            } else {
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setItemData(item, value));
            }
        }
    }

    @Override
    public void onBackForward() {
        if (mViewModel.checkDataChanged()) {
            SettingsDialogs.showSaveTipsDialog(requireActivity(), new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveAutoReboot(true);
                }

                @Override
                public void onUnSave() {
                    requireActivity().finish();
                }
            });
        } else {
            requireActivity().finish();
        }
    }
}
