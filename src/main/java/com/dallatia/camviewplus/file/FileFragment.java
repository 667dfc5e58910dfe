package com.dallatia.camviewplus.file;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.FileFragBinding;
import com.dallatia.camviewplus.utils.AppConstants;

/**
 * The file page of the main menu: local snapshots and recordings, see {@link FileViewModel}.
 * The back icon of the title returns to the live page.
 */
public class FileFragment extends BaseFragment {
    private static final String TAG = "FileFragment";

    private FileFragBinding mBinding;
    private FileViewModel mFileViewModel;
    private MainActivity mainActivity;
    private FragmentCallback ifragmentCallBack;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.file_frag, container, false);
        mFileViewModel = new FileViewModel(requireContext(), mBinding.fileList);
        mBinding.setViewmodel(mFileViewModel);
        mBinding.toolbarLayout.tvTitle.setText(R.string.MENU_FILE);
        mBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> {
            if (ifragmentCallBack != null) {
                ifragmentCallBack.changeFragmentCallback(AppConstants.MODULE_LIVE, null);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity != null) {
            mainActivity.onDrawerSlideOpenAble(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Files may have been deleted in the viewer or added by live/playback meanwhile.
        mFileViewModel.loadFiles();
    }

    public FileViewModel getFileViewModel() {
        return mFileViewModel;
    }
}
