/*
 * Shows the top level of the remote settings menu as a vertical list and navigates to a sub-menu
 * when a row is tapped. onAttach keeps the host if it is a TitleChangeListener, and onCreateView
 * inflates the binding. onViewCreated then fetches MainContentsViewModel, sets the toolbar title
 * and builds the list. The adapter starts from the view model's current item list and is refilled
 * each time that LiveData emits. Taps on TextSettingItem rows are turned into navigation action
 * ids.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSettingContentsBinding;
import com.dallatia.camviewplus.remotesetting.nat.menu.TitleChangeListener;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.SettingMainContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.TextSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.MainContentsViewModel;
import com.dallatia.camviewplus.utils.NavigationHelper;

import java.util.List;

public class SettingMainContentsFragment extends BaseSettingFragment implements BaseQuickAdapter.OnItemClickListener {
    private final static String TAG = "SettingMainContentsFragment";
    /**
     * Set in onCreateView. initRecyclerView reads its recyclerView, so the binding must exist
     * before onViewCreated runs.
     */
    private FragmentSettingContentsBinding mDataBinding;
    private MainContentsViewModel mViewModel;
    /**
     * Created in initRecyclerView, and only when the view model exists; until then it stays null.
     */
    private SettingMainContentsAdapter mSettingAdapter;

    /**
     * Holds the host when it implements TitleChangeListener, otherwise null; onDetach clears it so
     * the fragment stops holding the host.
     */
    private TitleChangeListener mToolBarCallback;

    /**
     * Called from the LiveData observer; the null check drops any update that arrives while no
     * adapter exists.
     */
    private void setSettingItems(List items) {
        if (mSettingAdapter != null) {
            mSettingAdapter.setNewData(items);
        }
    }

    /**
     * Sets a vertical LinearLayoutManager and a divider drawn from shape_recycler_divider. If
     * mViewModel is set, it observes the item list with the view lifecycle owner and builds the
     * adapter from the list's current value. Tying the observer to the view lifecycle ends updates
     * when the view is destroyed, even if the fragment lives on.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = mDataBinding.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null));
            recyclerView.addItemDecoration(itemDecoration);

            if (mViewModel != null) {
                mViewModel.getSettingItemList().observe(getViewLifecycleOwner(), items -> setSettingItems((List) items));
                mSettingAdapter = new SettingMainContentsAdapter((List) mViewModel.getSettingItemList().getValue());
                mSettingAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(mSettingAdapter);
            }
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Only TextSettingItem rows navigate. Their ids are string resources, and each one maps to an
     * action id. Device and storage both lead to action_contents_to_device, so a storage tap sets
     * resId to that action. Any other id keeps resId at 0, and nothing happens.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        MultiItemEntity item = (MultiItemEntity) adapter.getData().get(position);
        int resId = 0;
        if (item instanceof TextSettingItem) {
            switch (((TextSettingItem) item).getId()) {
                case R.string.IDS_SETTINGS_CONTENT_NETWORK:
                    resId = R.id.action_contents_to_network;
                    break;
                case R.string.IDS_SETTINGS_CONTENT_SYSTEM:
                    resId = R.id.action_contents_to_system;
                    break;

                case R.string.IDS_SETTINGS_CONTENT_DEVICE:
                case R.string.IDS_SETTINGS_CONTENT_STORAGE:
                    resId = R.id.action_contents_to_device;
                    break;
                case R.string.IDS_SETTINGS_CONTENT_EVENT:
                    resId = R.id.action_contents_to_event;
                    break;
                case R.string.IDS_SETTINGS_CONTENT_ALARM:
                    resId = R.id.action_contents_to_alarm;
                    break;

                case R.string.IDS_SETTINGS_CONTENT_CHANNEL:
                    resId = R.id.action_contents_to_channel;
                    break;

                case R.string.IDS_SETTINGS_CONTENT_RECORD:
                    resId = R.id.action_contents_to_record;
                    break;
            }

            if (resId != 0) {
                NavigationHelper.navigate(this, resId);
            }
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TitleChangeListener) {
            mToolBarCallback = (TitleChangeListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mToolBarCallback = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_contents, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * mViewModel must be fetched before initRecyclerView, which skips the adapter and observer
     * while it is null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = getFragmentViewModel(MainContentsViewModel.class);

        if (mToolBarCallback != null) {
            mToolBarCallback.changeTitle(this.getString(R.string.REMOTESETTING_TITLE));
        }
        initRecyclerView();
    }
}
