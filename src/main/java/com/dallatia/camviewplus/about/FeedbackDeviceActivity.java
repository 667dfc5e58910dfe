package com.dallatia.camviewplus.about;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.List;

/**
 * Device picker of the feedback form: lists the devices, a tap ticks or unticks one, and the next
 * button (FeedbackDeviceModel.next) hands the ticked ones back under "sendInfo".
 */
public class FeedbackDeviceActivity extends BaseActivity {

    private FeedbackDeviceActivityBinding mDataBinding;
    private FeedbackDeviceModel mViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_feedback_device;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);

        mViewModel = new FeedbackDeviceModel(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.feedbackToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                FeedbackDeviceActivity.this.finish();
            }
        });

        List<FeedbackDeviceItemData> itemDataList = mViewModel.getData();
        // the model reads the ticks from these same row objects in next()
        mViewModel.setItemDataList(itemDataList);
        BaseQuickAdapter<FeedbackDeviceItemData, BaseViewHolder> adapter =
                new BaseQuickAdapter<FeedbackDeviceItemData, BaseViewHolder>(R.layout.item_feedback_device, itemDataList) {
                    @Override
                    protected void convert(BaseViewHolder helper, FeedbackDeviceItemData item) {
                        helper.setText(R.id.tv_feedback_device_name, item.deviceName.get());
                        helper.setText(R.id.tv_feedback_device_id, item.deviceId.get());
                        helper.setChecked(R.id.cb_feedback_device, item.selected.get());
                    }
                };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            FeedbackDeviceItemData itemData = itemDataList.get(position);
            itemData.selected.set(!itemData.selected.get());
            mViewModel.setItemData(itemData);
            quickAdapter.notifyItemChanged(position);
        });
        mDataBinding.feedbackRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.feedbackRecyclerview.setAdapter(adapter);
    }
}
