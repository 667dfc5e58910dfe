/*
 * Shows a channel list for one device. It reads the device key from the launching intent and binds
 * a ChannelSelectionViewModel to the layout. It then puts that model's adapter into a vertical
 * RecyclerView with line dividers. The toolbar shows a fixed title and a back icon that closes the
 * screen.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class ChannelSelectionActivity extends BaseFaceActivity implements View.OnClickListener {

	private ActivityChannelselectionBinding mViewBinding;
	private ChannelSelectionViewModel mViewModel;
	private long devicePrimarykey;


	@Override
	public int getLayoutResId() {
		return R.layout.activity_channelselection;
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the view model is built, because devicePrimarykey is passed to its
		// constructor.
		operationIntent();
		mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
		StatusBarUtils.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
		// This activity, a ViewCallback through BaseFaceActivity, is passed as the third argument.
		mViewModel = new ChannelSelectionViewModel(getBaseContext(),devicePrimarykey, this);
		mViewBinding.setViewModel(mViewModel);
		setUpToolBar();
		// Comes after the view model is created, since initRecyclerView installs
		// mViewModel.mAdapter.
		initRecyclerView();
	}

	private void operationIntent() {
		Intent intent = getIntent();
		if (intent != null){
			// Falls back to -1 when the primaryKey extra is absent. With no intent at all, the
			// field keeps its default of 0.
			this.devicePrimarykey = intent.getLongExtra("primaryKey",-1);
		}
	}

	private void initRecyclerView() {
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
		dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
		mViewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
		mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		mViewBinding.recyclerView.setAdapter(mViewModel.mAdapter);
	}

	private void setUpToolBar() {
		mViewBinding.channelselectionToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
		mViewBinding.channelselectionToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
		mViewBinding.channelselectionToolbar.ivTitleMenu.setOnClickListener(this);
		mViewBinding.channelselectionToolbar.tvTitle.setVisibility(View.VISIBLE);
		mViewBinding.channelselectionToolbar.tvTitle.setText(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			// Only the back icon is registered with this listener; it closes the screen without
			// setting a result.
			case R.id.iv_title_menu :
				finish();
			break;

			default:
			break;
		}
	}


}
