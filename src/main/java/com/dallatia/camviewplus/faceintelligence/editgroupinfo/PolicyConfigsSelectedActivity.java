/*
 * Shows a two-row list of face data policies for the current group and returns to its caller when
 * the user leaves. The view model supplies the adapter and the title, and the title reaches the
 * toolbar through LiveData. Both the toolbar menu button and the back key go through finished, so
 * the activity always ends with a result.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class PolicyConfigsSelectedActivity extends BaseFaceActivity<ActivityPolicyconfigsselectedBinding
        , PolicyConfigsSelectedViewModel> {

    /**
     * The extra holds only the storage key that the view model returns, not the JSON itself.
     */
    public void finished (){
        String json = mViewModel.finishActivityPutJson();
        Intent intent = new Intent();
        intent.putExtra("jsonKey",json);
        this.setResult(RESULT_OK,intent);
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentForActivity(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        setupToolbar();
        // mViewModel.mAdapter already holds both rows from the view model's constructor, so the
        // list is filled as soon as the adapter is set.
        initRecyvlerView();
    }

    private void initRecyvlerView(){
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mDataBinding.policyconfigRecyclerView.addItemDecoration(dividerItemDecoration);
        mDataBinding.policyconfigRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mDataBinding.policyconfigRecyclerView.setAdapter(mViewModel.mAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_policyconfigsselected;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The application context is used so that the view model, which outlives the activity
        // across configuration changes, does not keep the activity alive.
        return new PolicyConfigsSelectedViewModel.ViewModelFactory(this.getApplicationContext());
    }

    @Override
    protected Class<PolicyConfigsSelectedViewModel> getModelClass() {
        return PolicyConfigsSelectedViewModel.class;
    }

    private void setupToolbar() {
        mDataBinding.policyconfigToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finished();
            }
        });
}

    @Override
    protected void bindViewModel() {
        // Every new title value replaces the toolbar title, including the empty string used when
        // there is no group.
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mDataBinding.policyconfigToolbar.setTitle(s);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onBackPressed() {
         // Default back handling is replaced so that leaving by back still stores the group and
         // sets the result.
         finished();
    }
}
