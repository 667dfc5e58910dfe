/*
 * Shows a group's faces in a three-column grid driven by FaceListViewModel, and overlays a
 * face-editing fragment in a container on top of it. The view model's title LiveData sets the
 * toolbar text, and its adapter feeds the grid. A view event of type "modify faceinfo" seeds a
 * shared FaceInfoModifyViewModel with the bean and its index before the editor fragment is added.
 * Closing the editor, by back press or through the fragment's onBack callback, removes it and
 * hides the container through showFragment. onBack also pushes the edited bean back into the list
 * view model. super.onCreate runs before the toolbar and grid setup, which read mViewModel and
 * mDataBinding.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.base.recyclerview.FaceLoadMoreView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacelistBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

/**
 * describe : FACE LIST页面
 */
public class FaceListActivity extends BaseFaceActivity<ActivityFacelistBinding, FaceListViewModel> implements OnFragmentInteractionListener {

    private static final String TAG = FaceListActivity.class.getSimpleName();

    /**
     * Built once in initView: a touch outside does not dismiss it, but back does.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Kept as a field so the load-more listener can read the footer's status and skip the toast in
     * one state.
     */
    private FaceLoadMoreView mFaceLoadMoreView;

    @Override
    protected Class<FaceListViewModel> getModelClass() {
        return FaceListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceListViewModel.Factory(this);
    }

    @Override
    protected void bindViewModel() {
        // Each title emission goes straight to the toolbar. setViewModel runs after the observers
        // are registered, so layout expressions read the same model.
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                setUpTitle(title);
            }
        });

        mViewModel.titleNextData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                setUpTitleNext(title);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facelist;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentForActivity(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()),true);
        setUpToolbar();
        initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Without an adapter the grid is left unconfigured: no load-more listener, divider, layout
        // manager or adapter is installed.
        if(mViewModel.mAdapter != null){
            //加载更多
            mViewModel.mAdapter.setOnLoadMoreListener(loadMoreListener, mDataBinding.facelistRecycler);

            //设置加载更多的样式
            mFaceLoadMoreView = new FaceLoadMoreView();
            mViewModel.mAdapter.setLoadMoreView(mFaceLoadMoreView);
            // The dp_4 size is passed as the divider's second and third arguments, with 0 as the
            // first.
            int decoration = getResources().getDimensionPixelSize(R.dimen.dp_4);
            AroundItemDivider itemDivider = new AroundItemDivider(0,decoration,decoration);
            mDataBinding.facelistRecycler.addItemDecoration(itemDivider);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            mDataBinding.facelistRecycler.setLayoutManager(gridLayoutManager);
            mDataBinding.facelistRecycler.setAdapter(mViewModel.mAdapter);
        }
    }

    /**
     * When getAddedFacesById returns 0, loadMoreEnd stops further paging, and the "no more" toast
     * is shown unless the footer status is 4. Any other return value does nothing here.
     */
    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if (mViewModel.getAddedFacesById() == 0){
                // 禁用加载更多
                mViewModel.mAdapter.loadMoreEnd();
                if (mFaceLoadMoreView!=null&&mFaceLoadMoreView.getLoadMoreStatus()!= 4){
                    ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
                }
            }
        }
    };

    private void initView() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 263:
                mViewModel.enterEditModel(false);
                mViewModel.getAISearchAddedFaces();
                break;
            case 1026:
                if (data != null) {
                    String groupBean = data.getStringExtra("GroupBean");
                    mViewModel.showMoveFaceDialog(groupBean);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open editor or picker consumes back first; the activity only closes when
        // onFragmentBackPressed returns false.
        boolean b = onFragmentBackPressed();
        if (b) {
            return;
        }

        super.onBackPressed();
    }

    private boolean onFragmentBackPressed() {
        // Takes the fragment returned by FragmentUtils.getTopShow; if it is null, nothing is open and back
        // proceeds normally.
        Fragment f = FragmentUtils.getTopShow(getSupportFragmentManager());
        if (f == null) {
            return false;
        }

        if (f instanceof FaceInfoModifyFragment) {
            FragmentUtils.remove(f);
            mViewModel.showFragment.set(View.GONE);
            return true;
        }

        // Picker fragments with these three tags are closed by their parent editor. Any other tag
        // lets the activity handle back.
        String tag = f.getTag();
        switch (tag) {
            case " selected country":
            case " selected sex":
            case "save switch channel alarm":
                // The cast expects these tagged fragments to be children of a
                // FaceInfoModifyFragment.
                FaceInfoModifyFragment fragment = (FaceInfoModifyFragment) f.getParentFragment();
                fragment.removeListView(f);
                return true;
            default:
                return false;
        }
    }

    private void setUpToolbar() {
        // Menu finishes the activity; the first right text forwards to the view model's
        // onTitleNext.
        mDataBinding.facelistToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                FaceListActivity.this.finish();
            }

            @Override
            public void onRightText1() {
                onTitleNext();
            }
        });
    }

    private void onTitleNext() {
        mViewModel.onTitleNext();
    }

    /**
     * 设置标题栏文字
     */
    private void setUpTitle(String title) {
        mDataBinding.facelistToolbar.setTitle(title);
    }

    /**
     * 设置右边显示文字
     */
    private void setUpTitleNext(String titleNext) {
        mDataBinding.facelistToolbar.setRightText1Text(titleNext);
    }

    @Override
    public void onBack(Fragment fragment) {
        if (fragment instanceof FaceInfoModifyFragment) {
            FragmentUtils.remove(fragment);
            mViewModel.showFragment.set(View.GONE);
            FaceInfoModifyViewModel viewModel = getFactoryViewModel(FaceInfoModifyViewModel.class, new FaceInfoModifyViewModel.Factory(this));
            mViewModel.updateFaceInfo(viewModel.getOriginFaceInfoBean(), viewModel.getFaceIndex());
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {

    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        if (viewEvent == null) {
            return false;
        }

        switch (viewEvent.getType()) {
            case "modify faceinfo":
                showFaceInfoModifyView((FaceInfoBean) viewEvent.getData(), (Integer) viewEvent.getSubData());
                return true;
            default:
                return super.showView(viewEvent);
        }
    }

    void showFaceInfoModifyView(FaceInfoBean faceInfoBean, int index) {
        // Order matters: the container is shown and the shared view model is seeded before v0 adds
        // the fragment into facelist_container, so the fragment finds the bean when it starts.
        mViewModel.showFragment.set(View.VISIBLE);
        FaceInfoModifyViewModel viewModel = getFactoryViewModel(FaceInfoModifyViewModel.class, new FaceInfoModifyViewModel.Factory(this));
        viewModel.setOriginFaceInfoBean(index, faceInfoBean);
        FragmentUtils.replace(getSupportFragmentManager(), FaceInfoModifyFragment.newInstance(), R.id.facelist_container);
    }

}
