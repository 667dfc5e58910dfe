/*
 * Shows the disarming settings as a RecyclerView list backed by the activity-scoped
 * DisarmingViewModel. When the view is created it starts a load, then observes the setting list
 * and the save result, showing or dismissing the host activity's progress dialog while a request
 * runs. When the list arrives, each item's own LiveData is connected back to the view model so
 * that edits update item data by id, and one skip item raises the event that opens the schedules
 * page. If loading fails, a dialog lets the user exit or retry.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingDisarmingFragmentBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.DisarmingSetAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.network.response.EmptyBody;

import java.util.List;

public class DisarmingSetFragment extends BaseFragment {

    /**
     * Obtained through getActivityViewModel, so it is the same instance the host activity uses to
     * save and reload.
     */
    private DisarmingViewModel actViewModel;

    private RemoteSettingDisarmingFragmentBinding binding;
    private DisarmingSetAdapter mAdapter;

    @Override
    public String getLogTag() {
        return "DisarmingSetFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.remote_setting_disarming_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actViewModel = getActivityViewModel(DisarmingViewModel.class);

        // Starts with no data; rows arrive only through updateAdapterData after a successful load.
        mAdapter = new DisarmingSetAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);

        // Observers are attached right after the load call; LiveData delivers its latest value
        // when observation begins, so a result set in between is not lost.
        actViewModel.loadData();
        addObserver();
    }

    private void addObserver() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even though the view model outlives it.
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), this::onSettingListLoaded);
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<Resource<EmptyBody>>() {
            @Override
            public void onChanged(Resource<EmptyBody> emptyBodyResource) {
                // Any unfinished state shows the progress dialog; a finished state closes it and
                // shows a success or failure toast.
                if (emptyBodyResource.isFinished()) {
                    dismissProgressDialog();
                    if (emptyBodyResource.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    private void onSettingListLoaded(Resource<List<BaseSettingItem<?>>> resource) {
        if (resource.isFinished()) {
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                // When CollectionUtils.isEmpty reports true for the loaded data, the user is told the device has no
                // support and the activity closes instead of filling the list.
                if (CollectionUtils.isEmpty(resource.getData())) {
                    ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                    requireActivity().finish();
                } else {
                    for (BaseSettingItem item : resource.getData()) {
                        // Each item type reports changes through a different LiveData: spinners
                        // send the chosen index, skip items send clicks, and all other items send
                        // their label value; everything except skip clicks ends in setItemData
                        // keyed by item id.
                        if (item instanceof SpinnerItem) {
                            ((SpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer selectedIndex) {
                                    actViewModel.setItemData(item.getId(), selectedIndex);
                                }
                            });
                        } else if (item instanceof SkipItem) {
                            ((SkipItem) item).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem skipItem) {
                                    // Only the skip item with id 5 is acted on; clicks on any
                                    // other skip item are ignored.
                                    if (skipItem.getId() == 5) {
                                        //to schedule
                                        actViewModel.setViewEvent(new ViewEvent<>(DisarmingViewModel.SCHEDULE_FRAGMENT_EVENT));
                                    }
                                }
                            });
                        } else {
                            item.getLabelValue().observe(getViewLifecycleOwner(), value -> updateItemValue(item, value));
                        }
                    }

                    // The adapter update is posted to the RecyclerView, so it runs on a later
                    // UI-thread pass after every item observer above has been registered.
                    binding.recyclerView.post(() -> updateAdapterData(resource));
                }
            } else {
                // After a failed load the user chooses between leaving the screen and retrying the
                // same loadData call.
                SettingsDialogs.showQueryExceptionTipsDialog(requireActivity(), new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        actViewModel.loadData();
                    }
                });
            }
        } else {
            showProgressDialog();
        }
    }

    private void updateAdapterData(Resource<List<BaseSettingItem<?>>> resource) {
        mAdapter.replaceData(resource.getData());
    }

    private void dismissProgressDialog() {
        // The dialog belongs to the host activity, so nothing happens when this fragment sits in
        // any other activity.
        if (requireActivity() instanceof DisarmingSetActivity) {
            ((DisarmingSetActivity) requireActivity()).dismissProgressDialog();
        }
    }

    private void updateItemValue(BaseSettingItem item, Object value) {
        // Sends label values under the item id, the same setItemData path that spinner selections
        // use.
        actViewModel.setItemData(item.getId(), value);
    }

    private void showProgressDialog() {
        if (requireActivity() instanceof DisarmingSetActivity) {
            ((DisarmingSetActivity) requireActivity()).showProgressDialog();
        }
    }
}
