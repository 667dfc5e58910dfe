package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentEmailBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;

import java.util.List;

/** Network > Email: the rows of {@link RemoteSettingEmailViewModel}; edits go back to it, the title bar saves or reloads. */
public class RemoteSettingEmailFragment extends BaseRemoteSettingFragment<FragmentEmailBinding, RemoteSettingEmailViewModel> implements OnBackForwardListener {
    private static final String TAG = RemoteSettingEmailFragment.class.getSimpleName();

    private RemoteSettingEmailActivity mEmailActivity;
    private RemoteSettingMultiAdapter mNormalAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_email;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingEmailViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingEmailViewModel.class);
    }

    @Override
    public void initListener() {
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue());
        mDataBinding.normalRecyclerView.setAdapter(mNormalAdapter);
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::onQueryExceptionChanged);
        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), this::bindNormalItems);
        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.getEmailRangeAndParameter(true));
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveEmailParameter());
    }

    private void bindNormalItems(List<MultiItemEntity> itemList) {
        // The adapter must not be changed while the RecyclerView is computing its layout
        if (mDataBinding.normalRecyclerView.isComputingLayout()) {
            mDataBinding.normalRecyclerView.post(() -> mNormalAdapter.setNewData(itemList));
        } else {
            mNormalAdapter.setNewData(itemList);
        }
        for (MultiItemEntity item : itemList) {
            if (item instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) item;
                switchItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(switchItem, value));
            } else if (item instanceof SpinnerItem) {
                SpinnerItem spinnerItem = (SpinnerItem) item;
                spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(spinnerItem, value));
            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                tipsItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(tipsItem, value));
                tipsItem.getErrorText().observe(getViewLifecycleOwner(), errorText -> refreshTipsItem(item, tipsItem));
            }
        }
    }

    private void refreshTipsItem(MultiItemEntity item, RemoteSettingEditTipsItem tipsItem) {
        if (!mDataBinding.normalRecyclerView.isComputingLayout() && mNormalAdapter.getData().contains(item)) {
            mNormalAdapter.setData(mNormalAdapter.getData().indexOf(item), tipsItem);
        }
    }

    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            SettingsDialogs.showSaveTipsDialog(requireActivity(), new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveEmailParameter();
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
        if (!value) return;
        SettingsDialogs.showQueryExceptionTipsDialog(getActivity(), new SettingsDialogs.QueryErrorCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.getEmailRangeAndParameter(false);
            }
        });
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mEmailActivity = (RemoteSettingEmailActivity) context;
        mEmailActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mEmailActivity.setFragmentBackListener(null);
        mEmailActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }
}
