/*
 * Base fragment that inflates a data-binding layout into a FrameLayout it owns, obtains a view
 * model, and routes that view model's view events to the hosting activity. onCreateView builds the
 * container, inflates getLayoutResId into it, fetches the view model, registers it as a lifecycle
 * observer, then calls bindViewModel and addViewObserve. onConfigurationChanged repeats the
 * inflate, bind and observe steps inside the same container. Subclasses supply the layout, the
 * view model class and the binding logic.
 */
package com.dallatia.camviewplus.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseLifecycleFragment<DB extends ViewDataBinding, VM extends LifecycleViewModel> extends BaseFragment {
    protected DB mDataBinding;
    private FrameLayout parentView;
    protected VM mViewModel;

    /**
     * Registers the fragment as observer only when the event has no active observer yet, so the
     * repeat call from onConfigurationChanged does not add a second observer.
     */
    void addViewObserve() {
        if (!mViewModel.viewEvent.hasActiveObservers()) {
            mViewModel.viewEvent.observe(this, new Observer<ViewEvent>() {
                @Override
                public void onChanged(@Nullable ViewEvent event) {
                    showView(event);
                }
            });
        }
    }
    protected abstract void bindViewModel();
    protected ViewModelProvider.Factory getFactory(){
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
    }
    @LayoutRes
    protected abstract int getLayoutResId();
    protected abstract Class<VM> getModelClass();
    /**
     * Created on first use through getActivityViewModel with getFactory and getModelClass, then
     * cached, so later calls return the same instance.
     */
    protected VM getViewModel() {
        if (mViewModel == null) {
            mViewModel = getActivityViewModel(getFactory(),getModelClass());
        }
        return mViewModel;
    }
    protected void handleIntent(){
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleIntent();
    }

    @Override
    @CallSuper
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Clearing the container first stops the old layout from staying under the newly inflated
        // one; this relies on parentView having been created in onCreateView.
        parentView.removeAllViews();
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResId(), parentView, true);
        // bindViewModel has to run again because mDataBinding now refers to a new binding that has
        // no view model set.
        bindViewModel();
        addViewObserve();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh FrameLayout is the returned root, which lets onConfigurationChanged swap the
        // layout inside it without replacing the fragment's view.
        parentView = new FrameLayout(getContext());
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), getLayoutResId(), parentView, true);
        mViewModel = getViewModel();
        getLifecycle().addObserver(mViewModel);
        bindViewModel();
        addViewObserve();
        return parentView;
    }
    /**
     * Only a DialogBaseActivity host handles events; with any other host the event is dropped and
     * false is returned.
     */
    protected boolean showView(ViewEvent event){
        if (getActivity() instanceof DialogBaseActivity){
            return ((DialogBaseActivity) getActivity()).showView(event);
        }
        return false;
    }
}
