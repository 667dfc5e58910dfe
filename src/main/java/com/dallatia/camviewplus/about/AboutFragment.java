/*
 * Shows the About screen inside MainActivity. onCreateView inflates the data-bound layout, binds
 * the annotated views and attaches a new AboutModel. onActivityCreated then passes false to the
 * host's onDrawerSlideOpenAble, tints the status bar, sets the title bar and fills the list. List
 * rows come from a string array resource, filtered by ProductRegistry flags, and are handed with
 * the model to AboutRecycViewAdapter. Host references are set in onAttach and cleared in onDetach,
 * and the view bindings are released in onDestroyView.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AboutRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.AboutFragBinding;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseFragment {

    private static final String TAG = AboutFragment.class.getSimpleName();
    private Unbinder unbinder;
    /**
     * Same object as mainActivity, held through its callback interface; it is set only when
     * attached to a MainActivity and is null otherwise.
     */
    private FragmentCallback mfragmentCallback;
    private MainActivity mainActivity;
    private AboutModel aboutModel;

    @NonNull
    @BindView(R.id.about_recyc_view)
    RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    /**
     * The adapter receives this same list instance, and initData clears and refills it.
     */
    private List<PageBean> itemDataList = new ArrayList<>();
    private AboutRecycViewAdapter aboutRecycViewAdapter;

    AboutFragBinding mBinding;
    Toolbar toolbar;

    private void changeToolbar(String title, int iconRid) {
        titleBarTv.setText(title);

        // A positive resource id shows the icon, while 0 or a negative id hides it. For example,
        // setUpToolBar passes R.drawable.ic_back, so the back icon is visible.
        if (iconRid > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(iconRid, getContext().getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {// 无图片时隐藏
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    private void initAboutRecyclerView() {
        // Data must be loaded before the adapter is built, because the adapter takes itemDataList
        // as its rows.
        initData();
        aboutRecycViewAdapter = new AboutRecycViewAdapter(R.layout.about_item, itemDataList, aboutModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mainActivity, RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(aboutRecycViewAdapter);
    }

    private void initData() {
        // The same array is read twice: as strings for the row labels and as a TypedArray for each
        // entry's resource id, so index i of both describes one row.
        String[] aboutStrs = getResources().getStringArray(R.array.about_recycler_values);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.about_recycler_values);
        // Cleared first so that a repeated onActivityCreated does not append a second copy of
        // every row.
        itemDataList.clear();
        int typeIcon;
        for (int i = 0; i < aboutStrs.length; i++) {
            // -1 is stored when the entry at index i holds no resource reference.
            typeIcon = typedArray.getResourceId(i, -1);
            itemDataList.add(new PageBean(typeIcon, aboutStrs[i]));
        }
        //移除质保年卡
        itemDataList.remove(new PageBean(R.string.ids_warranty));
        //判断是否显示给App评分
        if (!ProductRegistry.INSTANCE.enableEvaluateAppScore()) {
            // List.remove(Object) drops only the first row equal to a PageBean built from this
            // string id. It leaves the list unchanged when no row matches.
            itemDataList.remove(new PageBean(R.string.ABOUT_RATE_APP));
        }
        //判断是否显示分享App
        if (!ProductRegistry.INSTANCE.enableShareApp()){
            itemDataList.remove(new PageBean(R.string.ABOUT_SHARP_APP));
        }
        //移除启用日志
        itemDataList.remove(new PageBean(R.string.ABOUT_LOG));
        // 对于typedArray, 需要进行recycle操作
        typedArray.recycle();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a MainActivity host nothing below runs, so the toolbar and the list stay unset.
        if (mainActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return;
        }
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg, getContext().getTheme()), true);
        setUpToolBar(mBinding.getRoot());
        initAboutRecyclerView();
    }

    /**
     * Sets the About title with the back icon, which onClick uses to switch the host to the Live
     * page.
     */
    private void setUpToolBar(View view) {
        changeToolbar(getString(R.string.ABOUT_TITLE), R.drawable.ic_back);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast to FragmentCallback assumes MainActivity implements it. Any other host leaves
        // both fields null.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            mfragmentCallback = (FragmentCallback) context;
        }
    }

    @OnClick(R.id.iv_title_menu)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                // Asks the host, through its callback, to switch to the page named "Live", passing
                // null as the second argument.
                mfragmentCallback.changeFragmentCallback("Live", null);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.about_frag, container, false);
        // Binding must come after inflation, since it looks up views in the inflated root. The
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mBinding.getRoot());
        aboutModel = new AboutModel(getContext());
        mBinding.setAboutmodel(aboutModel);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and the click listener. A second call throws
        // IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host references so the detached fragment no longer holds the activity.
        mainActivity = null;
        mfragmentCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the host and the title icon to BaseFragment's initBadge on every resume.
        initBadge(mainActivity, titleMenuImg);
    }
}
