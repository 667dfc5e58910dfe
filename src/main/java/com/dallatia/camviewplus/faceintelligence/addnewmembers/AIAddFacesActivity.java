/*
 * Shows the add-faces screen, built from an AIAddFacesViewModel that feeds a vertical list and,
 * only in request code 1287 mode, an endless-style ViewPager. Intent extras are read first,
 * because they decide which view model constructor runs and whether the pager is set up. Page
 * changes are reduced modulo the real data count before being passed to the view model. Results
 * from child screens come back with codes 257–259 and are handed to the view model, and the
 * activity forwards its onResume and onStop to it.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.pageradapte.ViewPagerTransformer;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class AIAddFacesActivity extends BaseFaceActivity implements View.OnClickListener {

	private ActivityAiaddfacesBinding mViewBinding;
	private AIAddFacesViewModel mViewModel;

	private long faceGroupId;
	private String imagePath;
	private String aiJsonKey;
	private int position;
	private int requestCode;

	/**
	 * -1 means no pager page has been chosen yet; initViewPager then computes a starting page.
	 */
	private int pagePosition = -1;
	private static final String TAG = AIAddFacesActivity.class.getSimpleName();

	ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// With no adapter or no data, the modulo below would divide by zero, so the event is
			// ignored.
			if (mViewModel.mPagerAdapter == null || mViewModel.mPagerAdapter.getDataCount() <= 0) {
				return;
			}
			pagePosition = position;
			// The pager may hold more pages than data items, so the page index is folded onto a
			// data index, e.g. page 502 with 3 items gives item 1.
			position = position % mViewModel.mPagerAdapter.getDataCount();
			mViewModel.update(position, 1);
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mViewBinding = DataBindingUtil.setContentView(this ,getLayoutResId());
		StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
		operationIntent();
		setUpToolBar();
		// Request code 1287 builds the view model from the JSON key and start position; any other
		// code, including the default -1, uses the group id and image path.
		mViewModel = requestCode == 1287 ?
				new AIAddFacesViewModel(this, aiJsonKey, position, requestCode, this) :
				new AIAddFacesViewModel(this, faceGroupId, imagePath, this);

		mViewBinding.setViewModel(mViewModel);
		initRecyclerView();
		initViewPager();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_aiaddfaces;
	}

	private void initRecyclerView() {
		mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		final DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
		itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, this.getTheme()));
		mViewBinding.recyclerView.addItemDecoration(itemDecoration);
		mViewBinding.recyclerView.setAdapter(mViewModel.mAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Codes 257 and 258 return an edited text in the "content" extra, and 259 returns a group
		// as JSON in "GroupBean". A null result intent is ignored.
		switch (requestCode) {
			case 257:
			case 258:
				if (null != data && mViewModel != null) {
					String context = data.getStringExtra("content");
					mViewModel.updateItemModel(requestCode, context);
				}
				break;
			case 259:
				if (null != data && mViewModel != null) {
					String json = data.getStringExtra("GroupBean");
					mViewModel.setupGroup(requestCode, json);
				}
				break;
			default:
				break;
		}

	}

	private void initViewPager() {
		// Only the 1287 mode has a pager adapter; in other modes the pager is left without one.
		if (requestCode != 1287) {
			return;
		}

		mViewBinding.viewPager.setAdapter(mViewModel.mPagerAdapter);
		mViewBinding.viewPager.addOnPageChangeListener(onPageChangeListener);
		mViewBinding.viewPager.setPageMargin(15);
		mViewBinding.viewPager.setOffscreenPageLimit(3); //防止切换页面时刷新左右页面
		if (pagePosition == -1) {
			// The start is the middle page, moved up to the next page whose index is a multiple of
			// the data count and then shifted by position. For 1000 pages, 3 items and position 1:
			// 500, 500 % 3 = 2, 500 + 3 − 2 + 1 = 502, which folds to item 1.
			pagePosition = mViewModel.mPagerAdapter.getCount() / 2;
			int firstPostion = 0;
			// With no data, firstPostion stays 0 and the start page is just the middle page plus
			// position.
			if (mViewModel.mPagerAdapter.getDataCount() > 0) {
				firstPostion = pagePosition % mViewModel.mPagerAdapter.getDataCount();
			}
			pagePosition = pagePosition + mViewModel.mPagerAdapter.getDataCount() - firstPostion +
					position;
		}

		mViewBinding.viewPager.setCurrentItem(pagePosition);
		mViewBinding.viewPager.setPageTransformer(true, new ViewPagerTransformer());
	}

	private void operationIntent() {
		final Intent intent = getIntent();
		if (null != intent) {
			imagePath = intent.getStringExtra("imagePath");
			// Missing extras leave group id -1, position 0 and request code -1; without an intent
			// the fields keep their Java defaults.
			faceGroupId = intent.getLongExtra("Group id", -1);
			aiJsonKey = intent.getStringExtra("jsonKey");
			position = intent.getIntExtra("position", 0);
			requestCode = intent.getIntExtra("requestCode", -1);
		}
	}

	private void setUpToolBar() {
		// The toolbar's menu action closes the screen, as the iv_title_menu click does in onClick.
		mViewBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
			@Override
			public void onMenu() {
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_title_menu:
				finish();
				break;
		}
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


}
