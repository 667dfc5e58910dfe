package com.dallatia.camviewplus.remotesetting.nat.sub.system.information;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentGeneralBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;

/** The rows of System > Information (same frame as the General page, without save). */
public class InformationFragment extends BaseRemoteSettingFragment<FragmentGeneralBinding, InformationViewModel> {

    private static final String TAG = InformationFragment.class.getSimpleName();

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
    public InformationViewModel getViewModel() {
        return getFragmentViewModel(InformationViewModel.class);
    }

    @Override
    public void bindViewModel() {
    }

    @Override
    public void initListener() {
        mDataBinding.titleText.setText(R.string.REMOTESETTING_DEVICE_INFO);
        mDataBinding.saveButton.setVisibility(View.GONE);
        mDataBinding.normalRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new RemoteSettingMultiAdapter(mViewModel.getInfoItemList().getValue());
        mDataBinding.normalRecyclerView.setAdapter(mAdapter);
        mViewModel.getInfoItemList().observe(getViewLifecycleOwner(), items -> mAdapter.setNewData(items));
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
        mDataBinding.backButton.setOnClickListener(v -> requireActivity().finish());
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.loadData(true));
    }
}
