/*
 * Lists the help topics inside MainActivity. onCreateView inflates the data-bound layout, binds
 * views and creates the HelpListModel, and onAttach keeps the host only when it is a MainActivity.
 * With that host, onActivityCreated locks the drawer, sets the status bar and toolbar, builds the
 * topic list and attaches the recycler adapter, whose item clicks go to the list model. The
 * toolbar's menu icon serves as a back arrow that asks the host to switch to the live fragment.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.HelpRecyclerViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.HelpFragBinding;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends BaseFragment {

    private static final String TAG = "HelpFragment";
    private HelpFragBinding mBinding;
    private HelpListModel mHelpModel;
    private FragmentCallback ifragmentCallBack;
    /**
     * mHelpItemList feeds the adapter and mList holds the same titles in the same order for the
     * list model, so a clicked position indexes both.
     */
    private List<HelpItemModel> mHelpItemList = new ArrayList<>();
    private List<String> mList = new ArrayList<>();
    @BindView(R.id.help_recycler)
    @Nullable
    RecyclerView recyclerView;

    @BindView(R.id.iv_title_menu)
    @Nullable
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    @Nullable
    TextView titleBarTv;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound view fields.
     */
    Unbinder unbinder;
    Toolbar toolbar;
    private MainActivity mainActivity;

    /**
     * A positive resId shows that drawable in the menu slot. Zero or a negative id hides the icon.
     */
    private void changeToolbar(String title, int resId) {
        titleBarTv.setText(title);
        if (resId > 0) {
            // mainActivity must be set here, so this runs only after onAttach with a MainActivity
            // host.
            titleMenuImg.setImageDrawable(getResources().getDrawable(resId, mainActivity.getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

    }

    public HelpFragment() {
        // Required empty public constructor
    }

    public static HelpFragment newInstance() {
        Bundle args = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        // Both lists are cleared first, so a repeat call, such as when the view is recreated, does
        // not duplicate topics.
        mList.clear();
        mHelpItemList.clear();
        String[] list = getResources().getStringArray(R.array.help_recycler_values);
        // The AI and notification entries are kept only when the current product supports them,
        // and every other entry from the string array is kept. For example, if the array holds the
        // notification entry and notifications are off, the list ends up one shorter than the
        // array.
        for (String s : list) {
            if (s.equals(getString(R.string.HELP_AI))) {
                if (ProductRegistry.product.isSupportIntelligence()) {
                    mList.add(s);
                    mHelpItemList.add(new HelpItemModel(s));
                }
            } else if (s.equals(getString(R.string.MENU_NOTIFICATIONS))) {
                if (ProductRegistry.product.showNotification()) {
                    mList.add(s);
                    mHelpItemList.add(new HelpItemModel(s));
                }
            } else {
                mList.add(s);
                mHelpItemList.add(new HelpItemModel(s));
            }
        }
        // The list model receives this same list object, so it sees exactly the titles the adapter
        // shows.
        mHelpModel.setList(mList);
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.help_frag, container, false);
        // Views are looked up in the freshly inflated binding root before it is returned as the
        // fragment's view.
        unbinder = ButterKnife.bind(this, mBinding.getRoot());
        mHelpModel = new HelpListModel(getContext());
        mBinding.setHelpmodel(mHelpModel);
        return mBinding.getRoot();
    }

    @OnClick({R.id.iv_title_menu})
    public void onClick() {
        if (ifragmentCallBack != null) {
            // Clicking the back arrow asks the host to show the live fragment instead. With no
            // host callback, the click does nothing.
            ifragmentCallBack.changeFragmentCallback("Live", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves both fields null, and onActivityCreated then only logs and
        // returns.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return;
        }
        // Drawer swiping is turned off while this fragment is shown.
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity,
                mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()), true);
        setUpToolBar(mBinding.getRoot());
        // initData runs before initRecyclerView so the adapter receives an already filled
        // mHelpItemList.
        initData();
        initRecyclerView();
    }

    private void setUpToolBar(View rootView) {
        changeToolbar(getString(R.string.HELP_TITLE), R.drawable.ic_back);
    }

    private void initRecyclerView() {
        BaseQuickAdapter<HelpItemModel, BaseViewHolder> baseQuickAdapter = new HelpRecyclerViewAdapter(R.layout.help_item, mHelpItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItem = new DividerItemDecoration(mainActivity,
                DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(getResources().getDrawable(R.drawable.shape_line, mainActivity.getTheme()));
        recyclerView.addItemDecoration(dividerItem);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(baseQuickAdapter);
        // Item child clicks are handled by the list model, which opens the matching help screen.
        baseQuickAdapter.setOnItemChildClickListener(mHelpModel.itemChildClickListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        initBadge(mainActivity, titleMenuImg);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
