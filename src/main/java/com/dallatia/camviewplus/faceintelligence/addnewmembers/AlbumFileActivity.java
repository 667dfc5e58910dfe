/*
 * Shows album images in a two-column grid in one of three modes taken from the intent's
 * requestCode. Code 260 lets the user check images and return them with a confirm button. Codes
 * 261 and 262 show a given list of URLs that open other screens when tapped. AlbumFileViewModel
 * loads the data and sends InitDataFinished intents to the receiver field, which refreshes the
 * adapter built over the view model's dataList.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBinding;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class AlbumFileActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityAlbumfileBinding mViewBinding;
    private AlbumFileViewModel mViewModel;
    private int requestCode;
    private ArrayList<String> imageUrls;
    private BaseRecyclerQuickAdapter mAdapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_albumfile);
		StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
		// The request code and URLs must be read before the toolbar and view model, which both
		// branch on them.
		operationIntent();
		setUpToolBar();
		initView();
		mViewModel = new AlbumFileViewModel(this, recevier, imageUrls, requestCode);
		mViewBinding.setViewModel(mViewModel);

		initAdapter();
	}

	private void initView() {
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            requestCode = intent.getIntExtra("requestCode", -1);
            // URLs are read only in display modes; in 260 mode imageUrls stays null and the view
            // model loads the album itself.
            if (requestCode == 261 || requestCode == 262) {
                imageUrls = intent.getStringArrayListExtra("imageUrls");
            }
        }
    }

    private void setUpToolBar() {
        mViewBinding.albumfileToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.albumfileToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.albumfileToolbar.ivTitleMenu.setOnClickListener(this);
        // Only 260 mode shows the confirm button and listens to it, so tv_title_next clicks come
        // only from that mode.
        switch (requestCode) {
            case 260:
                mViewBinding.albumfileToolbar.tvTitle.setVisibility(View.VISIBLE);
                mViewBinding.albumfileToolbar.tvTitleNext.setText(R.string.FACE_FACES_SEARCH_TIME_CONFIRM);
                mViewBinding.albumfileToolbar.tvTitleNext.setOnClickListener(this);
                mViewBinding.albumfileToolbar.tvTitleNext.setVisibility(View.VISIBLE);
                break;
            case 261:
            case 262:
                mViewBinding.albumfileToolbar.tvTitle.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initAdapter() {
        mViewBinding.albumfileRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_4);
        AroundItemDivider decoration = new AroundItemDivider(0, padding, padding);
        mViewBinding.albumfileRecycler.addItemDecoration(decoration);
        // The view model clears and refills dataList in place and never replaces it, so this list
        // reference stays the one it updates.
        mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_albumfileitem, -1, mViewModel.dataList);
        mAdapter.setOnItemChildClickListener(mViewModel.onItemChildClickListener);
        mViewBinding.albumfileRecycler.setAdapter(mAdapter);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_title_next:
				Intent intent = new Intent();
				if (null != mViewModel){
					intent.putStringArrayListExtra("imageUrls", mViewModel.getCheckImage());
				}
				// No break: after the result is set, control falls through to the back-button case
				// and the screen finishes.
				setResult(Activity.RESULT_OK,intent);
			case R.id.iv_title_menu:
				finish();
				break;
		}
	}

    private Consumer<Intent> recevier = new Consumer<Intent>() {
        @Override
        public void accept(Intent event) throws Exception {
            // Intents delivered off the main thread are dropped, so the adapter is only notified
            // on the main thread.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                return;
            }
			if (null != event && RSDefine.ActionEventType.InitDataFinished.getValue().equals(event.getAction())) {
				mAdapter.notifyDataSetChanged();
			}
        }
    };
}
