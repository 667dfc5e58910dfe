/*
 * Shows the device's users as a list and opens the password or policy page for the row the user
 * taps. It borrows the repository from the activity's UserViewModel and renders the rows that
 * UserListViewModel publishes. It copies its own loading flag into the shared flag, so the
 * activity shows progress. A query exception opens a dialog whose choices reload the data or close
 * the activity. The title bar's refresh action also reloads.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;

import java.util.List;

public class UserListFragment extends BaseLifecycleFragment<UserListFragmentBinding, UserListViewModel> {
    private final static String TAG = "UserListFragment";
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.remote_setting_fragment_user_list;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        BaseSettingViewModel2 title = new BaseSettingViewModel2() {
            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_USER_MULTI;
            }

            @Override
            public void onBack() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }
        };
        // The back flag on the title is switched off. The onBack handler above would finish the
        // whole activity, not just this page.
        title.backEnabled.set(false);
        mDataBinding.setTitle(title);
    }

    @Override
    protected Class<UserListViewModel> getModelClass() {
        return UserListViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and the list observer are attached before the repository is set.
        // setUserRepository must still run before any loadData call, because loadData uses the
        // repository without a null check.
        initRecycler();
        UserViewModel userViewModel = getActivityViewModel(UserViewModel.class);
        mViewModel.setUserRepository(userViewModel.getUserRepository());
        addObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void addObserver() {
        // The observer is bound to the view lifecycle, so forwarding stops when the view is
        // destroyed even if the fragment object lives on.
        mViewModel.loading.observe(getViewLifecycleOwner(), this::setLoading);
    }

    private void setLoading(Boolean isLoading) {
        // Copies the value into the activity-scoped flag. That flag is the one UserActivity turns
        // into a progress dialog.
        getActivityViewModel(UserViewModel.class).loading.setValue(isLoading);
    }

    private void setUserList(List<MultiItemEntity> userList) {
        // setNewData replaces the whole data set. An empty list therefore clears every row.
        mAdapter.setNewData(userList);
    }

    /**
     * setCurrentUser uses the row position directly as an index into SystemUserApi.upperUserNames.
     * Rows are expected to sit in that array's order.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_password:
                mViewModel.setCurrentUser(position);
                getActivityViewModel(UserViewModel.class).navigate("userPassword");
                break;
            case R.id.tv_policy:
                mViewModel.setCurrentUser(position);
                getActivityViewModel(UserViewModel.class).navigate("userPolicy");
                break;
        }
    }

    private void initRecycler() {
        // The adapter starts with no data and is filled only when the view model publishes a user
        // list.
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mViewModel.getUserItemList().observe(getViewLifecycleOwner(), this::setUserList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        RecyclerView recyclerView = mDataBinding.recyclerView;
        recyclerView.addItemDecoration(new RecyclerViewDivider(requireActivity(), 1, 12, ContextCompat.getColor(requireActivity(), R.color.spliteSecond)));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // Only queryException opens a dialog here. Every type, including queryFailed, still
        // reaches the base handler.
        if ("queryException".equals(viewEvent.getType())) {
            showExceptionDialog();
        }
        return super.showView(viewEvent);
    }

    private void showExceptionDialog() {
        // Exit finishes the activity. Refresh runs the same loadData that a resume or the title's
        // refresh runs.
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
    public String getLogTag() {
        return TAG;
    }

}
