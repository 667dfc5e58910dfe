/*
 * Alarm-out page of a face group, shown by FaceAlarmOutSettingActivity. One row per alarm output of
 * the group's current policy config; the toolbar's menu goes back to the host, its right text saves.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public class FaceAlarmOutSettingFragment extends BaseLifecycleFragment<FacealarmoutsettingBinding, FaceAlarmOutSettingViewModel> {
    private static final String TAG = "FaceAlarmOutSettingFragment";

    private OnFragmentInteractionListener mListener;

    public static FaceAlarmOutSettingFragment newInstance() {
        return new FaceAlarmOutSettingFragment();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.onFragmentDetach(this);
        }
        mListener = null;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceAlarmOutSettingViewModel.Factory(requireActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_facealarmoutsetting;
    }

    @Override
    protected Class<FaceAlarmOutSettingViewModel> getModelClass() {
        return FaceAlarmOutSettingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        RSToolbar toolbar = mDataBinding.facealarmoutsettingToolbar;
        toolbar.setTitle(mViewModel.getTitle());
        toolbar.setRightText1Text(R.string.IDS_SAVE);
        toolbar.setRightText1TextVisibility(View.VISIBLE);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                if (mListener != null) {
                    mListener.onBack(FaceAlarmOutSettingFragment.this);
                }
            }

            @Override
            public void onRightText1() {
                mViewModel.save();
            }
        });
        mDataBinding.facealarmoutsettingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.facealarmoutsettingRecycler.setAdapter(mViewModel.mAdapter);
    }
}
