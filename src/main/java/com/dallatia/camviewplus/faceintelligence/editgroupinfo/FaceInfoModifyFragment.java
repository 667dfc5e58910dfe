/*
 * Face editor shown over the face list (FaceListActivity's facelist_container). It edits the working
 * copy held by the shared FaceInfoModifyViewModel: one row per field (name, sex, age) and a delete
 * row. The toolbar's menu closes it without saving, its right text saves. Pickers opened as child
 * fragments sit in faceinfomodify_container and are closed through removeListView.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class FaceInfoModifyFragment extends BaseLifecycleFragment<FaceInfoModifyBinding, FaceInfoModifyViewModel> {
    private static final String TAG = "FaceInfoModifyFragment";
    private static final int ROW_NAME = 0;
    private static final int ROW_SEX = 1;
    private static final int ROW_AGE = 2;
    private static final int ROW_DELETE = 3;

    private final List<SelectionItemViewModel<Integer>> rows = new ArrayList<>();
    private BaseRecyclerQuickAdapter<SelectionItemViewModel<Integer>> mAdapter;
    private OnFragmentInteractionListener mListener;

    public static FaceInfoModifyFragment newInstance() {
        return new FaceInfoModifyFragment();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.onFragmentDetach(this);
        }
        mListener = null;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceInfoModifyViewModel.Factory(requireActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_faceinfomodify;
    }

    @Override
    protected Class<FaceInfoModifyViewModel> getModelClass() {
        return FaceInfoModifyViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        RSToolbar toolbar = mDataBinding.faceinfomodifyToolbar;
        FaceInfoBean bean = mViewModel.getEditFaceInfoBean();
        toolbar.setTitle(bean == null ? "" : bean.getName());
        toolbar.setRightText1Text(R.string.IDS_SAVE);
        toolbar.setRightText1TextVisibility(View.VISIBLE);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                back();
            }

            @Override
            public void onRightText1() {
                mViewModel.save();
            }
        });
        mViewModel.finished.observe(this, done -> {
            if (Boolean.TRUE.equals(done)) back();
        });
        initRows();
    }

    private void back() {
        if (mListener != null) {
            mListener.onBack(this);
        }
    }

    private void initRows() {
        rows.clear();
        for (int i = ROW_NAME; i <= ROW_DELETE; i++) {
            SelectionItemViewModel<Integer> row = new SelectionItemViewModel<>();
            row.setData(i);
            rows.add(row);
        }
        showValues();
        mAdapter = new BaseRecyclerQuickAdapter<>(getContext(), R.layout.layout_selectionitem, -1, rows);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.contentview) onRowClick(position);
        });
        mDataBinding.faceinfomodifyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.faceinfomodifyRecycler.setAdapter(mAdapter);
    }

    private void showValues() {
        FaceInfoBean bean = mViewModel.getEditFaceInfoBean();
        if (bean == null || rows.isEmpty()) {
            return;
        }
        String[] sexes = getResources().getStringArray(R.array.Face_Sex);
        Integer sex = bean.getSex();
        rows.get(ROW_NAME).setTvCenterContent(getString(R.string.FACE_INFO_NAME) + ": " + nonNull(bean.getName()), View.GONE);
        rows.get(ROW_SEX).setTvCenterContent(getString(R.string.FACE_INFO_SEX) + ": "
                + (sex != null && sex >= 0 && sex < sexes.length ? sexes[sex] : ""), View.GONE);
        rows.get(ROW_AGE).setTvCenterContent(getString(R.string.FACE_INFO_AGE) + ": "
                + (bean.getAge() == null ? "" : bean.getAge()), View.GONE);
        rows.get(ROW_DELETE).setTvCenterContent(getString(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM), View.GONE);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void onRowClick(int position) {
        FaceInfoBean bean = mViewModel.getEditFaceInfoBean();
        if (bean == null) {
            return;
        }
        switch (position) {
            case ROW_NAME:
                showEditDialog(R.string.FACE_INFO_NAME, InputType.TYPE_CLASS_TEXT, bean.getName(), text -> bean.setName(text));
                break;
            case ROW_AGE:
                showEditDialog(R.string.FACE_INFO_AGE, InputType.TYPE_CLASS_NUMBER,
                        bean.getAge() == null ? "" : String.valueOf(bean.getAge()), text -> bean.setAge(Integer.valueOf(text)));
                break;
            case ROW_SEX: {
                Integer sex = bean.getSex();
                new AlertDialog.Builder(requireContext())
                        .setSingleChoiceItems(R.array.Face_Sex, sex == null ? -1 : sex, (dialog, which) -> {
                            bean.setSex(which);
                            showValues();
                            dialog.dismiss();
                        }).show();
                break;
            }
            case ROW_DELETE:
                new CustomDialog.MessageDialogBuilder(requireContext())
                        .setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                        .setMessage(nonNull(bean.getName()))
                        .addAction(0, R.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, (dialog, which) -> {
                            dialog.dismiss();
                            mViewModel.delete();
                        })
                        .setLeftAction(R.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, (dialog, which) -> dialog.dismiss())
                        .show();
                break;
            default:
                break;
        }
    }

    private interface TextSetter {
        void set(String text);
    }

    private void showEditDialog(int titleRes, int inputType, String value, TextSetter setter) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(requireContext());
        builder.setTitle(titleRes).setInputType(inputType);
        builder.addAction(0, R.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, (dialog, which) -> {
            String text = builder.getEditText().getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                setter.set(text);
                showValues();
            }
            dialog.dismiss();
        }).setLeftAction(R.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, (dialog, which) -> dialog.dismiss());
        builder.show();
        builder.getEditText().setText(value);
    }

    /** Closes a picker opened in this editor's container. */
    public void removeListView(Fragment fragment) {
        getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        mViewModel.showSelectionView(false);
        showValues();
    }
}
