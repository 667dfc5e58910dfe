package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentNetWorkBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;

import java.util.List;

/**
 * Network > General: card mode, DHCP, addresses, DNS and multicast of the device's network card.
 * Every row change goes to RemoteSettingNetWorkViewModel.setNewData; save sends the whole page.
 */
public class RemoteSettingNetWorkFragment extends BaseRemoteSettingFragment<FragmentNetWorkBinding, RemoteSettingNetWorkViewModel>
        implements OnBackForwardListener {
    private static final String TAG = RemoteSettingNetWorkFragment.class.getSimpleName();

    private RemoteSettingNetworkActivity mNetworkActivity;
    private RemoteSettingMultiAdapter mNormalAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_net_work;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingNetWorkViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingNetWorkViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.normalRecyclerView.setAdapter(mNormalAdapter);
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::onQueryExceptionChanged);
        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), this::bindNormalItems);
        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveNetworkBaseInfo());
    }

    private void bindNormalItems(List<MultiItemEntity> itemList) {
        if (mDataBinding.normalRecyclerView.isComputingLayout()) {
            mDataBinding.normalRecyclerView.post(() -> mNormalAdapter.setNewData(itemList));
        } else {
            mNormalAdapter.setNewData(itemList);
        }
        for (MultiItemEntity item : itemList) {
            if (item instanceof EditDoubleItem) {
                EditDoubleItem doubleItem = (EditDoubleItem) item;
                doubleItem.getEditValueFirst().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(doubleItem, value));
                doubleItem.getEditValueSecond().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(doubleItem, value));
            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                tipsItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(tipsItem, value));
                tipsItem.getErrorText().observe(getViewLifecycleOwner(), error -> refreshTipsItem(tipsItem));
            } else if (item instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) item;
                switchItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(switchItem, value));
            } else if (item instanceof SpinnerItem) {
                SpinnerItem spinnerItem = (SpinnerItem) item;
                spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(spinnerItem, value));
            }
        }
    }

    // an edit row with a wrong value shows its error and keeps the page from being saved
    private void refreshTipsItem(RemoteSettingEditTipsItem tipsItem) {
        int index = mNormalAdapter.getData().indexOf(tipsItem);
        if (index >= 0 && !mDataBinding.normalRecyclerView.isComputingLayout()) {
            mNormalAdapter.setData(index, tipsItem);
        }
        boolean valid = true;
        for (MultiItemEntity item : mNormalAdapter.getData()) {
            if (item instanceof RemoteSettingEditTipsItem) {
                String error = ((RemoteSettingEditTipsItem) item).getErrorText().getValue();
                valid &= error == null || error.isEmpty();
            }
        }
        mDataBinding.saveButton.setEnabled(valid);
    }

    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            SettingsDialogs.showSaveTipsDialog(requireActivity(), new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveNetworkBaseInfo();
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

    private void onQueryExceptionChanged(Boolean value) {
        if (value) {
            SettingsDialogs.showQueryExceptionTipsDialog(getActivity(), new SettingsDialogs.QueryErrorCallback() {
                @Override
                public void onExit() {
                    requireActivity().finish();
                }

                @Override
                public void onRefresh() {
                    mViewModel.getNetworkRangeAndBase(false);
                }
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mNetworkActivity = (RemoteSettingNetworkActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }
}
