/*
 * Screen that lists each channel's access policy for the current face group, bound to
 * ChannelPolicyViewModel. Tapping a row lets the view model open SelectionActivity. The chosen
 * policy comes back through onActivityResult and goes into updateItemModel. The toolbar's right
 * text saves through doSave. The menu button and back both return the edited group, through a JSON
 * key, as this activity's result.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class ChannelPolicyActivity extends BaseFaceActivity<ActivityChannelpolicyBinding, ChannelPolicyViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_channelpolicy;
    }

    @Override
    protected Class<ChannelPolicyViewModel> getModelClass() {
        return ChannelPolicyViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent, using the status bar drawable as its background.
        StatusBarUtils.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        setupToolbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_line, getTheme());
        divider.setDrawable(drawable);
        mDataBinding.recyclerView.addItemDecoration(divider);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter already exists because the view model creates it in its constructor, before
        // this method runs.
        mDataBinding.recyclerView.setAdapter(mViewModel.mAdapter);
    }

    private void setupToolbar() {
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finished();
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    public void finished() {
        // The view model stores the edited GroupBean as JSON in IntelligenceUtil and returns the
        // key. The caller reads that key from the "jsonKey" extra.
        String key = mViewModel.finishActivityPutJson();
        Intent intent = new Intent();
        intent.putExtra("jsonKey", key);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 528 matches the request code that the view model's onItemClick uses to launch
        // SelectionActivity.
        if (requestCode == 528) {
            if (data != null) {
                if (mViewModel != null) {
                    // A missing extra gives -1. updateItemModel changes no row for a code that is
                    // neither Allow nor Deny, but it still clears the pending edit position.
                    int code = data.getIntExtra("DetectPolicyType", -1);
                    mViewModel.updateItemModel(requestCode, code);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back does the same as the toolbar menu: it sets the result and finishes without calling
        // super.
        finished();
    }


    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The application context is used so that the view model, which outlives the activity
        // across configuration changes, does not keep the activity alive.
        return new ChannelPolicyViewModel.ContextFactory(this.getApplicationContext());
    }
}
