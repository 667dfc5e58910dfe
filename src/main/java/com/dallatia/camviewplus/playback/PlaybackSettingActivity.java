/*
 * Shows the playback settings screen. onCreate binds the layout, sets the status bar background,
 * creates the view model and gives the title bar only a back button. It then fills a vertical list
 * with dividers from the view model's item models. Clicks on child views in the rows are routed to
 * this activity.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackSettingAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

/**
 * 播放设置界面
 */
public class PlaybackSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 布局
     */
    private ActivityPlaybackSettingBinding mBindingView;
    /**
     * Created in onCreate and set on the binding; it is also the source of the list rows.
     */
    private PlaybackSettingViewModel mViewModel;
    private PlaybackSettingAdapter     adapter;


    //设置标题以及图标资源
    private void changeToolbar(String title, @DrawableRes int leftImgResId, @DrawableRes int rightImgResId) {
        // A resource id above zero shows the matching icon and an id of zero or less hides the
        // view with GONE; only the left icon gets a click handler, which finishes the activity.
        mBindingView.toolbarLayout.tvTitle.setText(title);

        if (leftImgResId > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(leftImgResId, getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(this::onBackClicked);
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }

        // onCreate passes 0 here, so the right icon is always hidden on this screen.
        if (rightImgResId > 0) {
            mBindingView.toolbarLayout.ivTitleNext.setImageDrawable(getResources().getDrawable(rightImgResId, getTheme()));
            mBindingView.toolbarLayout.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            mBindingView.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_playback_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before changeToolbar and initRecyclerView, which both reach their
        // views through it.
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Must be created before initRecyclerView, which reads its item models.
        mViewModel = new PlaybackSettingViewModel();
        mBindingView.setModel(mViewModel);
        changeToolbar(getString(R.string.PLAYBACK_SETTING), R.drawable.ic_back, 0);
        initRecyclerView();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initRecyclerView() {
        // The adapter gets the view model's list of item models and a single row layout.
        adapter = new PlaybackSettingAdapter(R.layout.item_local_type2, mViewModel.getPlaybackItemModels());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mBindingView.recyclerConfig.addItemDecoration(itemDecoration);
        mBindingView.recyclerConfig.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.recyclerConfig.setAdapter(adapter);
        // Clicks on child views inside rows are reported to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }
}
