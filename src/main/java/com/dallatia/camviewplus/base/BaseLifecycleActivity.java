package com.dallatia.camviewplus.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity twin of BaseLifecycleFragment: inflates getLayoutResId with data binding into
 * mDataBinding, gets the view model of getModelClass from getFactory (none when it is null),
 * lets it observe the activity's lifecycle, shows its ViewEvents and calls bindViewModel.
 */
public abstract class BaseLifecycleActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel> extends DialogBaseActivity {
    protected DB mDataBinding;
    protected VM mViewModel;

    protected abstract void bindViewModel();

    protected abstract Class<VM> getModelClass();

    protected ViewModelProvider.Factory getFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
    }

    protected VM getViewModel() {
        if (mViewModel == null && getModelClass() != null) {
            mViewModel = new ViewModelProvider(this, getFactory()).get(getModelClass());
        }
        return mViewModel;
    }

    protected void handleIntent() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mViewModel = getViewModel();
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
            addViewObserve(mViewModel.viewEvent);
        }
        bindViewModel();
    }
}
