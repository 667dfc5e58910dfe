/*
 * Backs the device-picker screen. getData turns the device repository's list into fresh row items;
 * setItemDataList must be given the same row objects whose selected flags the list toggles,
 * because next reads those flags directly. next collects the selected rows into FeedbackDeviceBean
 * objects and returns them to the calling activity as its OK result, then closes the screen.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.about.feedbackbean.FeedbackDeviceBean;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDeviceModel extends LifecycleViewModel {
    private Activity activity;
    private FeedbackDeviceItemData itemData;
    private List<FeedbackDeviceItemData> itemDataList;

    public FeedbackDeviceModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new list on each call, so earlier selections are not carried over; null repository
     * entries are skipped, and a null or empty repository list gives an empty list, not null.
     * deviceId is filled from the device address.
     */
    public List<FeedbackDeviceItemData> getData() {
        ArrayList<FeedbackDeviceItemData> list = new ArrayList<>();
        List<RSDevice> devList = DeviceRepostiory.INSTANCE.getList();
        if (devList != null && !devList.isEmpty()) {
            for (RSDevice device : devList) {
                if (device == null) {
                    continue;
                }

                FeedbackDeviceItemData data = new FeedbackDeviceItemData();
                DeviceModel model = device.getModel();
                data.deviceName.set(model.getDevName());
                data.deviceId.set(model.getAddress());
                list.add(data);
            }
        }
        return list;
    }

    public FeedbackDeviceItemData getItemData() {
        return itemData;
    }

    public void next() {
        // Until setItemDataList has been called, next does nothing and the screen stays open.
        if (itemDataList == null) return;
        ArrayList<FeedbackDeviceBean> beanList = new ArrayList<>();
        List<FeedbackDeviceItemData> checked = new ArrayList<>();
        // Two passes: first pick the selected rows, then convert them; with nothing selected the
        // result is an empty list, still returned with RESULT_OK.
        for (int i = 0; i < itemDataList.size(); i++) {
            if (itemDataList.get(i).selected.get()) {
                checked.add(itemDataList.get(i));
            }
        }
        for (FeedbackDeviceItemData data : checked) {
            FeedbackDeviceBean bean = new FeedbackDeviceBean();
            bean.setId(data.deviceId.get());
            bean.setName(data.deviceName.get());
            beanList.add(bean);
        }
        Bundle bundle = new Bundle();
        // beanList is declared as ArrayList because putSerializable needs a Serializable value;
        // the receiving screen reads it under the key sendInfo.
        bundle.putSerializable("sendInfo", beanList);
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtras(bundle);
        // The result is set before finish so it is delivered to the activity that started this
        // screen for a result.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void setItemData(FeedbackDeviceItemData itemData) {
        this.itemData = itemData;
    }

    public void setItemDataList(List<FeedbackDeviceItemData> itemDataList) {
        this.itemDataList = itemDataList;
    }
}
