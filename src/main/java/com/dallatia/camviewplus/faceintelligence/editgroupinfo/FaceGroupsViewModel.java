/*
 * Keeps the face-group list screen in step with the device: dataList holds one row per group,
 * backs the adapter built in the constructor, and is changed only by replies to add, delete and
 * reload requests sent through FaceGroupsManager while a progress dialog is shown. Replies arrive
 * along two routes, the typed mFaceGroupsApiCallback beans and the dataCallback wrappers, and both
 * close the dialog, edit dataList, then notify mAdapter on the main thread. onResume registers
 * dataCallback with IntelligenceUtil and reloads the list, and onStop removes that registration.
 * Tapping a row stores its GroupBean on the group-info strategy and opens FaceGroupModifyActivity.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupsViewModel extends BaseViewModel {
    private static final String TAG = "FaceGroupsViewModel";
    /**
     * The same list object is handed to the adapter in initAdapter; every callback edits it in
     * place and must then notify mAdapter, or the rows on screen fall out of step with the data.
     */
    public final List<SelectionItemViewModel<GroupBean>> dataList = new ArrayList<>();
    /**
     * Local cap checked only in the add dialog: a name is refused there when dataList already
     * holds more than 16 rows, so with exactly 16 the request still goes out and the device may
     * answer with its own over-max code.
     */
    private static final int GROUP_MAX_COUNT = 16;
    public BaseRecyclerQuickAdapter mAdapter;
    private FaceGroupsManager mFaceGroupsManager;
    private final Context mContext;

    private final IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper;
    /**
     * Filled from the add dialog's text field on confirm and passed straight to addGroup.
     */
    private String newGroupName;

    /**
     * Reply wrappers attached to FaceGroupsManager in the constructor and registered with
     * IntelligenceUtil in onResume; each method closes the progress dialog first, then hands the
     * wrapper to the matching process method.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiAddGroupCallback(AIAddGroupCallback addGroupCallback) {
            dismissProgressDialog();
            processAddGroupCallback(addGroupCallback);
        }

        @Override
        public void aiDeleteGroupCallback(String resultMsg) {
            dismissProgressDialog();
            processDeleteGroupCallback(resultMsg);
        }

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback getFacesGroupResponseBeaCallback) {
            dismissProgressDialog();
            processGetGroupConfigCallback(getFacesGroupResponseBeaCallback);
        }
    };

    /**
     * Child-click router for list rows: the swipe-revealed delete button starts a delete of that
     * position, the row content opens the edit screen, and any other view id is ignored.
     */
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.swip_delete:
                    onSwipDeleted(position);
                    break;
                case R.id.contentview:
                    doOnItemClick(position);
                    break;
            }
        }
    };

    /**
     * Typed reply route from FaceGroupsManager; it applies the same rules as the process methods
     * below, but reads the response beans directly instead of unwrapping getData().
     */
    FaceGroupsApiCallback mFaceGroupsApiCallback = new FaceGroupsApiCallback() {

        @Override
        public void onAddGroup(AddFacesGroupResponseBean responseBean) {
            dismissProgressDialog();
            if (responseBean == null) {
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                return;
            }
            List<Integer> resultList = responseBean.getResult();

            // Only the first result code is checked. When it equals AORT_OVER_MAX_COUNT, nothing
            // is added and the limit dialog is built on the main thread through observeOn.
            if (resultList != null && resultList.size() > 0 && FaceIntelligenceDefines.AortResultCode.AORT_OVER_MAX_COUNT.getValue() == resultList.get(0)) {
                Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onOverMaxCountChecked);
                return;
            }
            // For any other result, each non-null returned group is appended to the end of
            // dataList with its name as the row text, and the whole adapter is then refreshed.
            List<GroupBean> groupBeanList = responseBean.getGroupBeanList();
            if (groupBeanList == null) {
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                return;
            }
            for (GroupBean groupBean : groupBeanList) {
                if (groupBean != null) {
                    SelectionItemViewModel itemViewModel = new SelectionItemViewModel<>();
                    itemViewModel.setData(groupBean);
                    itemViewModel.setTvCenterContent(groupBean.getName(), 0);
                    dataList.add(itemViewModel);
                }
            }
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::notifyAdapterChanged);
        }


        @Override
        public void onRemoveGroup(RemoveFacesGroupResponseBean responseBean, int position) {
            dismissProgressDialog();
            if (responseBean == null) {
                showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                return;
            }
            List<Integer> resultList = responseBean.getResult();
            // A row is removed only when the first result code is AORT_SUCCESS and position still
            // indexes dataList; position is the index that onSwipDeleted passed to deleteGroup, so
            // it refers to the list as it stood when the row was swiped.
            if (resultList != null && resultList.size() > 0 && FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue() == resultList.get(0)) {
                if (position >= 0 && position < dataList.size()) {
                    dataList.remove(position);
                    // The row leaves dataList on the calling thread; only the adapter notification
                    // is posted to the main thread, with position captured by the lambda.
                    Observable.just(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((tmp) -> this.notifyItemRemoved(position, tmp));
                }
            }
        }


        @Override
        public void onGroupConfig(GetFacesGroupResponseBean responseBean) {
            dismissProgressDialog();
            if (responseBean == null) {
                return;
            }
            List<GroupBean> groupBeanList = responseBean.getGroup();
            if (groupBeanList == null) {
                return;
            }
            // A reload replaces every row, unlike add, which appends. A null response or null
            // group list returns early and leaves the current rows untouched.
            List<SelectionItemViewModel<GroupBean>> rows = getDatas(groupBeanList);
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((tmp) -> {
                        dataList.clear();
                        dataList.addAll(rows);
                        this.notifyGroupListChanged(tmp);
                    });

        }

        @Override
        public void onFailed() { }

        // failedStr is used as a string resource id for the toast.
        @Override
        public void onFailed(int failedStr) {
            showToast(failedStr);
        }

        // Targets of the method references above; the Integer emitted by Observable.just(1) only
        // triggers the call and is ignored.
        private void onOverMaxCountChecked(Integer integer) throws Exception {
            showOverMaxCountMessageDialog();
        }

        private void notifyAdapterChanged(Integer integer) throws Exception {
            mAdapter.notifyDataSetChanged();
        }

        private void notifyItemRemoved(int position, Integer tmp) throws Exception {
            mAdapter.notifyItemRemoved(position);
        }

        private void notifyGroupListChanged(Integer integer) throws Exception {
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Order matters: mAIHelper must exist before FaceGroupsManager receives it, and both callbacks
     * are attached to the manager before initAdapter makes rows clickable and so able to send
     * deletes.
     */
    public FaceGroupsViewModel(@NonNull Context context, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;
        mAIHelper = new AIHelper(intelligenceUtil);
        mFaceGroupsManager = new FaceGroupsManager(mContext, intelligenceUtil.getRsChannel(), mAIHelper);
        mFaceGroupsManager.setDataCallBack(dataCallback);
        mFaceGroupsManager.setApiCallback(mFaceGroupsApiCallback);
        initAdapter();
    }

    /**
     * Main-thread targets used by the process methods; each ignores the Integer emitted by
     * Observable.just(1).
     */
    private void onOverMaxCountChecked(Integer integer) throws Exception {
        showOverMaxCountMessageDialog();
    }

    private void notifyAdapterChanged(Integer integer) throws Exception {
        mAdapter.notifyDataSetChanged();
    }

    private void notifyItemRemoved(int position, Integer tmp) throws Exception {
        mAdapter.notifyItemRemoved(position);
    }

    private void notifyGroupListChanged(Integer integer) throws Exception {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Out-of-range positions are ignored. The chosen GroupBean is stored on IntelligenceUtil's
     * group-info strategy, not put in the Intent, before FaceGroupModifyActivity starts.
     */
    private void doOnItemClick(final int pos) {
        if (dataList == null || pos < 0 || pos >= dataList.size()) {
            return;
        }

        SelectionItemViewModel selectionItemViewModel = dataList.get(pos);
        if (selectionItemViewModel != null) {
            GroupBean groupBean = (GroupBean) selectionItemViewModel.getData();
            intelligenceUtil.getGroupInfoStrategy().setGroupBean(groupBean);
            Intent intent = new Intent(mContext, FaceGroupModifyActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Same rules as FaceGroupsApiCallback.onAddGroup, but the result codes and groups sit under
     * getData(); a null wrapper or null data shows the generic error toast and adds nothing.
     */
    private void processAddGroupCallback(AIAddGroupCallback addGroupCallback) {
        if (addGroupCallback == null) {
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }
        if (addGroupCallback.getData() == null) {
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }

        List<Integer> resultList = addGroupCallback.getData().getResult();
        if (resultList != null && resultList.size() > 0 && FaceIntelligenceDefines.AortResultCode.AORT_OVER_MAX_COUNT.getValue() == resultList.get(0)) {
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onOverMaxCountChecked);
            return;
        }

        List<GroupBean> groupBeanList = addGroupCallback.getData().getGroup();
        if (groupBeanList == null) {
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }
        for (GroupBean groupBean : groupBeanList) {
            if (groupBean != null) {
                SelectionItemViewModel itemViewModel = new SelectionItemViewModel<>();
                itemViewModel.setData(groupBean);
                itemViewModel.setTvCenterContent(groupBean.getName(), 0);
                dataList.add(itemViewModel);
            }
        }
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyAdapterChanged);
    }

    /**
     * Parses the delete reply as JSON text. A row is removed only when data.Result[0] equals
     * AORT_SUCCESS and data.MsgId holds a JSON string with a position inside dataList; for
     * example, MsgId "{\"position\":2}" removes row 2. Every missing field returns quietly.
     */
    private void processDeleteGroupCallback(String resultMsg) {
        try {
            JSONObject jsonObject = new JSONObject(resultMsg);
            if (jsonObject.isNull("data")) {
                return;
            }
            jsonObject = jsonObject.getJSONObject("data");
            if (jsonObject.isNull("Result")) return;
            JSONArray resultArray = jsonObject.getJSONArray("Result");
            if (resultArray.isNull(0)) return;
            int result = resultArray.getInt(0);
            if (FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue() != result) return;

            // The row index comes back inside MsgId as a nested JSON string, so it has to be
            // parsed a second time.
            if (jsonObject.isNull("MsgId")) return;
            String msgId = jsonObject.getString("MsgId");
            JSONObject msgJson = new JSONObject(msgId);
            if (msgJson.isNull("position")) return;
            int position = msgJson.getInt("position");
            // Guards against a position that no longer fits, for example after a reload shrank the
            // list while the delete was pending.
            if (position < 0 || position >= dataList.size()) {
                return;
            }
            dataList.remove(position);
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((tmp) -> this.notifyItemRemoved(position, tmp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at a null wrapper, null data or null group list without touching the current rows;
     * otherwise it rebuilds every row through getDatas and refreshes the whole adapter.
     */
    private void processGetGroupConfigCallback(AIGetGroupConfigCallback getFacesGroupResponseBeaCallback) {
        if (getFacesGroupResponseBeaCallback == null) {
            return;
        }
        if (getFacesGroupResponseBeaCallback.getData() == null) {
            return;
        }
        List<GroupBean> groupBeanList = getFacesGroupResponseBeaCallback.getData().getGroup();
        if (groupBeanList == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(getDatas(groupBeanList));
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyGroupListChanged);
    }

    /**
     * Empty or null names are dropped without a toast; otherwise the progress dialog stays up
     * until an add reply reaches one of the two callbacks.
     */
    public void addGroup(String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return;
        }
        showProgressDialog();
        mFaceGroupsManager.addGroup(groupName);
    }


    /**
     * Builds one row per non-null group, in order. Swipe-to-delete is allowed only when canDel is
     * present and not 0; for example, canDel values [1, 0, null] give swipe flags [true, false,
     * false]. A null input list gives an empty result.
     */
    private List<SelectionItemViewModel<GroupBean>> getDatas(List<GroupBean> groupBeanList) {
        List<SelectionItemViewModel<GroupBean>> selectionItemViewModelList = new ArrayList<>();
        if (groupBeanList == null) {
            return selectionItemViewModelList;
        }
        for (int i = 0; i < groupBeanList.size(); i++) {
            GroupBean groupBean = groupBeanList.get(i);
            if (groupBean == null) {
                continue;
            }
            String title = groupBean.getName();
            SelectionItemViewModel itemViewModel = new SelectionItemViewModel<>();
            itemViewModel.setData(groupBean);
            itemViewModel.setTvCenterContent(title, 0);
            boolean canDel = (groupBean.getCanDel() != null && !groupBean.getCanDel().equals(0));
            itemViewModel.viewStatus.obserCanLeftSwip.set(canDel);
            selectionItemViewModelList.add(itemViewModel);
        }
        return selectionItemViewModelList;
    }

    private void getGroupConfig() {
        showProgressDialog();
        mFaceGroupsManager.getGroupConfig();
    }

    /**
     * Rows use layout_selectionitem and are built from dataList; child clicks are routed to
     * onItemChildClickListener.
     */
    private void initAdapter() {
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    public void onAddGroup() {
        showAddGroupEditDialog();
    }

    public void onRefresh() {
        getGroupConfig();
    }

    /**
     * Only the group id is sent, copied into a fresh GroupBean inside a one-element list; position
     * travels with the request so the reply can remove the matching row.
     */
    private void onSwipDeleted(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        SelectionItemViewModel<GroupBean> selectionItemViewModel = dataList.get(position);
        if (selectionItemViewModel == null) {
            return;
        }
        showProgressDialog();
        GroupBean groupBean = selectionItemViewModel.getData();
        GroupBean deleteGroupBean = new GroupBean();
        deleteGroupBean.setId(groupBean.getId());
        List<GroupBean> deleteGroupBeanList = new ArrayList<>();
        deleteGroupBeanList.add(deleteGroupBean);

        mFaceGroupsManager.deleteGroup(deleteGroupBeanList, position);
    }

    /**
     * Confirm reads the text field, then shows a toast on an empty name (reusing the title
     * string), shows the limit dialog when dataList holds more than GROUP_MAX_COUNT rows (for
     * example 17), or else sends addGroup. The dialog closes in every case. Returns the builder
     * after it has been shown.
     */
    private CustomDialog.EditTextDialogBuilder showAddGroupEditDialog() {
        CustomDialog.EditTextDialogBuilder dialogBuilder = new CustomDialog.EditTextDialogBuilder(mContext);
        dialogBuilder.setTitle(R.string.FACE_GROUP_ADD_ALERT_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        newGroupName = dialogBuilder.getEditText().getText().toString();
                        if (TextUtils.isEmpty(newGroupName)) {
                            showToast(R.string.FACE_GROUP_ADD_ALERT_TITLE);
                        } else if (dataList.size() > GROUP_MAX_COUNT) {
                            showOverMaxCountMessageDialog();
                        } else {
                            addGroup(newGroupName);
                        }
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.show();
        return dialogBuilder;
    }

    /**
     * Shown after the local check or after the device reports the over-max code. Confirm sends
     * getGroupConfig, which raises the progress dialog again; cancel only closes the dialog.
     */
    private void showOverMaxCountMessageDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mContext);
        builder.setTitle(R.string.FACE_GROUP_ADD_OVERMAX_TITLE)
                .setMessage(R.string.FACE_GROUP_ADD_MAXCOUNT)
                .addAction(0, R.string.FACE_FACES_SEARCH_TIME_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // Reload the group list from the device
                        getGroupConfig();
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.FACE_FACES_SEARCH_TIME_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * dataCallback is registered before the reload is requested, so the reply to getGroupConfig
     * can come back through it; onStop removes the registration.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        getGroupConfig();
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * create returns a FaceGroupsViewModel cast to T, whatever modelClass is requested, and passes
     * no ViewCallback.
     */
    static class FaceGroupsViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;

        public FaceGroupsViewModelFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceGroupsViewModel(context, null);
        }
    }

}
