package com.dallatia.camviewplus.file;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBinding;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows snapshots one per page (zoom, rotate), with add to gallery, share and delete for the page
 * shown. Extras: {@link FileViewModel#EXTRA_FILE_LIST} (paths; absent = all media files) and
 * {@link FileViewModel#EXTRA_POSITION}.
 */
public class SnapShotDisPlayActivity extends BaseActivity {
    private SnapshotdisplayBinding mBinding;
    private SnapShotDisPlayViewModel mViewModel;
    private ImagePagerAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.snapshotdisplay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mAdapter = new ImagePagerAdapter();
        mViewModel = new SnapShotDisPlayViewModel(this, mBinding.snapshotViewpager, mAdapter);
        ArrayList<String> files = getIntent().getStringArrayListExtra(FileViewModel.EXTRA_FILE_LIST);
        mViewModel.initData(files);
        mBinding.setViewModel(mViewModel);
        mBinding.snapshotViewpager.setAdapter(mAdapter);
        int position = getIntent().getIntExtra(FileViewModel.EXTRA_POSITION, 0);
        if (position > 0 && position < mViewModel.getFileList().size()) {
            mBinding.snapshotViewpager.setCurrentItem(position, false);
        }
        mViewModel.currentPosition = mBinding.snapshotViewpager.getCurrentItem();
        mBinding.toolbarLayout.tvTitle.setText(R.string.MENU_FILE);
        mBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
    }

    public class ImagePagerAdapter extends PagerAdapter {
        private View currentView;

        public View getCurrentView() {
            return currentView;
        }

        @Override
        public int getCount() {
            return mViewModel == null ? 0 : mViewModel.getFileList().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView page = new PhotoView(container.getContext());
            page.setId(R.id.photo_view);
            PhotoView photoView = page.findViewById(R.id.photo_view);
            FileItemData item = mViewModel.getFileList().get(position);
            photoView.setImageURI(android.net.Uri.fromFile(new java.io.File(item.filePath.get())));
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return page;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            currentView = (View) object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after a delete, so the removed picture does not stay on screen.
            return POSITION_NONE;
        }
    }
}
