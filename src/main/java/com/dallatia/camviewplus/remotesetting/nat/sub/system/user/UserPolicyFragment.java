/*
 * Shows one user's permission policy as a RecyclerView list and writes every toggle back into
 * UserPolicyViewModel. onViewCreated gives the view model the repository held by the activity-wide
 * UserViewModel, then sets up the adapter and observes itemList. Each list it emits is pushed into
 * the adapter, and observers are attached to every check item and channel item so their LiveData
 * changes flow into updateEnable or updateChannelEnable. The system back key and the title bar's
 * back both go through handleOnBack. The loading state is mirrored into the activity's
 * UserViewModel, and view events either refresh the adapter or open a query error dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.PolicySettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;

import java.util.List;

public class UserPolicyFragment extends BaseLifecycleFragment<UserPolicyFragmentBinding, UserPolicyViewModel> {

    private static final String TAG = "UserPolicyFragment";

    private PolicySettingMultiAdapter mAdapter;

    private void addBackPressCallback() {
        // Registered against the view lifecycle, so the callback goes away with the view. Being
        // enabled from the start, it takes every back press instead of letting the default
        // navigation run.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleOnBack();
                    }
                });
    }

    /**
     * The two lists read here are refilled by generateItemList just before itemList emits, so this
     * has to run after the adapter receives the new data. It runs once per emission.
     */
    private void addObserver() {
        // 添加选项的观察者
        List<CheckItem> checkItems = mViewModel.getSettingCheckItems();
        for (int i = 0; i < checkItems.size(); i++) {
            CheckItem checkItem = checkItems.get(i);
            // LiveData hands an already-set value to a new observer at once, so each item's
            // current state is written into the permission info when the observer is attached.
            checkItem.getLabelValue().observe(getViewLifecycleOwner(), (value) -> {
                updateCheckItemEnable(checkItem, value);
            });
        }
        // 添加通道列表的观察者
        List<PolicyChannelItem> s = mViewModel.getSettingPolicyItems();
        for (int i = 0; i < s.size(); i++) {
            PolicyChannelItem policyChannelItem = s.get(i);

            // The selected flag is the on/off switch of a whole channel group; its id goes to the
            // same updateEnable used by plain check items.
            policyChannelItem.getSelected().observe(getViewLifecycleOwner(), (value) -> {
                updatePolicyEnable(policyChannelItem, value);
            });

            // The label value of a channel item is its list of RecordChannelBean, which
            // updateChannelEnable turns into the channel names to keep.
            policyChannelItem.getLabelValue().observe(getViewLifecycleOwner(), (value) -> {
                updatePolicyChannels(policyChannelItem, value);
            });
        }

        // The fragment shows no spinner of its own; loading is forwarded so the activity-level
        // UserViewModel can show it.
        mViewModel.loading.observe(getViewLifecycleOwner(), (value) -> {
            updateActivityEvent(value);
        });

    }

    private void updateCheckItemEnable(CheckItem checkItem, Boolean value) {
        int id = checkItem.getId();

        mViewModel.updateEnable(id, value);
    }

    private void updatePolicyEnable(PolicyChannelItem item, Boolean value) {
        int id = item.getId();

        mViewModel.updateEnable(id, value);
    }


    private void updatePolicyChannels(PolicyChannelItem item, List<RecordChannelBean> value) {
        int id = item.getId();

        mViewModel.updateChannelEnable(id, value);
    }

    /**
     * The view model asks the repository whether the policy changed. With changes, the dialog
     * either saves, which starts the save and stays on this page, or discards and goes back to the
     * user list. With no changes, it goes straight back to "userList".
     */
    private void handleOnBack() {
        boolean dataChanged = mViewModel.isDataChanged();
        if (dataChanged) {
            SettingsDialogs.showSaveTipsDialog(getActivity(), new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.onSave();
                }

                @Override
                public void onUnSave() {
                    getActivityViewModel(UserViewModel.class).navigate("userList");
                }
            });
        } else {
            getActivityViewModel(UserViewModel.class).navigate("userList");
        }
    }

    private void updateActivityEvent(Boolean value) {
        getActivityViewModel(UserViewModel.class).loading.setValue(value);
    }


    private void initData() {
        mViewModel.getItemList().observe(getViewLifecycleOwner(), (data) -> {
            showItemList(data);
        });
    }

    private void initRecycler() {
        // Starts with no data; rows only arrive through setNewData in showItemList.
        mAdapter = new PolicySettingMultiAdapter(null, getViewLifecycleOwner());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        mDataBinding.recyclerPolicy.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerPolicy.setAdapter(mAdapter);
    }


    private void showItemList(List<MultiItemEntity> data) {
        mAdapter.setNewData(data);

        addObserver();
    }

    /**
     * Only the cb_select child is handled, and the cast assumes that row is a PolicyChannelItem. A
     * null selected value is skipped, so nothing flips before the item is loaded. Setting the
     * LiveData also fires the observer from addObserver, so updateEnable receives the same value
     * twice.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cb_select) {
            PolicyChannelItem item = (PolicyChannelItem) adapter.getData().get(position);
            if (item != null && item.getSelected().getValue() != null) {
                item.getSelected().setValue(!item.getSelected().getValue());
                mViewModel.updateEnable(item.getId(), item.getSelected().getValue());
            }
        }
    }

    /**
     * Exit closes the whole activity, while refresh repeats the query through loadData.
     */
    private void showExceptionDialog() {
        SettingsDialogs.showQueryExceptionTipsDialog(requireActivity(), new SettingsDialogs.QueryErrorCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }
        });
    }


    @Override
    public void bindViewModel() {

        // This anonymous model drives the shared title bar. Its onBack reuses the same back
        // handling as the system back key, and its onSave calls the base behaviour before saving
        // the policy.
        BaseSettingViewModel2 baseSettingViewModel = new BaseSettingViewModel2() {

            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_USER_POLICY;
            }

            @Override
            public void onBack() {
                handleOnBack();
            }

            @Override
            public void onSave() {
                super.onSave();
                mViewModel.onSave();
            }

        };
        // The title bar's save button starts disabled here.
        baseSettingViewModel.saveEnabled.set(false);
        mDataBinding.setTitle(baseSettingViewModel);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<UserPolicyViewModel> getModelClass() {
        return UserPolicyViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_user_policy;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserViewModel userViewModel = getActivityViewModel(UserViewModel.class);
        // Must come before initData, because every UserPolicyViewModel method reads the repository
        // without checking it.
        mViewModel.setRepository(userViewModel.getUserRepository());
        initRecycler();
        initData();

        addBackPressCallback();
    }

    @Override
    protected boolean showView(ViewEvent event) {
        String type = event.getType();
        if (UserPolicyViewModel.UPDATE_LIST_EVENT.equals(type)) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else if ("queryException".equals(type)) {
            showExceptionDialog();
        }
        return super.showView(event);
    }
}
