package com.dallatia.camviewplus.customwidget.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.ListBinding;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;

import java.util.List;

/**
 * A list page shown over a page (fragment_list): a title bar whose back button asks the parent
 * (an OnFragmentInteractionListener fragment, else the activity) to remove it, and the rows of a
 * ListViewModel. SelectionFragment is the single-choice list.
 */
public class ListFragment extends Fragment {
    protected ListBinding mBinding;
    protected ListViewModel mListViewModel;
    private String mTitle;

    /**
     * Shows the list in the container of the given manager (tagged with tag), the rows drawn with the
     * layouts, each tap handed to listener.
     */
    public static void showListView(FragmentActivity activity, FragmentManager fragmentManager, ListFragment fragment,
                                    @IdRes int containerId, String tag, @AnimRes int enterAnim, @AnimRes int exitAnim,
                                    String title, List<? extends AdapterItem> data, List<Integer> layoutIds,
                                    ListViewModel.OnListViewListener listener) {
        if (activity == null || activity.isFinishing()) return;
        fragment.mTitle = title;
        fragment.mListViewModel = new ListViewModel(data, layoutIds, listener);
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ListBinding.inflate(inflater, container, false);
        mBinding.selectionToolbar.setTitle(mTitle == null ? "" : mTitle);
        mBinding.selectionToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                OnFragmentInteractionListener owner = getOwner();
                if (owner != null) owner.onBack(ListFragment.this);
            }
        });
        mBinding.selectionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mListViewModel != null) mBinding.selectionRecycler.setAdapter(mListViewModel.mAdapter);
        return mBinding.getRoot();
    }

    private OnFragmentInteractionListener getOwner() {
        if (getParentFragment() instanceof OnFragmentInteractionListener) {
            return (OnFragmentInteractionListener) getParentFragment();
        }
        Context context = getContext();
        return context instanceof OnFragmentInteractionListener ? (OnFragmentInteractionListener) context : null;
    }

    public ListViewModel getListViewModel() {
        return mListViewModel;
    }

    /** The single-choice list (rows of rv_item_selection). */
    public static class SelectionFragment extends ListFragment {
        public static SelectionFragment newInstance() {
            return new SelectionFragment();
        }
    }
}
