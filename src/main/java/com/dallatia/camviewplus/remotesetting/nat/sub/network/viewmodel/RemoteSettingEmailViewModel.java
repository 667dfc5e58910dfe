package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.NetworkKeyUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.factory.NetWorkItemFactory;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.EmailConfigApi;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailParameter;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailTest;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailTestResponse;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.response.EncryptedPayload;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Network > Email: SMTP server, port, encryption, account, sender, up to three receivers and the
 * mail interval, as the device's range lists them. The password never goes out in clear: an edit is
 * sealed with the device's transfer key (as on the PPPoE page). "Test" sends the current, unsaved
 * values to the device, which mails the receivers; while it answers "testing" the state is asked
 * again with the same test id.
 */
public class RemoteSettingEmailViewModel extends BaseRemoteSettingViewModel<EmailParameter> {
    private static final String TAG = "RemoteSettingEmailViewModel";
    public static final String TEST_STATE_SUCCESS = "success";
    public static final String TEST_STATE_TESTING = "testing";
    private static final int TEST_QUERY_MAX = 30;

    interface ItemId {
        int ENABLE = 1;
        int ENCRYPTION = 2;
        int SMTP_PORT = 3;
        int SMTP_SERVER = 4;
        int USERNAME = 5;
        int PASSWORD = 6;
        int SENDER = 7;
        int RECEIVER_1 = 8;
        int RECEIVER_2 = 9;
        int RECEIVER_3 = 10;
        int INTERVAL = 11;
        int TEST = 12;
    }

    private final MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();
    /** the outcome of the last test mail: true sent, false failed */
    private final MutableLiveData<Boolean> testResult = new MutableLiveData<>();
    private EmailRange emailRange;
    private int testId;

    public RemoteSettingEmailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItemList;
    }

    public MutableLiveData<Boolean> getTestResult() {
        return testResult;
    }

    @Override
    public void initData() {
        getEmailRangeAndParameter(false);
    }

    public boolean checkDataChanged() {
        return cachedValue != null && !cachedValue.equals(pendingValue);
    }

    public void getEmailRangeAndParameter(boolean isRefresh) {
        if (device == null) return;
        loadingEvent.setValue(true);
        EmailConfigApi.getEmailRange(appContext, device.getApiLoginInfo())
                .doOnNext(range -> emailRange = range.getData())
                .flatMap(range -> EmailConfigApi.getEmailParameter(appContext, device.getApiLoginInfo()))
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    if (isRequestDataSuccess(response.getResult()) && response.getData() != null && emailRange != null && emailRange.getData() != null) {
                        cachedValue = response.getData();
                        if (cachedValue.getRecvemail() == null) cachedValue.setRecvemail(new EmailParameter.RecvEmail());
                        pendingValue = (EmailParameter) DeepCopyUtil.copy(cachedValue);
                        buildEmailItems(cachedValue);
                    } else if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                }, e -> {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                });
    }

    private void buildEmailItems(EmailParameter data) {
        List items = new ArrayList<>();
        boolean disable = !Boolean.TRUE.equals(data.isEmailEnable());
        for (String key : emailRange.getData().keySet()) {
            EmailRange.ItemData range = emailRange.getData().get(key);
            switch (key) {
                case "email_enable":
                    items.add(NetWorkItemFactory.buildMultiSwitchItem(key, ItemId.ENABLE, getString(R.string.IDS_ENABLE), !disable));
                    break;
                case "encryption":
                    items.add(spinnerItem(ItemId.ENCRYPTION, R.string.IDS_ENCRYPTION, range, data.getEncryption(), disable));
                    break;
                case "smtp_port": {
                    RemoteSettingEditTipsItem port = (RemoteSettingEditTipsItem) NetWorkItemFactory.buildMultiTipsItem(key, ItemId.SMTP_PORT,
                            getString(R.string.IDS_SMTP_PORT), data.getSmtpPort() == null ? "" : String.valueOf(data.getSmtpPort()), disable, 5, 2, 9);
                    if (range.getMin() != null) port.setMin(range.getMin());
                    if (range.getMax() != null) port.setMax(range.getMax());
                    items.add(port);
                    break;
                }
                case "smtp_server":
                    items.add(NetWorkItemFactory.buildMultiTipsItem(key, ItemId.SMTP_SERVER, getString(R.string.IDS_SMTP_SERVER), data.getSmtpServer(),
                            disable, maxLen(range), 1, 11));
                    break;
                case "username":
                    items.add(NetWorkItemFactory.buildMultiTipsItem(key, ItemId.USERNAME, getString(R.string.IDS_USERNAME), data.getUsername(),
                            disable, maxLen(range), 1, 0));
                    break;
                case "password":
                    items.add(NetWorkItemFactory.buildMultiTipsItem(key, ItemId.PASSWORD, getString(R.string.IDS_PASSWORD), data.getPassword(),
                            disable, maxLen(range), 1, 0));
                    break;
                case "sender":
                    items.add(NetWorkItemFactory.buildMultiTipsItem(key, ItemId.SENDER, getString(R.string.IDS_SENDER), data.getSender(),
                            disable, maxLen(range), 1, 10));
                    break;
                case "recvemail": {
                    EmailParameter.RecvEmail recv = data.getRecvemail();
                    // the first receiver is required; the others only need to be addresses when filled in
                    items.add(NetWorkItemFactory.buildMultiTipsItem(key, ItemId.RECEIVER_1, getString(R.string.IDS_RECEIVER_1), recv.getRecvEmail1(),
                            disable, maxLen(range), 1, 10));
                    items.add(NetWorkItemFactory.buildMultiTipsItem(key, ItemId.RECEIVER_2, getString(R.string.IDS_RECEIVER_2), recv.getRecvEmail2(),
                            disable, maxLen(range), 1, TextUtils.isEmpty(recv.getRecvEmail2()) ? 0 : 10));
                    items.add(NetWorkItemFactory.buildMultiTipsItem(key, ItemId.RECEIVER_3, getString(R.string.IDS_RECEIVER_3), recv.getRecvEmail3(),
                            disable, maxLen(range), 1, TextUtils.isEmpty(recv.getRecvEmail3()) ? 0 : 10));
                    break;
                }
                case "interval_time":
                    items.add(spinnerItem(ItemId.INTERVAL, R.string.IDS_INTERVAL_TIME, range,
                            data.getIntervalTime() == null ? null : String.valueOf(data.getIntervalTime()), disable));
                    break;
                default:
                    break;
            }
        }
        if (emailRange.getData().containsKey("email_test_flag")) {
            ButtonItem test = new ButtonItem(ItemId.TEST, getString(R.string.IDS_TEST));
            test.getDisable().setValue(disable);
            test.setButtonClick(this::sendTestEmail);
            items.add(test);
        }
        normalItemList.setValue(items);
    }

    private static int maxLen(EmailRange.ItemData range) {
        if (range.getMaxLen() != null) return range.getMaxLen();
        if (range.getRanges() != null && !range.getRanges().isEmpty()) return range.getRanges().get(0).getMaxLen();
        return 63;
    }

    private static List<String> options(EmailRange.ItemData range) {
        List<String> values = new ArrayList<>();
        if (range.getItems() instanceof List) {
            for (Object o : (List<?>) range.getItems()) {
                // numbers come out of the untyped range as doubles
                values.add(o instanceof Number ? String.valueOf(((Number) o).intValue()) : String.valueOf(o));
            }
        }
        return values;
    }

    private SpinnerItem spinnerItem(int id, int label, EmailRange.ItemData range, String value, boolean disable) {
        SpinnerItem item = new SpinnerItem(id, getString(label));
        List<String> values = options(range);
        item.setItems(values);
        item.getCheckedPosition().setValue(values.indexOf(value));
        item.getDisable().setValue(disable);
        return item;
    }

    /** The first input error shown on the page, or null when every field passes its check. */
    public String getInputError() {
        List<MultiItemEntity> items = normalItemList.getValue();
        if (items == null) return null;
        for (MultiItemEntity item : items) {
            if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem tips = (RemoteSettingEditTipsItem) item;
                if (!Boolean.TRUE.equals(tips.getDisable().getValue()) && !TextUtils.isEmpty(tips.getErrorText().getValue())) {
                    return tips.getErrorText().getValue();
                }
            }
        }
        return null;
    }

    public void setNewData(BaseSettingItem settingItem, Object value) {
        if (cachedValue == null || value == null) return;
        EmailParameter.RecvEmail recv = cachedValue.getRecvemail();
        switch (settingItem.getId()) {
            case ItemId.ENABLE:
                if (value.equals(cachedValue.isEmailEnable())) return;
                cachedValue.setEmailEnable((Boolean) value);
                buildEmailItems(cachedValue);
                break;
            case ItemId.ENCRYPTION:
            case ItemId.INTERVAL: {
                String checked = (String) value;
                if (TextUtils.isEmpty(checked)) return;
                if (settingItem.getId() == ItemId.ENCRYPTION) {
                    cachedValue.setEncryption(checked);
                } else {
                    cachedValue.setIntervalTime(Integer.valueOf(checked));
                }
                break;
            }
            case ItemId.SMTP_PORT:
                try {
                    cachedValue.setSmtpPort(Integer.parseInt((String) value));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "smtp port: " + e.getMessage());
                }
                break;
            case ItemId.SMTP_SERVER:
                cachedValue.setSmtpServer((String) value);
                break;
            case ItemId.USERNAME:
                cachedValue.setUsername((String) value);
                break;
            case ItemId.PASSWORD: {
                String pass = (String) value;
                if (pass.equals(cachedValue.getPassword())) return;
                cachedValue.setPassword(pass);
                cachedValue.setPasswordEmpty(pass.isEmpty());
                NetworkKeyUtil.getTransKey(appContext, device.getApiLoginInfo(), pass)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPasswordEncrypted, e -> Log.e(TAG, "email setNewData: " + e.getMessage()));
                break;
            }
            case ItemId.SENDER:
                cachedValue.setSender((String) value);
                break;
            case ItemId.RECEIVER_1:
                recv.setRecvEmail1((String) value);
                break;
            case ItemId.RECEIVER_2:
            case ItemId.RECEIVER_3:
                ((RemoteSettingEditTipsItem) settingItem).setRegexType(TextUtils.isEmpty((String) value) ? 0 : 10);
                if (settingItem.getId() == ItemId.RECEIVER_2) {
                    recv.setRecvEmail2((String) value);
                } else {
                    recv.setRecvEmail3((String) value);
                }
                break;
            default:
                break;
        }
    }

    private void onPasswordEncrypted(EncryptedPayload encryptedPayload) {
        cachedValue.setBaseEncPassword(encryptedPayload);
    }

    public void saveEmailParameter() {
        if (cachedValue == null) return;
        String error = getInputError();
        if (error != null) {
            ToastUtils.showShort(error);
            return;
        }
        if (cachedValue.equals(pendingValue)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loadingEvent.setValue(true);
        EmailConfigApi.setEmailParameter(appContext, cachedValue, device.getApiLoginInfo())
                .subscribe(this::onSaveResult, e -> loadingEvent.setValue(false));
    }

    private void onSaveResult(BaseResponse<EmptyBody> response) {
        loadingEvent.setValue(false);
        if (!RESULT_SUCCESS.equals(response.getResult())) {
            ToastUtils.showShort(STATE_DATA_SAVING_BUSY.equals(response.getErrorCode())
                    ? R.string.REMOTESETTING_DATA_SAVING_BUSY : R.string.IDS_SAVE_FAILED);
        } else {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            pendingValue = (EmailParameter) DeepCopyUtil.copy(cachedValue);
        }
    }

    /** Sends a test mail with the values on the page; the page's input checks must pass first. */
    public void sendTestEmail() {
        if (cachedValue == null) return;
        String error = getInputError();
        if (error != null) {
            ToastUtils.showShort(error);
            return;
        }
        loadingEvent.setValue(true);
        testId++;
        queryTest("start", 0);
    }

    private void queryTest(String flag, int queries) {
        EmailConfigApi.testEmail(appContext, toEmailTest(flag), device.getApiLoginInfo())
                .subscribe(response -> {
                    EmailTestResponse data = response.getData();
                    String state = data == null ? null : data.getTestState();
                    if (RESULT_SUCCESS.equals(response.getResult()) && TEST_STATE_TESTING.equals(state) && queries < TEST_QUERY_MAX) {
                        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(t -> queryTest("query", queries + 1));
                        return;
                    }
                    onTestResult(RESULT_SUCCESS.equals(response.getResult()) && TEST_STATE_SUCCESS.equals(state));
                }, e -> onTestResult(false));
    }

    private void onTestResult(boolean sent) {
        loadingEvent.setValue(false);
        testResult.setValue(sent);
        ToastUtils.showShort(sent ? R.string.IDS_EMAIL_TEST_SUCCESS : R.string.IDS_EMAIL_TEST_FAILED);
    }

    private EmailTest toEmailTest(String flag) {
        EmailTest test = new EmailTest();
        test.setEmailEnable(Boolean.TRUE.equals(cachedValue.isEmailEnable()));
        test.setEncryption(cachedValue.getEncryption());
        test.setSmtpPort(cachedValue.getSmtpPort() == null ? 0 : cachedValue.getSmtpPort());
        test.setSmtpServer(cachedValue.getSmtpServer());
        test.setUsername(cachedValue.getUsername());
        test.setSender(cachedValue.getSender());
        test.setPasswordEmpty(Boolean.TRUE.equals(cachedValue.isPasswordEmpty()));
        test.setBaseEncPassword(cachedValue.getBaseEncPassword());
        test.setIntervalTime(cachedValue.getIntervalTime() == null ? 0 : cachedValue.getIntervalTime());
        EmailTest.RecvEmail recv = new EmailTest.RecvEmail();
        recv.setRecvEmail1(cachedValue.getRecvemail().getRecvEmail1());
        recv.setRecvEmail2(cachedValue.getRecvemail().getRecvEmail2());
        recv.setRecvEmail3(cachedValue.getRecvemail().getRecvEmail3());
        test.setRecvemail(recv);
        test.setEmailTestFlag(flag);
        test.setTestId(testId);
        return test;
    }
}
