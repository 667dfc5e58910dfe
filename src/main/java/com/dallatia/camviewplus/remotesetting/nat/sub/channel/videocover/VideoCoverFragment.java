package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentVideoCoverBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;

import java.util.List;

/** The rows of Channel > Video cover under the page's toolbar (back, refresh, save). */
public class VideoCoverFragment extends BaseRemoteSettingFragment<FragmentVideoCoverBinding, VideoCoverViewModel>
        implements OnBackForwardListener {

    private RemoteSettingMultiAdapter mAdapter;
    private VideoCoverActivity mActivity;

    @Override
    public String getLogTag() {
        return "VideoCoverFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_cover;
    }

    @Override
    public VideoCoverViewModel getViewModel() {
        return getFragmentViewModel(VideoCoverViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.remoteSettingVideoCoverRv.setAdapter(mAdapter);
        mViewModel.getItems().observe(getViewLifecycleOwner(), this::onItems);
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::onQueryException);
        mDataBinding.videoCoverIvBack.setOnClickListener(v -> onBackForward());
        mDataBinding.videoCoverIvRefresh.setOnClickListener(v -> mViewModel.initData());
        mDataBinding.videoCoverIvSave.setOnClickListener(v -> mViewModel.saveData());
    }

    @SuppressWarnings("unchecked")
    private void onItems(List<BaseSettingItem> items) {
        mAdapter.setNewData((List) items);
        for (BaseSettingItem item : items) {
            if (item instanceof SpinnerItem) {
                ((SpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), position -> mViewModel.setItemData(item.getId(), position));
            } else {
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setItemData(item.getId(), value));
            }
        }
    }

    private void onQueryException(Boolean failed) {
        if (failed) {
            SettingsDialogs.showQueryExceptionTipsDialog(getActivity(), new SettingsDialogs.QueryErrorCallback() {
                @Override
                public void onExit() {
                    requireActivity().finish();
                }

                @Override
                public void onRefresh() {
                    mViewModel.initData();
                }
            });
        }
    }

    @Override
    public void onBackForward() {
        if (mViewModel.checkDataChanged()) {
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
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (VideoCoverActivity) context;
        mActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity.setFragmentBackListener(null);
        mActivity = null;
    }
}
