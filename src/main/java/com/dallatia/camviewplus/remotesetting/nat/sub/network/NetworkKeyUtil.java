package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.content.Context;

import com.dallatia.common.security.SimpleCipher;
import com.dallatia.network.api.MaintenanceApi;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.response.EncryptedPayload;

import io.reactivex.Observable;

/**
 * A password for the device's network pages never goes out in clear: the device hands out a
 * transfer key (/API/Maintenance/TransKey/Get, type base_salt) and the password is sealed with it
 * (SimpleCipher, key-derived AES-GCM). The key's sequence number tells the device which key it was.
 */
public class NetworkKeyUtil {

    private NetworkKeyUtil() {
    }

    public static Observable<EncryptedPayload> getTransKey(Context context, ApiLoginInfo apiLoginInfo, String password) {
        return MaintenanceApi.getTransKey(context, apiLoginInfo).map(response -> {
            if (!"success".equals(response.getResult()) || response.getData() == null
                    || response.getData().getKeyLists() == null || response.getData().getKeyLists().isEmpty()) {
                throw new IllegalStateException("no transfer key");
            }
            TransKeyResponseBean.KeyLists key = response.getData().getKeyLists().get(0);
            EncryptedPayload payload = new EncryptedPayload();
            payload.cipher = new SimpleCipher().encrypt(key.getKey(), password == null ? "" : password);
            payload.seq = key.getSeq() == null ? 0 : key.getSeq();
            return payload;
        });
    }
}
