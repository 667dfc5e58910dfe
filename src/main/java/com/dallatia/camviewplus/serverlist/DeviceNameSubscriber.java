package com.dallatia.camviewplus.serverlist;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.api.SystemGeneralApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Renames a device that speaks the HTTP API: receives its general system page, puts the new name
 * in it and sends the page back; when the device accepts, the list shows the new name.
 */
public class DeviceNameSubscriber implements Consumer<BaseResponse<SystemGenInfoBean>> {
    private static final String SUCCESS = "success";

    private final ServerListFragment fragment;
    private final String newName;
    private final BaseRequest<SystemGenInfoBean> request;
    private final RSDevice device;

    public DeviceNameSubscriber(ServerListFragment fragment, String newName, BaseRequest<SystemGenInfoBean> request, RSDevice device) {
        this.fragment = fragment;
        this.newName = newName;
        this.request = request;
        this.device = device;
    }

    @Override
    public void accept(BaseResponse<SystemGenInfoBean> response) {
        SystemGenInfoBean info = response.getData();
        if (!SUCCESS.equals(response.getResult()) || info == null) {
            onFailed();
            return;
        }
        info.setDeviceName(newName);
        request.setData(info);
        SystemGeneralApi.setSystemGenInfo(Utils.getApp(), request, device.getApiLoginInfo())
                .subscribe(setResponse -> {
                    if (SUCCESS.equals(setResponse.getResult())) {
                        fragment.dismissLoading();
                        fragment.updateNewDeviceName(device, newName);
                    } else {
                        onFailed();
                    }
                }, throwable -> onFailed());
    }

    private void onFailed() {
        fragment.dismissLoading();
        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
    }
}
