/*
 * Lists remote-setting option rows, each showing its PageBean value. The row whose value equals
 * the localized firmware upgrade text also shows a red point that follows the device's new-version
 * flag. Only one observer of that flag is kept: the source, callback and holder are stored
 * together and replaced when the firmware row is bound again or its old holder is reused for
 * another row. setRSDevice must be called before the firmware row is bound, since the flag is read
 * from the device.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RemoteSettingValueAdapter extends BaseQuickAdapter<PageBean, BaseViewHolder> {

    /**
     * Supplies the new-version flag; set through setRSDevice.
     */
    private RSDevice device;
    private Observable redPointSource;
    private Observable.OnPropertyChangedCallback redPointCallback;
    private BaseViewHolder redPointHolder;

    public RemoteSettingValueAdapter(int layoutResId, @Nullable List<PageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBean item) {
        helper.setText(R.id.tv_remote_setting_value, item.getValue());
        boolean isFirmwareRow = StringUtils.getString(R.string.FIRMWARE_UPGRADE).equals(item.getValue());
        // Detaching here stops a stale callback from toggling the red point on a holder that now
        // shows a different option.
        if (redPointCallback != null && (isFirmwareRow || redPointHolder == helper)) {
            redPointSource.removeOnPropertyChangedCallback(redPointCallback);
            redPointCallback = null;
            redPointHolder = null;
        }
        if (isFirmwareRow) {
            helper.setVisible(R.id.red_point, device.isHasDeviceNewVersion.get());
            redPointHolder = helper;
            redPointSource = device.isHasDeviceNewVersion;
            redPointCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sender == device.isHasDeviceNewVersion) {
                        // The callback runs on whichever thread sets the flag, so the visibility
                        // update is posted to the Android main thread through RxJava.
                        io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> updateRedPoint(helper,integer));
                    }
                }
            };
            redPointSource.addOnPropertyChangedCallback(redPointCallback);
        }
    }

    private void updateRedPoint(BaseViewHolder helper, Integer integer) throws Exception {
        helper.setVisible(R.id.red_point, device.isHasDeviceNewVersion.get());
    }

    public void setRSDevice(RSDevice device) {
        this.device = device;
    }
}
