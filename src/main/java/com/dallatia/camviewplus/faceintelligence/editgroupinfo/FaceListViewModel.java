/*
 * Members of the group stored on IntelligenceUtil's group-info strategy. The device is first asked
 * for the ids of the group's faces (search added faces by group); the faces themselves are then
 * fetched by id, one page at a time, as the grid scrolls (getAddedFacesById). A tap opens the face
 * editor ("modify faceinfo" view event); the toolbar's right text switches to edit mode, where taps
 * check faces and the right text deletes the checked ones. A group picked in FaceGroupSelection
 * (code 1026) moves the checked faces there.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FaceListViewModel extends BaseViewModel {
    /** Faces fetched per getAddedFacesById call. */
    static final int PAGE_SIZE = 12;

    public final MutableLiveData<String> titleData = new MutableLiveData<>();
    public final MutableLiveData<String> titleNextData = new MutableLiveData<>();
    /** Visibility of the editor container over the grid. */
    public final ObservableInt showFragment = new ObservableInt(View.GONE);
    public final List<SelectionItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter<SelectionItemViewModel<FaceInfoBean>> mAdapter;

    private final Context mContext;
    private final IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
    private final FaceListManager mFaceListManager;
    private GroupBean mGroupBean;
    /** Ids of every face in the group, as the search returned them; paged through by nextIndex. */
    private final List<Long> faceIds = new ArrayList<>();
    private int nextIndex;
    private boolean editModel;

    private final FaceListApiCallback apiCallback = new FaceListApiCallback() {
        @Override
        public void onRemoveFaces(RemoveFacesResponseBean data) {
            dismissProgressDialog();
            List<Long> removed = new ArrayList<>();
            if (data != null && data.getId() != null && data.getResult() != null) {
                for (int i = 0; i < data.getId().size() && i < data.getResult().size(); i++) {
                    if (isSuccess(data.getResult().get(i))) removed.add(data.getId().get(i));
                }
            }
            if (data == null || removed.size() < (data.getId() == null ? 1 : data.getId().size())) {
                showToast(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            }
            AndroidSchedulers.mainThread().scheduleDirect(() -> removeRows(removed));
        }

        @Override
        public void onGetAddedFaces(GetByIndexAddedFacesResponseBean data) {
            dismissProgressDialog();
        }

        @Override
        public void onGetAddedFacesById(GetByIdAddedFacesResponseBean data) {
            dismissProgressDialog();
            List<FaceInfoBean> faces = data.getFaceInfoList() == null ? new ArrayList<>() : data.getFaceInfoList();
            AndroidSchedulers.mainThread().scheduleDirect(() -> addRows(faces));
        }

        @Override
        public void onChangeFacesGroup(ChangeFacesGroupResponseBean data) {
            dismissProgressDialog();
            List<Long> moved = new ArrayList<>();
            if (data != null && data.getId() != null && data.getResult() != null) {
                for (int i = 0; i < data.getId().size() && i < data.getResult().size(); i++) {
                    if (isSuccess(data.getResult().get(i))) moved.add(data.getId().get(i));
                }
            }
            if (moved.isEmpty()) {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            }
            AndroidSchedulers.mainThread().scheduleDirect(() -> removeRows(moved));
        }

        @Override
        public void onSearchAddedFaces(SearchAddedFacesResponseBean data) {
            dismissProgressDialog();
            List<Long> ids = new ArrayList<>();
            if (data.getFaceInfo() != null) {
                for (FaceInfoBean bean : data.getFaceInfo()) {
                    if (bean != null && bean.getId() != null) ids.add(bean.getId());
                }
            }
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                faceIds.clear();
                faceIds.addAll(ids);
                nextIndex = 0;
                dataList.clear();
                mAdapter.notifyDataSetChanged();
                getAddedFacesById();
            });
        }

        @Override
        public void onFailed() {
            dismissProgressDialog();
        }

        @Override
        public void onFailed(int strId) {
            dismissProgressDialog();
            showToast(strId);
        }
    };

    /** An old-protocol device answers over the SDK face session, in the fields of the API's replies. */
    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
            apiCallback.onSearchAddedFaces(as(callback == null ? null : callback.getData(), SearchAddedFacesResponseBean.class));
        }

        @Override
        public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
            apiCallback.onGetAddedFacesById(as(callback == null ? null : callback.getData(), GetByIdAddedFacesResponseBean.class));
        }

        @Override
        public void aiDeleteFacesCallback(Object msgId, int count, List<Integer> result, List<String> ids) {
            apiCallback.onRemoveFaces(result == null ? null : as(batch(result, ids), RemoveFacesResponseBean.class));
        }

        @Override
        public void aiChangeFacesGroupCallback(Object msgId, int count, List<Integer> result, List<String> ids) {
            apiCallback.onChangeFacesGroup(as(batch(result, ids), ChangeFacesGroupResponseBean.class));
        }
    };

    private static <T> T as(Object data, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(data == null ? "{}" : gson.toJson(data), type);
    }

    private static Map<String, Object> batch(List<Integer> result, List<String> ids) {
        Map<String, Object> data = new HashMap<>();
        data.put("Result", result);
        data.put("Id", ids);
        return data;
    }

    public FaceListViewModel(@NonNull Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        mFaceListManager = new FaceListManager(context, intelligenceUtil.getRsChannel(), new AIHelper(intelligenceUtil));
        mFaceListManager.setApiCallback(apiCallback);
        mFaceListManager.setDataCallBack(dataCallback);
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.contentview) onItemClick(position);
        });
        setupGroup(intelligenceUtil.getGroupInfoStrategy().getGroupBean());
    }

    /** Shows the group's name and loads its members. */
    public void setupGroup(GroupBean groupBean) {
        mGroupBean = groupBean;
        if (mGroupBean == null) {
            return;
        }
        titleData.setValue(mGroupBean.getName());
        enterEditModel(false);
        getAISearchAddedFaces();
    }

    public void getAISearchAddedFaces() {
        if (mGroupBean == null || mGroupBean.getId() == null) {
            return;
        }
        showProgressDialog();
        mFaceListManager.getAiSearchAddedFaces(mGroupBean.getId());
    }

    /**
     * Asks for the next page of faces. Returns how many ids were asked for: 0 when every face of
     * the group is already in the grid.
     */
    public int getAddedFacesById() {
        int end = Math.min(faceIds.size(), nextIndex + PAGE_SIZE);
        List<Long> page = new ArrayList<>(faceIds.subList(Math.min(nextIndex, end), end));
        nextIndex = end;
        if (page.isEmpty()) {
            return 0;
        }
        mFaceListManager.getAddedFacesById(page);
        return page.size();
    }

    public void enterEditModel(boolean edit) {
        editModel = edit;
        for (SelectionItemViewModel<FaceInfoBean> item : dataList) {
            item.viewStatus.obserCheckboxRightChecked.set(false);
            item.viewStatus.obserCheckboxRightIconVisiblity.set(edit ? View.VISIBLE : View.GONE);
        }
        titleNextData.setValue(Utils.getApp().getString(edit ? R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM
                : R.string.FACE_TITLE_EDITGROUP));
    }

    public boolean isEditModel() {
        return editModel;
    }

    /** Right text of the toolbar: enters edit mode, or deletes the checked faces (leaving edit mode if none). */
    public void onTitleNext() {
        if (!editModel) {
            enterEditModel(true);
            return;
        }
        List<FaceInfoBean> checked = getCheckedFaces();
        if (checked.isEmpty()) {
            enterEditModel(false);
            return;
        }
        showProgressDialog();
        mFaceListManager.deleteFaces(idsOnly(checked));
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        SelectionItemViewModel<FaceInfoBean> item = dataList.get(position);
        if (editModel) {
            item.setCheckboxRightIconRes(!item.viewStatus.obserCheckboxRightChecked.get());
            return;
        }
        setViewEvent(new ViewEvent<>("modify faceinfo", item.getData(), position));
    }

    /** groupBeanJson is the picked group, as FaceGroupSelection returns it under "GroupBean". */
    public void showMoveFaceDialog(String groupBeanJson) {
        GroupBean target = new Gson().fromJson(groupBeanJson, GroupBean.class);
        List<FaceInfoBean> checked = getCheckedFaces();
        if (target == null || target.getId() == null || checked.isEmpty()) {
            return;
        }
        showProgressDialog();
        mFaceListManager.moveFaces(idsOnly(checked), target.getId());
    }

    /** The editor closed: its (possibly edited) bean replaces the row it was opened from. */
    public void updateFaceInfo(FaceInfoBean faceInfoBean, int index) {
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        if (faceInfoBean == null) {
            dataList.remove(index);
            mAdapter.notifyDataSetChanged();
            return;
        }
        dataList.get(index).setData(faceInfoBean);
        dataList.get(index).setTvCenterContent(faceInfoBean.getName(), View.GONE);
        mAdapter.notifyItemChanged(index);
    }

    private List<FaceInfoBean> getCheckedFaces() {
        List<FaceInfoBean> checked = new ArrayList<>();
        for (SelectionItemViewModel<FaceInfoBean> item : dataList) {
            if (item.viewStatus.obserCheckboxRightChecked.get()) checked.add(item.getData());
        }
        return checked;
    }

    private static List<FaceInfoBean> idsOnly(List<FaceInfoBean> faces) {
        List<FaceInfoBean> list = new ArrayList<>();
        for (FaceInfoBean face : faces) {
            FaceInfoBean bean = new FaceInfoBean();
            bean.setId(face.getId());
            list.add(bean);
        }
        return list;
    }

    private static boolean isSuccess(Integer result) {
        return result != null && result == FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue();
    }

    private void addRows(List<FaceInfoBean> faces) {
        for (FaceInfoBean face : faces) {
            SelectionItemViewModel<FaceInfoBean> item = new SelectionItemViewModel<>();
            item.setData(face);
            item.setTvCenterContent(face.getName(), View.GONE);
            if (editModel) item.setCheckboxRightIconRes(false);
            dataList.add(item);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }

    private void removeRows(List<Long> ids) {
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (ids.contains(dataList.get(i).getData().getId())) {
                faceIds.remove(dataList.get(i).getData().getId());
                dataList.remove(i);
                nextIndex = Math.max(0, nextIndex - 1);
            }
        }
        enterEditModel(false);
        mAdapter.notifyDataSetChanged();
    }

    /** The page is gone: its SDK callback, registered by each request, takes no more replies. */
    @Override
    protected void onCleared() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceListViewModel(context, context instanceof ViewCallback ? (ViewCallback) context : null);
        }
    }
}
