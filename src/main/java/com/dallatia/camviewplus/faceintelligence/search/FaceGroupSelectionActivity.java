/*
 * Lets the user pick face groups and, for some request codes, returns the chosen group ids to the
 * caller. The launching intent decides the mode: code 1026 reads a single group id, while 769 and
 * 771 read a JSON list of group ids. Those values are passed into FaceGroupSelectionViewModel,
 * which owns the list adapter and the selection. In the two list modes a confirm button appears in
 * the toolbar, and pressing it sends the selected ids back as the activity result. Resume and stop
 * are forwarded to the view model.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;

public class FaceGroupSelectionActivity extends BaseFaceActivity
    implements View.OnClickListener {

    private ActivityFacegroupselectionBinding mViewBinding;
    private FaceGroupSelectionViewModel mViewModel;

    /**
     * Stays -1 when there is no intent or no extra, which leaves the confirm button hidden.
     */
    private int requestCode = -1;
    private long groupId = -1;
    private String groupIdListJson;

    private void initRecyclerView() {
        // The adapter comes from the view model, so this must run after initViewModel.
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));

        mViewBinding.recyclerView.addItemDecoration(itemDecoration);
        mViewBinding.recyclerView.setAdapter(mViewModel.mAdapter);
    }

    private void initView() {
    }

    private void initViewModel() {

        mViewModel = new FaceGroupSelectionViewModel(this, requestCode, groupIdListJson, this);
        mViewModel.setGroupId(groupId);
        mViewBinding.setViewModel(mViewModel);
    }

    /**
     * The list is put under the "selectedList" key with RESULT_OK; the caller reads it from there.
     */
    private void intentBackByGroupList(ArrayList<Long> subscribes) {
        Intent intent = new Intent();
        if (subscribes != null) {
            intent.putExtra("selectedList", subscribes);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * In other modes the confirm button is not shown, so this does nothing.
     */
    private void onTvTitleNext() {
        if (requestCode == 769
            || requestCode == 771) {
            subscribeGroupIds();
        }
    }


    private void operationIntent() {

        Intent intent = getIntent();
        if (intent == null) return;

        requestCode = intent.getIntExtra("requestCode", -1);
        switch (requestCode) {
            case 1026:
                // Defaults to -1 when the extra is missing; the value is passed to the view model
                // in initViewModel.
                groupId = intent.getLongExtra("Group id", -1);
                break;
            case 769:
            case 771:
                // May be null if the extra is absent; it is handed to the view model unchanged.
                groupIdListJson = intent.getStringExtra("Group id list");
                break;
            default:
                break;
        }
    }

    private void setUpToolBar() {

        mViewBinding.toolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.toolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbar.ivTitleMenu.setOnClickListener(this);
        mViewBinding.toolbar.tvTitle.setText(R.string.FACE_FACES_ADD_GROUP);
        mViewBinding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        // Only modes 769 and 771 get a confirm button and a click listener for it.
        if (requestCode == 769
            || requestCode == 771) {
            mViewBinding.toolbar.tvTitleNext.setText(R.string.FACE_FACES_SEARCH_TIME_CONFIRM);
            mViewBinding.toolbar.tvTitleNext.setOnClickListener(this);
            mViewBinding.toolbar.tvTitleNext.setVisibility(View.VISIBLE);
        }
    }

    private void subscribeGroupIds() {
        ArrayList<Long> subscribes = mViewModel.getSelectedItemList();
        // Stops with a prompt when nothing is picked, so the caller never gets an empty result
        // from this path.
        if (subscribes == null || subscribes.isEmpty()) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_SELECT_GROUP);
            return;
        } else {
            intentBackByGroupList(subscribes);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facegroupselection;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here by this activity, and later steps depend on mViewBinding
        // being non-null.
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Must come before setUpToolBar and initViewModel, which both depend on requestCode.
        operationIntent();
        setUpToolBar();

        initView();
        initViewModel();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    /**
     * The back icon finishes without setting a result, so the caller gets Android's default
     * canceled result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
               finish();
                break;
            case R.id.tv_title_next:
                onTvTitleNext();
                break;
            default:
                break;
        }
    }
}
