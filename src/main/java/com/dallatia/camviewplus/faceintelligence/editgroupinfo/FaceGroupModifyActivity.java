/*
 * Settings page of one face group, opened from the group list after the tapped GroupBean was stored
 * on IntelligenceUtil's group-info strategy. The group's name and access policy (allow / block /
 * stranger, R.array.Face_Policy) are edited here; its members, alarm settings, per-channel policy
 * (ChannelPolicyActivity) and alarm outputs (FaceAlarmOutSettingActivity) open from here. The
 * toolbar's save sends the whole group back to the device, through AIFaceGroupApi.modifyFacesGroup
 * on new-API devices and AIHelper.aiModifyGroup otherwise, and reports the first result code as
 * success or failure.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.response.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FaceGroupModifyActivity extends AppCompatActivity {

    private final IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper = new AIHelper(intelligenceUtil);

    private GroupBean groupBean;
    private EditText groupNameEdit;
    private TextView policyText;
    private String[] policies;

    /** Legacy devices answer the modify request here, on the SDK thread. */
    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object object, List<Integer> indexList) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> showModifyResult(indexList));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facegroupmodify);
        policies = getResources().getStringArray(R.array.Face_Policy);
        groupBean = intelligenceUtil.getGroupInfoStrategy().getGroupBean();

        RSToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setRightText1Text(R.string.IDS_SAVE);
        toolbar.setRightText1TextVisibility(android.view.View.VISIBLE);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                save();
            }
        });
        groupNameEdit = findViewById(R.id.et_group_name);
        policyText = findViewById(R.id.tv_policy);
        policyText.setOnClickListener(v -> showPolicyDialog());
        findViewById(R.id.tv_face_list).setOnClickListener(v -> startActivity(new android.content.Intent(this, FaceListActivity.class)));
        findViewById(R.id.tv_alarm_setting).setOnClickListener(v -> startActivity(new android.content.Intent(this, PolicyConfigsSelectedActivity.class)));
        findViewById(R.id.tv_channel_policy).setOnClickListener(v -> startActivity(new android.content.Intent(this, ChannelPolicyActivity.class)));
        findViewById(R.id.tv_alarm_out).setOnClickListener(v -> startActivity(new android.content.Intent(this, FaceAlarmOutSettingActivity.class)));
        if (groupBean == null) {
            finish();
            return;
        }
        toolbar.setTitle(groupBean.getName());
        groupNameEdit.setText(groupBean.getName());
        showPolicy();
    }

    private void showPolicy() {
        Integer policy = groupBean.getPolicy();
        policyText.setText(policy != null && policy >= 0 && policy < policies.length ? policies[policy] : "");
    }

    private void showPolicyDialog() {
        Integer policy = groupBean.getPolicy();
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(policies, policy == null ? -1 : policy, (dialog, which) -> {
                    groupBean.setPolicy(which);
                    showPolicy();
                    dialog.dismiss();
                })
                .show();
    }

    private void save() {
        groupBean.setName(groupNameEdit.getText().toString());
        List<GroupBean> groupBeanList = new ArrayList<>();
        groupBeanList.add(groupBean);
        if (intelligenceUtil.getDevice().isNewApi()) {
            ModifyFacesGroupRequestBean bean = new ModifyFacesGroupRequestBean();
            bean.setMsgId("AI_modifyGroup");
            bean.setGroupBeanList(groupBeanList);
            BaseRequest<ModifyFacesGroupRequestBean> request = new BaseRequest<>();
            request.setData(bean);
            AIFaceGroupApi.modifyFacesGroup(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo())
                    .subscribe(response -> showModifyResult(response == null || response.getData() == null ? null : response.getData().getResult()));
        } else {
            RSDefine.RSErrorCode errorCode = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", groupBeanList, dataCallback);
            if (errorCode != RSDefine.RSErrorCode.rs_success) {
                showModifyResult(null);
            }
        }
    }

    private void showModifyResult(List<Integer> result) {
        boolean ok = result != null && !result.isEmpty()
                && FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue() == result.get(0);
        ToastUtils.showShort(ok ? R.string.FACE_GROUP_EDIT_MODIFYSUCCESS : R.string.FACE_GROUP_EDIT_MODIFYERROR);
        if (ok) {
            ((RSToolbar) findViewById(R.id.toolbar)).setTitle(groupBean.getName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }
}
