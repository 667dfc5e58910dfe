/*
 * State of the face editor shown over the face list. The list seeds it with the tapped face and
 * its row (setOriginFaceInfoBean) before the fragment is added; the activity and the fragment share
 * this one instance through the same factory. Save sends the edited face to the device (AddedFaces
 * Set), delete removes it (AddedFaces Delete); on success the origin bean is updated (or cleared on
 * delete) and finished fires so the editor closes and the list takes the bean back.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesRequestBean;
import com.dallatia.network.response.BaseRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FaceInfoModifyViewModel extends LifecycleViewModel {
    /** Shows the container the pickers (sex, country, channels) are put in. */
    public final ObservableBoolean showSelectionView = new ObservableBoolean(false);
    /** Set to true once a save or delete went through; the fragment then closes. */
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();

    private final IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
    private FaceInfoBean originFaceInfoBean;
    /** Working copy the editor changes; copied back to originFaceInfoBean after a successful save. */
    private FaceInfoBean editFaceInfoBean;
    private int faceIndex = -1;

    public void setOriginFaceInfoBean(int index, FaceInfoBean faceInfoBean) {
        this.faceIndex = index;
        this.originFaceInfoBean = faceInfoBean;
        Gson gson = new Gson();
        this.editFaceInfoBean = faceInfoBean == null ? null : gson.fromJson(gson.toJson(faceInfoBean), FaceInfoBean.class);
        finished.setValue(false);
    }

    public FaceInfoBean getOriginFaceInfoBean() {
        return originFaceInfoBean;
    }

    public FaceInfoBean getEditFaceInfoBean() {
        return editFaceInfoBean;
    }

    public int getFaceIndex() {
        return faceIndex;
    }

    public void showSelectionView(boolean show) {
        showSelectionView.set(show);
    }

    public void save() {
        if (editFaceInfoBean == null) {
            return;
        }
        ModifyFacesRequestBean bean = new ModifyFacesRequestBean();
        bean.setMsgId("AI_modifyFaces");
        bean.setCount(1);
        bean.setWithImage(0);
        bean.setWithFeature(0);
        bean.setFaceInfo(Collections.singletonList(editFaceInfoBean));
        BaseRequest<ModifyFacesRequestBean> request = new BaseRequest<>();
        request.setData(bean);
        showProgressDialog();
        AIFaceGroupApi.modifyFaces(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissProgressDialog();
                    if (response.getData() != null && firstSuccess(response.getData().getResult())) {
                        originFaceInfoBean = editFaceInfoBean;
                        showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                        finished.setValue(true);
                    } else {
                        showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
                    }
                }, error -> {
                    dismissProgressDialog();
                    showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
                });
    }

    public void delete() {
        if (originFaceInfoBean == null) {
            return;
        }
        FaceInfoBean id = new FaceInfoBean();
        id.setId(originFaceInfoBean.getId());
        List<FaceInfoBean> list = new ArrayList<>();
        list.add(id);
        RemoveFacesRequestBean bean = new RemoveFacesRequestBean();
        bean.setMsgId("AI_deleteFaces");
        bean.setCount(1);
        bean.setFaceInfo(list);
        BaseRequest<RemoveFacesRequestBean> request = new BaseRequest<>();
        request.setData(bean);
        showProgressDialog();
        AIFaceGroupApi.removeFaces(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissProgressDialog();
                    if (response.getData() != null && firstSuccess(response.getData().getResult())) {
                        originFaceInfoBean = null;
                        finished.setValue(true);
                    } else {
                        showToast(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                    }
                }, error -> {
                    dismissProgressDialog();
                    showToast(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                });
    }

    private static boolean firstSuccess(List<Integer> result) {
        return result != null && !result.isEmpty()
                && result.get(0) == FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue();
    }

    public static class Factory implements ViewModelProvider.Factory {
        public Factory(Context context) {
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceInfoModifyViewModel();
        }
    }
}
