package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.NetworkKeyUtil;
import com.dallatia.camviewplus.remotesetting.storage.SdCardInfo;
import com.dallatia.camviewplus.utils.HddUtils;
import com.dallatia.common.security.CipherFactory;
import com.dallatia.common.security.exception.AesCryptoException;
import com.dallatia.network.api.StorageApi;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.response.BaseRequest;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Device > Storage > Disk: the device's disks, and formatting one. Formatting needs the device password,
 * checked against the stored one first and then sent sealed with the device's transfer key.
 */
public class RemoteSettingHddViewModel extends BaseRemoteSettingViewModel<DiskResponseBean> {

    public static final int FORMAT_PASSWORD_WRONG = -1;
    public static final int FORMAT_FAILED = 0;
    public static final int FORMAT_DONE = 1;

    private final MutableLiveData<List<SdCardInfo>> diskList = new MutableLiveData<>(new ArrayList<>());
    /** format progress in percent while a format runs */
    private final MutableLiveData<Integer> formatProgress = new MutableLiveData<>();
    /** FORMAT_PASSWORD_WRONG, FORMAT_FAILED or FORMAT_DONE */
    private final MutableLiveData<Integer> formatResult = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RemoteSettingHddViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<SdCardInfo>> getDiskList() {
        return diskList;
    }

    public MutableLiveData<Integer> getFormatProgress() {
        return formatProgress;
    }

    public MutableLiveData<Integer> getFormatResult() {
        return formatResult;
    }

    @Override
    public void initData() {
        if (device == null || device.getApiLoginInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        loadingEvent.setValue(true);
        compositeDisposable.add(StorageApi.getDiskData(appContext, device.getApiLoginInfo())
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    if (!isRequestDataSuccess(response.getResult()) || response.getData() == null) {
                        appearQueryException.setValue(true);
                        return;
                    }
                    cachedValue = response.getData();
                    diskList.setValue(toCards(cachedValue));
                }, throwable -> {
                    loadingEvent.setValue(false);
                    appearQueryException.setValue(true);
                }));
    }

    private static List<SdCardInfo> toCards(DiskResponseBean data) {
        List<SdCardInfo> cards = new ArrayList<>();
        if (data.getDiskInfo() == null) {
            return cards;
        }
        for (DiskResponseBean.DiskInfoBean disk : data.getDiskInfo()) {
            SdCardInfo card = new SdCardInfo();
            card.setIndex(disk.getId() == null ? 0 : disk.getId());
            card.setSdInfo(String.valueOf(disk.getDisplayId() == null ? card.getIndex() : disk.getDisplayId()));
            card.setSdState(disk.getStatus());
            card.setFree(HddUtils.getTotalFree(val(disk.getFreeSize()), val(disk.getTotalSize())));
            card.setRecTime(disk.getFreeTime() == null ? "" : HddUtils.getFreeRecord(disk.getFreeTime()));
            card.setModel(disk.getModel());
            card.setSoftwareVersion(disk.getFirmware());
            card.setDiskType(disk.getDiskType());
            card.setSelected(Boolean.TRUE.equals(disk.isFormatEnable()));
            cards.add(card);
        }
        return cards;
    }

    private static int val(Integer v) {
        return v == null ? 0 : v;
    }

    /** Whether the device lets this disk be formatted (the page offers the format button only then). */
    public boolean canFormat(SdCardInfo card) {
        return cachedValue != null && !Boolean.FALSE.equals(cachedValue.isSupportFormat()) && card.isSelected();
    }

    /** The password the user typed must be the device's own before anything is sent. */
    public boolean checkPassword(String password) {
        String devicePassword = "";
        try {
            devicePassword = CipherFactory.getCipher(DallaTiaApplication.getInstance()).decrypt(device.getModel().getEncryptedPassword());
        } catch (AesCryptoException e) {
            e.printStackTrace();
        }
        return password != null && !password.isEmpty() && password.equals(devicePassword);
    }

    public void formatDisk(SdCardInfo card, String password) {
        if (!checkPassword(password)) {
            formatResult.setValue(FORMAT_PASSWORD_WRONG);
            return;
        }
        formatProgress.setValue(0);
        compositeDisposable.add(NetworkKeyUtil.getTransKey(appContext, device.getApiLoginInfo(), password)
                .flatMap(payload -> {
                    DiskFormatRequestBean bean = new DiskFormatRequestBean();
                    bean.setHddId(new Integer[]{card.getIndex()});
                    bean.setHddFormatType(cachedValue.getHddFormatType());
                    DiskFormatRequestBean.BaseSecondaryAuthentication auth = new DiskFormatRequestBean.BaseSecondaryAuthentication();
                    auth.setCipher(payload.cipher);
                    auth.setSeq(payload.seq);
                    bean.setBaseSecondaryAuthentication(auth);
                    BaseRequest<DiskFormatRequestBean> request = new BaseRequest<>();
                    request.setVersion("1.0");
                    request.setData(bean);
                    return StorageApi.formatDisk(appContext, request, device.getApiLoginInfo());
                })
                .subscribe(response -> {
                    boolean ok = isRequestDataSuccess(response.getResult());
                    if (ok) {
                        Integer percent = response.getData() == null ? null : response.getData().getHddFormatPercent();
                        formatProgress.setValue(percent == null ? 100 : percent);
                    }
                    formatResult.setValue(ok ? FORMAT_DONE : FORMAT_FAILED);
                    if (ok) {
                        initData();
                    }
                }, throwable -> formatResult.setValue(FORMAT_FAILED)));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
