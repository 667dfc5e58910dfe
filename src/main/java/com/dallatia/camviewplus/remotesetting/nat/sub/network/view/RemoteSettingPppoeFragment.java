/*
 * Drives the PPPoE settings screen, a single RecyclerView of mixed setting items whose list is
 * owned by the view model. Whenever the list emits, the fragment swaps it into the adapter,
 * deferring the swap if a layout pass is in progress. It then watches each item's values and hands
 * every change to the view model's setNewData. For dual-edit and edit-tips items it also watches
 * the error text; each change redraws that row and recomputes whether saving is enabled. Back
 * either warns about unsaved changes or finishes the activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPppoeBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;

import java.util.List;

public class RemoteSettingPppoeFragment extends BaseRemoteSettingFragment<FragmentPppoeBinding,RemoteSettingPppoeViewModel> implements OnBackForwardListener {
    private static final String TAG = RemoteSettingPppoeFragment.class.getSimpleName();

    /**
     * Host activity, held between onAttach and onDetach so its back presses reach onBackForward.
     */
    private RemoteSettingPppoeActivity mNetworkActivity;
    private RemoteSettingMultiAdapter mNormalAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pppoe;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingPppoeViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingPppoeViewModel.class);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();

    }

    public void initView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        mDataBinding.normalRecyclerView.addItemDecoration(dividerItemDecoration);
        // Starts with the view model's current list; bindNormalItems replaces it on every
        // emission.
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue());
        mDataBinding.normalRecyclerView.setAdapter(mNormalAdapter);

    }

    @Override
    public void initListener() {
        initView();
        bindData();
        setUpToolBarListener();

    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(this::onBackButtonClicked);
        mDataBinding.refreshButton.setOnClickListener(this::onRefreshClicked);
        mDataBinding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    private void onBackButtonClicked(View v) {
        checkDataChangedGoBack();
    }

    private void onRefreshClicked(View v) {
        mViewModel.getNetworkRangeAndBase(true);
    }

    private void onSaveClicked(View v) {
        mViewModel.saveNetworkBaseInfo();
    }

    /**
     * Unlike the port screen there is no sub-view to leave, so back goes straight to the
     * unsaved-changes check.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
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
    }

    /**
     * Target of the deferred post in bindNormalItems, which runs after the current layout pass
     * ends.
     */
    private void setNormalItems(List<MultiItemEntity> itemList) {
        mNormalAdapter.setNewData(itemList);
    }

    /**
     * Replaces the adapter data, then wires observers for each item. Every change is passed to the
     * view model with the item object itself, not its id.
     */
    private void bindNormalItems(List<MultiItemEntity> itemList) {

        // The adapter must not be changed while the RecyclerView is computing its layout
        if (mDataBinding.normalRecyclerView.isComputingLayout()) {
            mDataBinding.normalRecyclerView.post(() -> setNormalItems(itemList));
        } else {
            mNormalAdapter.setNewData(itemList);
        }

        // The loop walks itemList, not the adapter's data, because a deferred swap may not have
        // reached the adapter yet.
        for (MultiItemEntity item : itemList) {
            if (item instanceof EditItem) {
                EditItem editItem = (EditItem) item;
                editItem.getLabelValue().observe(getViewLifecycleOwner(), labelValue -> onTextChanged(editItem, labelValue));
            } else if (item instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) item;
                switchItem.getLabelValue().observe(getViewLifecycleOwner(), labelValue -> onSwitchChanged(switchItem, labelValue));
            } else if (item instanceof SpinnerItem) {
                SpinnerItem spinnerItem = (SpinnerItem) item;
                spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), checkedValue -> onCheckedChanged(spinnerItem, checkedValue));
            } else if (item instanceof EditDoubleItem) {
                EditDoubleItem editDoubleItem = (EditDoubleItem) item;
                // Both halves of a dual edit feed the same setNewData call. The view model
                // receives the item and the changed string, but not which half changed.
                editDoubleItem.getEditValueFirst().observe(getViewLifecycleOwner(), firstValue -> onFirstEditChanged(editDoubleItem, firstValue));
                editDoubleItem.getEditValueSecond().observe(getViewLifecycleOwner(), secondValue -> onSecondEditChanged(editDoubleItem, secondValue));
                // An error-text change redraws the row so the message shows, then re-evaluates the
                // save button.
                editDoubleItem.getErrorText().observe(getViewLifecycleOwner(), errorText -> refreshDualEditItem(item, editDoubleItem, errorText));

            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
                editTipsItem.getLabelValue().observe(getViewLifecycleOwner(), labelValue -> onTipsTextChanged(editTipsItem, labelValue));
                editTipsItem.getErrorText().observe(getViewLifecycleOwner(), errorText -> refreshTipsItem(item, editTipsItem, errorText));
            }
        }
    }

    private void onTextChanged(EditItem item, String value) {
        mViewModel.setNewData(item, value);
    }

    private void onSwitchChanged(SwitchItem item, Boolean value) {
        mViewModel.setNewData(item, value);
    }

    private void onCheckedChanged(SpinnerItem item, String value) {
        mViewModel.setNewData(item, value);
    }

    private void onFirstEditChanged(EditDoubleItem item, String value) {
        mViewModel.setNewData(item, value);
    }

    private void onSecondEditChanged(EditDoubleItem item, String value) {
        mViewModel.setNewData(item, value);
    }

    /**
     * Setting the item at its own index forces the adapter to rebind that single row. The rebind
     * is skipped while RecyclerView is computing layout, since changing the adapter then is not
     * allowed. The save state is recomputed either way.
     */
    private void refreshDualEditItem(MultiItemEntity item, EditDoubleItem dualItem, String errorText) {
        if (!mDataBinding.normalRecyclerView.isComputingLayout()) {
            mNormalAdapter.setData(mNormalAdapter.getData().indexOf(item), dualItem);
        }
        setSaveEnable();
    }

    private void onTipsTextChanged(RemoteSettingEditTipsItem item, String value) {
        mViewModel.setNewData(item, value);
    }

    private void refreshTipsItem(MultiItemEntity item, RemoteSettingEditTipsItem tipsItem, String errorText) {
        if (!mDataBinding.normalRecyclerView.isComputingLayout()) {
            mNormalAdapter.setData(mNormalAdapter.getData().indexOf(item), tipsItem);
        }
        setSaveEnable();
    }


    /**
     * Only dual-edit and edit-tips items are checked; all other items are skipped. Each checked
     * item with no error sets the state to true, and the first one with an error sets it to false
     * and stops. Example: for [EditItem, dual edit with no error, tips item with error], the state
     * becomes true, then false. If the list has none of these two types, enabledState is left
     * unchanged.
     */
    private void setSaveEnable() {
        for (MultiItemEntity item : mNormalAdapter.getData()) {
            if (item instanceof EditDoubleItem) {
                EditDoubleItem editDoubleItem = (EditDoubleItem) item;
                if (!TextUtils.isEmpty(editDoubleItem.getErrorText().getValue())) {
                    mViewModel.enabledState.setValue(false);
                    break;
                }
            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
                if (!TextUtils.isEmpty(editTipsItem.getErrorText().getValue())) {
                    mViewModel.enabledState.setValue(false);
                    break;
                }
            } else {
                continue;
            }
            mViewModel.enabledState.setValue(true);
        }
    }

    private void onQueryExceptionChanged(Boolean value) {
        if (value) showQueryExceptionTipsDialog();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the activity. Refresh queries again with false, the same path the toolbar
        // uses with true.
        SettingsDialogs.showQueryExceptionTipsDialog(getActivity(), new SettingsDialogs.QueryErrorCallback() {
            @Override
            public void onExit() {
                RemoteSettingPppoeFragment.this.requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                RemoteSettingPppoeFragment.this.mViewModel.getNetworkRangeAndBase(false);
            }
        });
    }

    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::onQueryExceptionChanged);
        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), this::bindNormalItems);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a RemoteSettingPppoeActivity, or this cast throws ClassCastException.
        mNetworkActivity = (RemoteSettingPppoeActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps back presses from reaching this fragment after it has
        // detached.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }
}
