/*
 * A new face member being added to a group. The picture is a local image (imagePath, from the album
 * or the camera) or, in request code 1287 mode, one of the pictures stored as a JSON list under
 * jsonKey, chosen in the pager. The rows edit the member's name, sex and age and pick its group
 * (FaceGroupSelection, code 259); onAddFaces sends the member with its picture (JPEG, base64) to
 * the device, which answers with the new face's id.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.dallatia.bean.ai.AddFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.response.BaseRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AIAddFacesViewModel extends BaseViewModel {
    static final int ROW_NAME = 0;
    static final int ROW_SEX = 1;
    static final int ROW_AGE = 2;
    static final int ROW_GROUP = 3;
    /** Longest side of the picture sent to the device. */
    private static final int IMAGE_MAX_EDGE = 640;

    public final List<SelectionItemViewModel<Integer>> dataList = new ArrayList<>();
    public final BaseRecyclerQuickAdapter<SelectionItemViewModel<Integer>> mAdapter;
    /** Only in request code 1287 mode: the candidate pictures. */
    public FacePagerAdapter mPagerAdapter;

    private final Context mContext;
    private final IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
    private final FaceInfoBean faceInfoBean = new FaceInfoBean();
    private String imagePath;
    private List<String> pagerImages;
    private int imageIndex;
    private String groupName = "";

    public AIAddFacesViewModel(Context context, long groupId, String imagePath, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        this.imagePath = imagePath;
        faceInfoBean.setGrpId(groupId);
        mAdapter = initRows();
    }

    public AIAddFacesViewModel(Context context, String jsonKey, int position, int requestCode, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        faceInfoBean.setGrpId(-1L);
        if (requestCode == 1287) {
            pagerImages = intelligenceUtil.fromJsonList(intelligenceUtil.getJosn(jsonKey), String.class);
            mPagerAdapter = new FacePagerAdapter(pagerImages);
            imageIndex = position;
        }
        mAdapter = initRows();
    }

    private BaseRecyclerQuickAdapter<SelectionItemViewModel<Integer>> initRows() {
        for (int i = ROW_NAME; i <= ROW_GROUP; i++) {
            SelectionItemViewModel<Integer> row = new SelectionItemViewModel<>();
            row.setData(i);
            dataList.add(row);
        }
        faceInfoBean.setSex(0);
        showRows();
        BaseRecyclerQuickAdapter<SelectionItemViewModel<Integer>> adapter =
                new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_selectionitem, -1, dataList);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.contentview) onItemClick(position);
        });
        return adapter;
    }

    private void showRows() {
        String[] sexes = mContext.getResources().getStringArray(R.array.Face_Sex);
        Integer sex = faceInfoBean.getSex();
        dataList.get(ROW_NAME).setTvCenterContent(mContext.getString(R.string.FACE_INFO_NAME) + ": "
                + (faceInfoBean.getName() == null ? "" : faceInfoBean.getName()), View.GONE);
        dataList.get(ROW_SEX).setTvCenterContent(mContext.getString(R.string.FACE_INFO_SEX) + ": "
                + (sex != null && sex >= 0 && sex < sexes.length ? sexes[sex] : ""), View.GONE);
        dataList.get(ROW_AGE).setTvCenterContent(mContext.getString(R.string.FACE_INFO_AGE) + ": "
                + (faceInfoBean.getAge() == null ? "" : faceInfoBean.getAge()), View.GONE);
        dataList.get(ROW_GROUP).setTvCenterContent(mContext.getString(R.string.FACE_FACES_ADD_GROUP) + ": " + groupName, View.GONE);
    }

    public FaceInfoBean getFaceInfoBean() {
        return faceInfoBean;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case ROW_NAME:
                showEditDialog(R.string.FACE_INFO_NAME, InputType.TYPE_CLASS_TEXT, 257);
                break;
            case ROW_AGE:
                showEditDialog(R.string.FACE_INFO_AGE, InputType.TYPE_CLASS_NUMBER, 258);
                break;
            case ROW_SEX: {
                Integer sex = faceInfoBean.getSex();
                new AlertDialog.Builder(mContext)
                        .setSingleChoiceItems(R.array.Face_Sex, sex == null ? -1 : sex, (dialog, which) -> {
                            faceInfoBean.setSex(which);
                            refresh();
                            dialog.dismiss();
                        }).show();
                break;
            }
            case ROW_GROUP:
                if (mContext instanceof Activity) {
                    Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class).putExtra("requestCode", 259);
                    ((Activity) mContext).startActivityForResult(intent, 259);
                }
                break;
            default:
                break;
        }
    }

    private void showEditDialog(int titleRes, int inputType, int code) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(titleRes).setInputType(inputType);
        builder.addAction(0, R.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, (dialog, which) -> {
            updateItemModel(code, builder.getEditText().getText().toString().trim());
            dialog.dismiss();
        }).setLeftAction(R.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /** 257: the member's name; 258: its age. Empty text leaves the field as it was. */
    public void updateItemModel(int code, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (code == 257) {
            faceInfoBean.setName(content);
        } else if (code == 258) {
            try {
                faceInfoBean.setAge(Integer.valueOf(content));
            } catch (NumberFormatException e) {
                return;
            }
        }
        refresh();
    }

    /** 259: the group picked in FaceGroupSelection, as JSON. */
    public void setupGroup(int code, String groupJson) {
        GroupBean group = new Gson().fromJson(groupJson, GroupBean.class);
        if (code != 259 || group == null || group.getId() == null) {
            return;
        }
        faceInfoBean.setGrpId(group.getId());
        groupName = group.getName() == null ? "" : group.getName();
        refresh();
    }

    /** The pager moved to picture {@code position}. */
    public void update(int position, int count) {
        imageIndex = position;
    }

    private void refresh() {
        showRows();
        mAdapter.notifyDataSetChanged();
    }

    private String pictureBase64() {
        if (pagerImages != null) {
            return imageIndex >= 0 && imageIndex < pagerImages.size() ? pagerImages.get(imageIndex) : null;
        }
        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(imagePath, IMAGE_MAX_EDGE);
        return bitmap == null ? null : BitmapUtils.bitmapToBase64(bitmap);
    }

    /** Sends the member to the device; a name, a group and a picture are needed first. */
    public void onAddFaces() {
        if (TextUtils.isEmpty(faceInfoBean.getName())) {
            showToast(R.string.FACE_INFO_NAME);
            return;
        }
        if (faceInfoBean.getGrpId() == null || faceInfoBean.getGrpId() < 0) {
            showToast(R.string.FACE_FACES_ADD_SELECT_GROUP);
            return;
        }
        String image = pictureBase64();
        if (TextUtils.isEmpty(image)) {
            showToast(R.string.FACE_FACES_ADD_FACEINVALID);
            return;
        }
        faceInfoBean.setImage1(image);
        AddFacesRequestBean bean = new AddFacesRequestBean();
        bean.setMsgId("AI_addFaces");
        bean.setCount(1);
        bean.setWithImage(1);
        bean.setWithFeature(0);
        bean.setFaceInfo(Collections.singletonList(faceInfoBean));
        BaseRequest<AddFacesRequestBean> request = new BaseRequest<>();
        request.setData(bean);
        showProgressDialog();
        AIFaceGroupApi.addFaces(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissProgressDialog();
                    List<Integer> result = response.getData() == null ? null : response.getData().getResult();
                    if (result != null && !result.isEmpty()
                            && result.get(0) == FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue()) {
                        showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                        finished(new Intent());
                    } else {
                        showToast(R.string.FACE_FACES_ADD_FACEINVALID);
                    }
                }, error -> {
                    dismissProgressDialog();
                    showToast(R.string.FACE_FACES_ADD_FACEINVALID);
                });
    }

    public void onResume() {
    }

    public void onStop() {
    }

    /** Endless pager over the candidate pictures: many pages, each showing picture (page % count). */
    public static class FacePagerAdapter extends PagerAdapter {
        private static final int PAGE_COUNT = 1000;
        private final List<String> images;

        FacePagerAdapter(List<String> images) {
            this.images = images == null ? new ArrayList<>() : images;
        }

        public int getDataCount() {
            return images.size();
        }

        @Override
        public int getCount() {
            return images.isEmpty() ? 0 : PAGE_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            Bitmap bitmap = BitmapUtils.base64ToBitmap(images.get(position % images.size()));
            if (bitmap != null) image.setImageBitmap(bitmap);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
