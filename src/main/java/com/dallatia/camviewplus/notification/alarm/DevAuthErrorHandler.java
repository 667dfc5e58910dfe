package com.dallatia.camviewplus.notification.alarm;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 按主机名删除服务器令牌失败时, 改为依次用认证主机的各个IP地址重试 (PushSubscriber.delTokenRecurse)
 */
public class DevAuthErrorHandler implements Consumer<Throwable> {

    private static final String TAG = "DevAuthErrorHandler";
    private static final String AUTH_HOST = "auth.cloud-host.example";
    private final PushSubscriber pushSubscriber;
    private final RSDevice device;

    public DevAuthErrorHandler(PushSubscriber pushSubscriber, RSDevice device) {
        this.pushSubscriber = pushSubscriber;
        this.device = device;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils2.e(TAG, "deleteServerToken throw: " + throwable.getMessage());
        pushSubscriber.getIpAddress(AUTH_HOST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InetAddress[]>() {
                    @Override
                    public void accept(InetAddress[] inetAddresses) throws Exception {
                        List<String> addressList = new ArrayList<>();
                        for (InetAddress inetAddress : inetAddresses) {
                            addressList.add(inetAddress.getHostAddress());
                        }
                        pushSubscriber.delTokenRecurse(AUTH_HOST, device, addressList, 0);
                    }
                });
    }
}
