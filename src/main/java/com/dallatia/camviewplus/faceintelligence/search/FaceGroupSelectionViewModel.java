/*
 * Loads the device's face-library groups and turns them into rows of a selection list whose
 * behavior depends on requestCode. The constructor registers dataCallback, binds mAdapter to
 * dataList, starts getGroupConfig and then parses the pre-selected group ids. Groups arrive either
 * as JSON from AIFaceGroupApi or through dataCallback after the AIHelper request. Both paths
 * filter them per request code, append rows to dataList, set the select-all state and refresh the
 * adapter on the main thread. For 769 and 771, row clicks toggle checkboxes and
 * getSelectedItemList reads them back; for 259 and 1026, a click finishes with the chosen group as
 * JSON.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//数据层
public class FaceGroupSelectionViewModel extends BaseViewModel {

    /**
     * UI state for the select-all control; it stays GONE unless initSelectAll runs for request
     * code 769 or 771.
     */
    @NonNull
    public final FaceGroupSelectionViewModel.ViewStatus viewStatus;

    /**
     * Adapter built over the same dataList object, so rows appended to dataList appear once
     * notifyDataSetChanged is called.
     */
    public BaseRecyclerQuickAdapter mAdapter;

    //全选文字
    public ObservableField<String> obserSelectAllText = new ObservableField<>("");
    //是否全部选中
    public ObservableBoolean obserSelectAllBool = new ObservableBoolean(true);

    //数据层列表
    public final ArrayList<FaceGroupSelectionItemViewModel<GroupBean>> dataList = new ArrayList<>();
    //存放所有底库分组的地方
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();

    /**
     * Id of a group to leave out of the list for request code 1026; it defaults to 0 and only has
     * an effect if setGroupId is called before the group response is processed.
     */
    private long groupId;

    @NonNull
    private final Context mContext;
    private final IntelligenceUtil intelligenceUtil;

    /**
     * Sends the group-config request on devices without the new API; dataCallback also asks it to
     * unregister the callback when a response arrives.
     */
    private final AIHelper mAIHelper;

    /**
     * 底库id 集合，用来存放已选择的的底库
     */
    private List<Long> selectedGroupIdList;

    /**
     * Chooses filtering and click behavior: 259 and 1026 pick one group and finish, while 769 and
     * 771 allow checkbox multi-selection; the constructor always replaces the -1.
     */
    private int requestCode = -1;

    /**
     * 获取设备底库的回调
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        // Asks mAIHelper to unregister this callback, hides the progress dialog and then builds
        // the rows from the response.
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback data) {
            mAIHelper.removeFaceParamCallbackParam(dataCallback);
            dismissProgressDialog();
            getGroupConfigCallback(data);
        }
    };

    /**
     * selectGroupId is a JSON array of Long ids and is read only for request codes 769 and 771.
     */
    public FaceGroupSelectionViewModel(@NonNull Context context, int requestCode, String selectGroupId, ViewCallback viewCallback) {
        super(viewCallback);

        this.intelligenceUtil = IntelligenceUtil.INSTANCE;

        mContext = context;
        this.requestCode = requestCode;
        viewStatus = new ViewStatus();

        // Registered before initData sends the request, so the response has a listener.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        this.mAIHelper = new AIHelper(intelligenceUtil);
        
        // The adapter exists before the request starts, so the response can add rows to dataList
        // and refresh it.
        initAdapter();
        initData();
        // Runs after initData; isSelected and initSelectAll read selectedGroupIdList when the
        // response is processed, so pre-checked rows depend on this list being parsed by then.
        initGroupIdData(selectGroupId);
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_facegroupselectionitem, -1, dataList);

        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    private void initData() {
        getGroupConfig();
    }

    /**
     * 解析传进来的 已选择的分组id
     * @param selectGroupId
     */
    private void initGroupIdData(String selectGroupId) {
        // A null or empty string leaves selectedGroupIdList null, so isSelected is false for every
        // group and select-all starts unchecked.
        if (!TextUtils.isEmpty(selectGroupId)) {
            switch (requestCode) {
                case 769:
                case 771:
                    selectedGroupIdList = intelligenceUtil.fromJsonList(selectGroupId, Long.class);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 初始化 全选项
     */
    private void initSelectAll() {
        // Only request codes 769 and 771 show the select-all control; every other code keeps it
        // GONE.
        switch (requestCode) {
            case 769:
            case 771:
                viewStatus.obserVisiblitySelectAll.set(View.VISIBLE);
                obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));

                // Compares counts only: 5 groups received and 5 preselected ids start the box
                // checked, 5 groups and 4 ids start it unchecked; groupBeanList counts every
                // received entry, including null ones that get no row.
                obserSelectAllBool.set(selectedGroupIdList != null && (groupBeanList.size() == selectedGroupIdList.size()));
                break;

            default:
                break;
        }
    }

    /**
     * Keeps the visibility of the select-all control apart from its text and checked state, which
     * live on the view model itself.
     */
    public static class ViewStatus {
        // 全选控件visiableble
        @NonNull
        public final ObservableInt obserVisiblitySelectAll = new ObservableInt(View.GONE);
    }

    //适配器里面itemView子项点击回调
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        /**
         * 定义点击行为
         * @param adapter  The adapter where the click happened.
         * @param view     The view that was clicked within the RecyclerView item.
         * @param position The position of the view int the adapter.
         */
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Clicks on any other child view of the row are ignored.
            int id = view.getId();

            //右侧checkbox或内容区域被点击
            if (id == R.id.checkbox_right_icon ||
                    id == R.id.contentview) {
                doSelectedItem(position);

                LogUtils2.e("TAG", "===========>> position: " + position);
            }
        }
    };

    private void doSelectedItem(int position) {
        // Drops positions outside the current list, such as stale ones delivered after the list
        // changed.
        if ((dataList == null) || (position < 0) || (position >= dataList.size())) {
            return;
        }

        FaceGroupSelectionItemViewModel itemViewModel = dataList.get(position);
        if (itemViewModel == null) {
            return;
        }
        // Request codes 259 and 1026 both end the screen with the clicked group; 769 and 771 only
        // flip that row's checkbox and leave the select-all flag unchanged.
        switch (requestCode) {
            //进入编辑新成员
            case 259:
                addNewMemberGroupSubscribe(position);
                break;

            // 快搜操作，底库分组筛选
            case 769:
            case 771:
                itemViewModel.viewStatus.obserCheckboxRightChecked.set(!itemViewModel.viewStatus.obserCheckboxRightChecked.get());
                break;

            //编辑分组信息
            case 1026:
                editGroupSubscribe(position);
                break;

            default:
                break;
        }
    }

    /**
     * Returns true only when no row is checked, which includes an empty list; a single checked row
     * makes it false.
     */
    public boolean isSelectionAllModel() {
        for (int i = 0; i < dataList.size(); i++) {
            FaceGroupSelectionItemViewModel itemViewModel = dataList.get(i);
            if (itemViewModel == null) {
                continue;
            }
            if (itemViewModel.viewStatus.obserCheckboxRightChecked.get()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Flips the select-all flag and then forces every row to the new value; for example, with the
     * flag true and rows [true, false], the flag becomes false and both rows end up unchecked.
     */
    public void onCheckAll() {
        //设置全选按钮的状态
        obserSelectAllBool.set(!obserSelectAllBool.get());
        if (obserSelectAllBool.get()) {
            obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        } else {
            obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        }
        //处理其他item选择
        for (int i = 0; i < dataList.size(); i++) {
            FaceGroupSelectionItemViewModel itemViewModel = dataList.get(i);
            if (itemViewModel == null) {
                continue;
            }

            if (itemViewModel.viewStatus.obserCheckboxRightChecked.get() == obserSelectAllBool.get()) {
                continue;
            }
            itemViewModel.viewStatus.obserCheckboxRightChecked.set(obserSelectAllBool.get());
        }
    }

    /**
     * 编辑新成员
     *
     * @param position
     */
    private void addNewMemberGroupSubscribe(int position) {
        // Bounds are checked again here because editGroupSubscribe routes through this method as
        // well.
        if ((position < 0) || (position >= dataList.size())) {
            return;
        }
        FaceGroupSelectionItemViewModel itemViewModel = dataList.get(position);

        // The row's data is the GroupBean that createItemViewModel stored in it.
        GroupBean data = (GroupBean) itemViewModel.getData();
        if (data != null) {
            Intent intent = new Intent();
            String groupBeanStr = JsonUtils.toJson(data);
            if (!TextUtils.isEmpty(groupBeanStr)) {
                // The group travels as JSON under the key "GroupBean"; if serialization gives an
                // empty string, the intent is still returned, just without that extra.
                intent.putExtra("GroupBean", groupBeanStr);
            }

            // finished comes from BaseViewModel and is reached only when the row holds data.
            finished(intent);
        }
    }

    /**
     * 编辑分组信息
     *
     * @param position
     */
    private void editGroupSubscribe(int position) {
        // Gives the same result as adding a new member: the clicked group is returned as JSON.
        addNewMemberGroupSubscribe(position);
    }

    /**
     * Replaces the group cache with the parsed response; dataList is only appended to, so each
     * processed response adds its rows after any rows already present.
     */
    private void processApiGetGroupConfigCallback(GetFacesGroupResponseBean data) {
        groupBeanList.clear();
        groupBeanList.addAll(data.getGroup());

        // An empty group list adds no rows, skips select-all setup and the adapter refresh, and
        // leaves closing the dialog to the caller.
        if (groupBeanList.size() > 0) {
            for (int i = 0; i < groupBeanList.size(); i++) {
                GroupBean itemData = groupBeanList.get(i);
                if (itemData == null) {
                    continue;
                }

                FaceGroupSelectionItemViewModel itemViewModel = null;
                // For 1026, groups with the Unknown access policy and the group equal to groupId
                // are dropped. For 769 and 771, every group is kept with a visible checkbox,
                // pre-checked from selectedGroupIdList. Any other code drops Unknown-policy groups
                // and hides the checkbox.
                switch (requestCode) {
                    //编辑分组信息
                    case 1026:
                        if (itemData.getPolicy() == FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Unknown.getValue()) {
                            continue;
                        }

                        if (groupId == itemData.getId()) {
                            continue;
                        }

                        itemViewModel = createItemViewModel(itemData, View.GONE, false);
                        break;

                    // 快搜选择底库的筛选
                    case 769:
                        boolean bSelected = itemData.getPolicy() == FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Unknown.getValue();

                        itemViewModel = createItemViewModel(itemData, View.VISIBLE, isSelected(itemData.getId()));
                        break;

                    case 771:
                        itemViewModel = createItemViewModel(itemData, View.VISIBLE, isSelected(itemData.getId()));
                        break;

                    //编辑新成员等，只显示非陌生人分组
                    default:
                        if (itemData.getPolicy() == FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Unknown.getValue()) {
                            continue;
                        }
                        itemViewModel = createItemViewModel(itemData, View.GONE, false);
                        break;
                }

                if (itemViewModel != null) {
                    dataList.add(itemViewModel);
                }
            }

            //是否全部选中
            initSelectAll();
            dismissProgressDialog();
            //底库列表请求回调成功，通知更新列表
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // Delivered through Observable.just(1).observeOn(mainThread) so
                        // notifyDataSetChanged runs on the Android main thread, whatever thread
                        // handled the response; the value 1 only serves as a trigger.
                        notifyAdapterFromApi(integer);
                    });
        }
    }

    /**
     * Chooses the transport by device: new-API devices are queried through AIFaceGroupApi and
     * answered with JSON, and the others through mAIHelper, answered via dataCallback.
     */
    public void getGroupConfig() {
        if (intelligenceUtil.getDevice().isNewApi()) {
            GetFacesGroupRequestBean data = new GetFacesGroupRequestBean();
            //msgId = "AI_getGroupConfig",typeFlags = 1,withInternal = 0,simpleInfo = 0;
            data.setMsgId("AI_getGroupConfig");

            data.setTypeFlags(1);
            data.setDefaultVal(1);
            data.setWithInternal(0);
            data.setSimpleInfo(0);
            BaseRequest<GetFacesGroupRequestBean> request = new BaseRequest<>();
            request.setData(data);

            AIFaceGroupApi.getFacesGroup(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Under RxJava's lambda subscriber, an exception thrown here from JSON
                            // parsing is passed to the error consumer below, which closes the
                            // dialog and shows the same error toast.
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject data_object = jsonObject.getJSONObject("data");
                            // A Result of 0 means success; any other value only shows an error
                            // toast and adds no rows.
                            if (data_object.getInt("Result") == 0) {
                                // The converter is told whether the device type is IPC and whether
                                // AI alarm output is normal, then parses the "data" object into
                                // groups.
                                GetFacesGroupResponseBean bean = GroupDataConverter.getGetFacesGroupResponseBeanByJson(intelligenceUtil.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC, intelligenceUtil.checkIsAIAlarmoutNormal(), data_object.toString());
                                processApiGetGroupConfigCallback(bean);
                            } else {
                                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                            }
                            // Runs after both outcomes; for a non-empty list,
                            // processApiGetGroupConfigCallback has already closed the dialog.
                            dismissProgressDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissProgressDialog();
                            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        }
                    });
        } else {
            if (mAIHelper == null) return;
            // The dialog stays up until dataCallback answers, or is closed at once if the request
            // is not accepted.
            showProgressDialog();
            RSDefine.RSErrorCode iRet = mAIHelper.aiGetGroupConfig(1, 1, 0, 0, dataCallback);
            // Compares the numeric codes; any value other than rs_success closes the dialog here
            // and shows an error toast.
            if(RSDefine.RSErrorCode.rs_success.getValue() != iRet.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    /**
     * Legacy counterpart of processApiGetGroupConfigCallback. A null payload, a missing group list
     * or a result other than AORT_SUCCESS shows the config-error toast; otherwise it applies the
     * same per-request-code filtering, appends to dataList and refreshes on the main thread.
     */
    private void getGroupConfigCallback(AIGetGroupConfigCallback data) {
        if(data == null || data.getData() == null || data.getData().getGroup() == null || data.getData().getResult() != FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        groupBeanList.clear();
        groupBeanList.addAll(data.getData().getGroup());
        // An empty group list leaves the rows as they were; dataCallback has already closed the
        // dialog by then.
        if (groupBeanList.size() > 0) {
            for (int i = 0; i < groupBeanList.size(); i++) {
                GroupBean itemData = groupBeanList.get(i);
                if (itemData == null) {
                    continue;
                }

                FaceGroupSelectionItemViewModel itemViewModel = null;
                switch (requestCode) {
                    //编辑分组信息
                    case 1026:
                        if (itemData.getPolicy() == FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Unknown.getValue()) {
                            continue;
                        }

                        if (groupId == itemData.getId()) {
                            continue;
                        }

                        itemViewModel = createItemViewModel(itemData, View.GONE, false);
                        break;

                    // 快搜选择底库的筛选
                    case 769:
                        boolean bSelected = itemData.getPolicy() == FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Unknown.getValue();

                        itemViewModel = createItemViewModel(itemData, View.VISIBLE, isSelected(itemData.getId()));
                        break;

                    case 771:
                        itemViewModel = createItemViewModel(itemData, View.VISIBLE, isSelected(itemData.getId()));
                        break;

                    //编辑新成员等，只显示非陌生人分组
                    default:
                        if (itemData.getPolicy() == FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Unknown.getValue()) {
                            continue;
                        }
                        itemViewModel = createItemViewModel(itemData, View.GONE, false);
                        break;
                }

                if (itemViewModel != null) {
                    dataList.add(itemViewModel);
                }
            }

            //是否全部选中
            initSelectAll();

            dismissProgressDialog();
            //底库列表请求回调成功，通知更新列表
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // Same main-thread hop as the new-API path before the adapter is
                        // refreshed.
                        notifyAdapterFromCallback(integer);
                    });
        }
    }

    /**
     * @param groupId
     * @return
     */
    private boolean isSelected(long groupId) {
        // Scans linearly; each Long is unboxed before ==, so ids compare by value, and a null list
        // means nothing is pre-selected.
        if (selectedGroupIdList != null) {
            for (int i = 0; i < selectedGroupIdList.size(); i++) {
                if (selectedGroupIdList.get(i) == groupId) {
                    return true;
                }
            }
        }
        return false;
    }

    public ArrayList<Long> getSelectedItemList() {
        // A new list is built on each call, holding the ids of checked rows in display order, and
        // is empty when none are checked.
        ArrayList<Long> selectedGroupIdList = new ArrayList<Long>();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                FaceGroupSelectionItemViewModel itemViewModel = dataList.get(i);
                if (itemViewModel == null) {
                    continue;
                }

                if (!itemViewModel.viewStatus.obserCheckboxRightChecked.get()) {
                    continue;
                }

                GroupBean data = (GroupBean) itemViewModel.getData();
                if (data != null) {
                    selectedGroupIdList.add((long) data.getId());
                }
            }
        }

        return selectedGroupIdList;
    }

    /**
     * Both notify methods refresh the whole adapter in the same way; the Integer only carries the
     * trigger value from Observable.just.
     */
    private void notifyAdapterFromCallback(Integer integer) throws Exception {
        mAdapter.notifyDataSetChanged();
    }

    private void notifyAdapterFromApi(Integer integer) throws Exception {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Registers dataCallback again when the screen returns, since onStop removed it and
     * dataCallback also asks for its own removal after a response.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    /**
     * Unregisters while the screen is stopped, so group-config responses are not delivered to this
     * view model.
     */
    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Must be called before the group response is processed for request code 1026 to leave this
     * group out of the list.
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    //底库分组
    /*************************************************************
     *
     * @param bean
     *@param  visible 是否显示右侧checkbox
     *@param isSelected 右侧checkbox是否选中
     * @return
     */
    private FaceGroupSelectionItemViewModel<GroupBean> createItemViewModel(GroupBean bean, int visible,
                                                                           boolean isSelected) {
        // A null bean gives null, and both response handlers skip adding a row for it.
        if (bean == null) {
            return null;
        }

        FaceGroupSelectionItemViewModel<GroupBean> itemViewModel = new FaceGroupSelectionItemViewModel<GroupBean>();
        itemViewModel.setData(bean);

        // Shows the group name as the centre text; the two visibility values are passed through to
        // the item view model unchanged.
        itemViewModel.setTvCenterContent(bean.getName(), View.VISIBLE, View.GONE);
        // VISIBLE for request codes 769 and 771 and GONE for the others, as passed by the response
        // handlers.
        itemViewModel.viewStatus.obserCheckboxRightIconVisiblity.set(visible);
        itemViewModel.viewStatus.obserCheckboxRightChecked.set(isSelected);

        return itemViewModel;
    }
}
