package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentGeneralBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

import java.util.List;

/**
 * The rows of System > General. Each row's LiveData goes to {@link GeneralViewModel#setItemData};
 * refresh reloads from the device, save sends the edits.
 */
public class GeneralFragment extends BaseRemoteSettingFragment<FragmentGeneralBinding, GeneralViewModel> implements OnBackForwardListener {

    private static final String TAG = GeneralFragment.class.getSimpleName();

    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_general;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public GeneralViewModel getViewModel() {
        return getFragmentViewModel(GeneralViewModel.class);
    }

    @Override
    public void bindViewModel() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GeneralActivity) {
            ((GeneralActivity) context).setFragmentBackListener(this);
        }
    }

    @Override
    public void initListener() {
        mDataBinding.normalRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        mDataBinding.normalRecyclerView.addItemDecoration(divider);
        mAdapter = new RemoteSettingMultiAdapter(mViewModel.getGeneralItemList().getValue());
        mDataBinding.normalRecyclerView.setAdapter(mAdapter);
        mViewModel.getGeneralItemList().observe(getViewLifecycleOwner(), this::bindItems);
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
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveGeneral(false));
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
                    mViewModel.saveGeneral(true);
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
