package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.databinding.LiveEditGroupBinding;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.AppConstants;

/**
 * 分组编辑页 (menu page AppConstants.MODULE_EDIT_GROUP): fills the group named by the argument KEY_GROUP (else
 * the first group; the default group is made when there is none). The title opens the group list
 * (GroupChannelView: pick, add, rename, delete), save stores the starred channels in the group.
 */
public class EditGroupFragment extends BaseFragment implements GroupItemClickListener {

    public static final String KEY_GROUP = "groupKey";
    private static final String TAG = "EditGroupFragment";

    private LiveEditGroupBinding mBinding;
    private EditGroupViewModel mViewModel;
    private FragmentCallback mFragmentCallback;
    private PopupWindow mGroupPopup;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallback) {
            mFragmentCallback = (FragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LiveEditGroupBinding.inflate(inflater, container, false);
        mViewModel = new EditGroupViewModel();
        mBinding.setViewModel(mViewModel);
        mBinding.setClickListener(new ChannelSpinnerItem() {
            @Override
            public void onClickLeft() {
                if (mFragmentCallback != null) {
                    mFragmentCallback.changeFragmentCallback(AppConstants.MODULE_LIVE, null);
                }
            }

            @Override
            public void onClickRight() {
                ToastUtils.showShort(mViewModel.save() ? R.string.LIVE_SAVE_SUCCESS : R.string.LIVE_SAVE_FAILED);
            }

            @Override
            public void onClickTitle() {
                showGroupList();
            }
        });
        mBinding.groupRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.groupRecycler.setAdapter(mViewModel.adapter);
        mViewModel.setGroup(initGroup());
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mGroupPopup != null) {
            mGroupPopup.dismiss();
            mGroupPopup = null;
        }
    }

    private RSGroup initGroup() {
        GroupRepository repository = GroupRepository.INSTANCE;
        if (repository.getList().isEmpty()) {
            repository.setDefaultGroup(requireContext());
        }
        Bundle args = getArguments();
        RSGroup group = args != null ? repository.getGroupById(args.getLong(KEY_GROUP, -1)) : null;
        return group != null ? group : repository.getList().get(0);
    }

    private void showGroupList() {
        GroupChannelView groupView = new GroupChannelView(requireActivity(), this);
        groupView.setChannelStatusVisible(false);
        mGroupPopup = new PopupWindow(groupView, ViewGroup.LayoutParams.MATCH_PARENT, mBinding.getRoot().getHeight() / 2);
        mGroupPopup.setFocusable(true);
        mGroupPopup.setOutsideTouchable(true);
        mGroupPopup.showAsDropDown(mBinding.toolbarLayout.getRoot());
        groupView.setRecyclerViewFooter();
    }

    @Override
    public void groupItemClick(RSGroup rsGroup) {
        if (mGroupPopup != null) {
            mGroupPopup.dismiss();
            mGroupPopup = null;
        }
        mViewModel.setGroup(rsGroup);
    }
}
