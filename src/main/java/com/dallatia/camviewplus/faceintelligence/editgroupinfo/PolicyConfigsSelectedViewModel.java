/*
 * Backs the policy selection screen by building two list rows, allow and deny. On a tap it writes
 * the matching advance policy into the shared group-info strategy and opens
 * FaceAlarmSettingActivity. The group comes from that strategy at construction, and its name
 * becomes the title on resume. On exit the group is serialized to JSON and stored under a fixed
 * key for the caller to read back.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;

public class PolicyConfigsSelectedViewModel extends BaseViewModel {
    public MultipleItemAdapter mAdapter;
    private final Context mContext;
    private ArrayList<TextViewType1ItemViewModel> mDataList = new ArrayList<>();
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    private GroupBean groupBean;
    private final IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    /**
     * The JSON is stored in IntelligenceUtil under "GroupBean", and that same key is returned, so
     * the result Intent carries only the key and the receiver must read the JSON from the same
     * store.
     */
    public String finishActivityPutJson(){
        intelligenceUtil.putJosn("GroupBean",JsonUtils.toJson(groupBean));
        return "GroupBean";
    }

    public PolicyConfigsSelectedViewModel(Context context, ViewCallback callback) {
        super(callback);
        mContext = context;
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        groupBean = groupInfoStrategy.getGroupBean();

        // initData must run before initAdapter because the adapter is built around mDataList, and
        // both rows are added before it exists.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MultipleItemAdapter(-1, -1, R.layout.layout_textviewtype1, -1, mDataList, this);
    }

    private void initData() {
        TextViewType1ItemViewModel textViewType1ItemViewModel = new TextViewType1ItemViewModel(mContext);
        // The data type is the row's string resource id, which onItemClick switches on to tell the
        // rows apart.
        textViewType1ItemViewModel.setDataType(R.string.FACE_DATA_POLICY_ALLOW);
        textViewType1ItemViewModel.setLeftTextView(R.string.FACE_DATA_POLICY_ALLOW, 0);
        textViewType1ItemViewModel.setRightImageView(R.drawable.ic_collapsed, 0);
        TextViewType1ItemViewModel textViewType2ItemViewModel = new TextViewType1ItemViewModel(mContext);
        textViewType2ItemViewModel.setDataType(R.string.FACE_DATA_POLICY_DENY);
        textViewType2ItemViewModel.setLeftTextView(R.string.FACE_DATA_POLICY_DENY, 0);
        textViewType2ItemViewModel.setRightImageView(R.drawable.ic_collapsed, 0);

        // The add order fixes the positions: position 0 is allow and position 1 is deny.
        mDataList.add(textViewType1ItemViewModel);
        mDataList.add(textViewType2ItemViewModel);

    }

    @Override
    public void onItemClick(int position) {
        // position must be 0 or 1; anything else makes ArrayList.get throw.
        AdapterItem viewModelAdapterItem = mDataList.get(position);
        int dataType = viewModelAdapterItem.getDataType();
        Intent intent = null;
        switch (dataType) {
            case R.string.FACE_DATA_POLICY_ALLOW:
                groupInfoStrategy.setAdvancePolicy(FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow.getValue());
                intent = new Intent(mContext, FaceAlarmSettingActivity.class);
                break;
            case R.string.FACE_DATA_POLICY_DENY:
                groupInfoStrategy.setAdvancePolicy(FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Deny.getValue());
                intent = new Intent(mContext, FaceAlarmSettingActivity.class);
                break;
            default:
                // Unknown types return here, so intent is never null when startActivity is
                // reached.
                return;
        }
        ActivityUtils.startActivity(intent);
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The title falls back to an empty string when the strategy had no group.
        titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }

    static class ViewModelFactory implements ViewModelProvider.Factory {
        private final Context appContext;


        public ViewModelFactory(Context context) {
            this.appContext = context;

        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // It ignores modelClass and always builds this view model with a null callback, so
            // this factory must only be used for PolicyConfigsSelectedViewModel.
            return (T) new PolicyConfigsSelectedViewModel(appContext, null);
        }
    }

}
