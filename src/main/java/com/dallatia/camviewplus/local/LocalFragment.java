package com.dallatia.camviewplus.local;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.LocalFragBinding;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The local settings page inside MainActivity. A choice row opens LocalConfigActivity with its
 * option page; the app lock switch asks for a new password when turned on (InputPassWordActivity)
 * and forgets it when turned off; a tap on the lock row while it is on changes the password: the
 * old one first, then the new one.
 */
public class LocalFragment extends BaseFragment {
    private static final String TAG = "LocalFragment";
    private static final int REQUEST_VERIFY_FOR_CHANGE = 1;

    private LocalFragBinding mBinding;
    private LocalViewModel mLocalModel;
    private LocalRecycViewAdapter<LocalItemModel> mAdapter;
    private MainActivity mainActivity;
    private FragmentCallback mFragmentCallback;
    private ImageView titleMenuImg;

    public static LocalFragment newInstance() {
        return new LocalFragment();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            mFragmentCallback = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        mFragmentCallback = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.local_frag, container, false);
        mLocalModel = new LocalViewModel(getContext());
        mBinding.setLocalmodel(mLocalModel);
        View root = mBinding.getRoot();
        TextView titleBarTv = root.findViewById(R.id.tv_title);
        titleBarTv.setText(R.string.MENU_LOCAL_SETTING);
        titleMenuImg = root.findViewById(R.id.iv_title_menu);
        titleMenuImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, requireContext().getTheme()));
        titleMenuImg.setVisibility(View.VISIBLE);
        titleMenuImg.setOnClickListener(v -> {
            if (mFragmentCallback != null) {
                mFragmentCallback.changeFragmentCallback(AppConstants.MODULE_LIVE, null);
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity == null) {
            LogUtils2.i(TAG, "mainActivity is null");
            return;
        }
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()), true);
        mLocalModel.initData();
        mAdapter = new LocalRecycViewAdapter<>(mLocalModel.getItemList());
        DividerItemDecoration divider = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, mainActivity.getTheme()));
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(position));
    }

    private void onItemClick(int position) {
        int configType = mLocalModel.getConfigType(position);
        if (configType >= 0) {
            Intent intent = new Intent(getContext(), LocalConfigActivity.class);
            intent.putExtra("localConfigType", configType);
            startActivity(intent);
        } else if (mLocalModel.isLockScreenItem(position) && mLocalModel.isLockScreenOn()) {
            // the password is set: InputPassWordActivity checks it before a new one is taken
            startActivityForResult(new Intent(getContext(), InputPassWordActivity.class), REQUEST_VERIFY_FOR_CHANGE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHighLightItem(HighLightItem item) {
        if (item.getType() != HighLightItem.TYPE_LOCK_SCREEN) {
            return;
        }
        if (item.isChecked()) {
            startActivity(new Intent(getContext(), InputPassWordActivity.class));
        } else {
            mLocalModel.clearPassword();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VERIFY_FOR_CHANGE && resultCode == Activity.RESULT_OK) {
            // the old password was right: the next InputPassWordActivity takes a new one
            SharedPrefs.setBoolean(requireContext(), "isSetPassword", false);
            SharedPrefs.setBoolean(requireContext(), "configLockScreen", true);
            startActivity(new Intent(getContext(), InputPassWordActivity.class));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mLocalModel.refreshSwitches();
            mAdapter.notifyDataSetChanged();
        }
        initBadge(mainActivity, titleMenuImg);
    }
}
