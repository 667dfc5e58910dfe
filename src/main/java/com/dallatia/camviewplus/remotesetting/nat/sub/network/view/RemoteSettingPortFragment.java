/*
 * Drives the port-settings screen, which has two lists: a simple list of port services and a
 * detail list for the chosen service. The view model owns both item lists and the name of the
 * current service. Tapping a SubItem row stores that row's label as the current service and
 * rebuilds the detail list. Each list is bound when its LiveData emits, and every editable item's
 * own LiveData is then watched so that edits flow back through setPortNewData. Back, whether from
 * the toolbar or forwarded by the host activity, first leaves the detail view, then warns about
 * unsaved changes, then finishes the activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPortBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingSimpleItemAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;

import java.util.List;

public class RemoteSettingPortFragment extends BaseRemoteSettingFragment<FragmentPortBinding, RemoteSettingPortViewModel> implements OnBackForwardListener {
    private static final String TAG = RemoteSettingPortFragment.class.getSimpleName();

    /**
     * Backs simpleRecyclerView. Its rows are SubItem entries for port services, plus switch and
     * edit-tips items.
     */
    private RemoteSettingSimpleItemAdapter mPortSimpleAdapter;
    /**
     * Backs detailRecyclerView with the edit, switch and spinner items for whichever service is
     * current.
     */
    private RemoteSettingMultiAdapter mPortDetailAdapter;

    /**
     * Host activity, held only between onAttach and onDetach so it can route system back presses
     * to this fragment.
     */
    private RemoteSettingNetworkActivity mNetworkActivity;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_port;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingPortViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingPortViewModel.class);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();

    }

    public void initView() {
        DividerItemDecoration port_dividerItemDecoration = new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL);
        Drawable port_dividerDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (port_dividerDrawable != null) port_dividerItemDecoration.setDrawable(port_dividerDrawable);
        mDataBinding.simpleRecyclerView.addItemDecoration(port_dividerItemDecoration);

        // Both adapters start with whatever lists the view model holds now. The observers
        // registered in bindData replace these lists through setNewData each time the view model
        // emits.
        mPortSimpleAdapter = new RemoteSettingSimpleItemAdapter(mViewModel.getPortSimpleItems().getValue());
        mPortDetailAdapter = new RemoteSettingMultiAdapter(mViewModel.getPortDetailItems().getValue());

        mDataBinding.simpleRecyclerView.setAdapter(mPortSimpleAdapter);
        mDataBinding.detailRecyclerView.setAdapter(mPortDetailAdapter);

        mPortSimpleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the view model's list rather than the adapter. This
                // relies on the adapter showing that same list in the same order.
                BaseSettingItem baseSettingItem = (BaseSettingItem) mViewModel.getPortSimpleItems().getValue().get(position);
                if (baseSettingItem instanceof SubItem) {
                    String tag = ((SubItem) mViewModel.getPortSimpleItems().getValue().get(position)).getLabelText();
                    // A non-empty current service is what checkDataChangedGoBack treats as being
                    // in the detail view. For that reason the tag is stored before the detail list
                    // is rebuilt.
                    mViewModel.getCurrentPortService().setValue(tag);
                    mViewModel.buildPortDetailItems();
                }
            }
        });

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
        // Refresh passes true here, while the query-error dialog's retry passes false.
        mViewModel.getNetworkRangeAndBase(true);
    }

    private void onSaveClicked(View v) {
        mViewModel.saveNetworkBaseInfo();
    }

    /**
     * Back works in two stages. If a service is selected, the first back only clears it, which
     * returns to the simple list without leaving. With no service selected, back either offers to
     * save unsaved changes or finishes the activity at once.
     */
    private void checkDataChangedGoBack() {
        String currentPortServiceTag = mViewModel.getCurrentPortService().getValue();
        if (TextUtils.isEmpty(currentPortServiceTag)) {
            if (mViewModel.checkDataChanged()) {
                showTipsDialog();
            } else {
                requireActivity().finish();
            }
        } else {
            // Leave the port detail view and return to the simple list
            mViewModel.getCurrentPortService().setValue("");
        }
    }

    /**
     * Runs on every emission of the simple list. Each switch and edit-tips item gets an observer
     * that forwards its value to the view model, keyed by the item's id. Observers are tied to the
     * view lifecycle, so they stop when the view is destroyed. SubItem rows get no observer,
     * because taps handle them.
     */
    private void bindSimpleItems(List<MultiItemEntity> itemList) {
        mPortSimpleAdapter.setNewData(itemList);
        for (MultiItemEntity item : mPortSimpleAdapter.getData()) {
            if (item instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) item;
                switchItem.getLabelValue().observe(getViewLifecycleOwner(), labelValue -> onSimpleSwitchChanged(switchItem, labelValue));
            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
                editTipsItem.getLabelValue().observe(getViewLifecycleOwner(), labelValue -> onSimpleTextChanged(editTipsItem, labelValue));
            }
        }
    }

    private void onSimpleSwitchChanged(SwitchItem item, Boolean value) {
        mViewModel.setPortNewData(item.getId(), value);
    }

    private void onSimpleTextChanged(RemoteSettingEditTipsItem item, String value) {
        mViewModel.setPortNewData(item.getId(), value);
    }

    /**
     * Same pattern as bindSimpleItems, for the detail list. Text, switch and spinner values are
     * all written back by item id through setPortNewData.
     */
    private void bindDetailItems(List<MultiItemEntity> itemList) {
        mPortDetailAdapter.setNewData(itemList);
        for (MultiItemEntity item : mPortDetailAdapter.getData()) {
            if (item instanceof EditItem) {
                EditItem editItem = (EditItem) item;
                editItem.getLabelValue().observe(getViewLifecycleOwner(), labelValue -> onDetailTextChanged(editItem, labelValue));
            } else if (item instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) item;
                switchItem.getLabelValue().observe(getViewLifecycleOwner(), labelValue -> onDetailSwitchChanged(switchItem, labelValue));
            } else if (item instanceof SpinnerItem) {
                SpinnerItem spinnerItem = (SpinnerItem) item;
                // Spinners report their selection through getCheckedItem rather than
                // getLabelValue.
                spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), checkedValue -> onDetailCheckedChanged(spinnerItem, checkedValue));
            }
        }
    }

    private void onDetailTextChanged(EditItem item, String value) {
        mViewModel.setPortNewData(item.getId(), value);
    }

    private void onDetailSwitchChanged(SwitchItem item, Boolean value) {
        mViewModel.setPortNewData(item.getId(), value);
    }

    private void onDetailCheckedChanged(SpinnerItem item, String value) {
        mViewModel.setPortNewData(item.getId(), value);
    }

    private void showQueryExceptionTipsDialog() {
        SettingsDialogs.showQueryExceptionTipsDialog(getActivity(), new SettingsDialogs.QueryErrorCallback() {
            @Override
            public void onExit() {
                RemoteSettingPortFragment.this.requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                RemoteSettingPortFragment.this.mViewModel.getNetworkRangeAndBase(false);
            }
        });
    }

    /**
     * Saving does not finish the activity here; only choosing not to save closes it straight away.
     */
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
     * Only a true value opens the dialog; a false emission does nothing.
     */
    private void onQueryExceptionChanged(Boolean value) {
        if (value) showQueryExceptionTipsDialog();
    }

    /**
     * Registered against the view lifecycle, so each list rebinds whenever the view model posts a
     * new one.
     */
    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::onQueryExceptionChanged);
        mViewModel.getPortSimpleItems().observe(getViewLifecycleOwner(), this::bindSimpleItems);
        mViewModel.getPortDetailItems().observe(getViewLifecycleOwner(), this::bindDetailItems);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * initView must run before bindData. The list observers call setNewData on the adapters that
     * initView creates.
     */
    @Override
    public void initListener() {
        initView();
        bindData();
        setUpToolBarListener();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a RemoteSettingNetworkActivity, or this cast throws ClassCastException.
        mNetworkActivity = (RemoteSettingNetworkActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops the activity from forwarding back presses to a fragment that is no
        // longer attached.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }
}
