/*
 * A text-entry row that checks its value after each text change and reports the result through
 * LiveData. Binding calls the TipsAfterTextChanged instance returned by getAfterTextChanged. That
 * listener reads the current labelValue and passes it to checkTextRegex. regexType picks the rule:
 * a failed check posts a localized message or a range string to errorText, a passing check posts
 * an empty string, and port mode clamps the value and sets isPortError instead. The bounds and the
 * rule are read at each check, so a setter takes effect on the next change.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.Ipv6AddressUtils;
import com.dallatia.camviewplus.utils.LogUtils2;

public class RemoteSettingEditTipsItem extends BaseSettingItem<String> {
    private static final String TAG = "RemoteSettingEditTipsItem";

    /**
     * Inner class so it can reach this item's labelValue and checkTextRegex; it checks whatever
     * labelValue holds when called and ignores the Editable.
     */
    public class TipsAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
        @Override
        @SuppressLint("RestrictedApi")
        public void afterTextChanged(Editable s) {
            String value = getLabelValue().getValue();
            checkTextRegex(value);
        }
    }

    public RemoteSettingEditTipsItem(int id, String string) {
        super(id, string);
    }

    /**
     * 0 means no check; values outside 0–13 reach the default branch and return without touching
     * errorText.
     */
    public int regexType = 0;

    /**
     * Bounds used by modes 9 and 12: max starts at 0xFFFF (65535) and min at 0.
     */
    private int maxValue = 0xFFFF;

    private int minValue;

    /**
     * An empty string here means the last check passed; any other text is the message to show.
     */
    private MutableLiveData<String> errorText = new SingleLiveEvent<>();

    public MutableLiveData<String> getErrorText() {
        return errorText;
    }

    /**
     * Written only by mode 9; the other modes report through errorText.
     */
    private MutableLiveData<Boolean> isPortError = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getIsPortError() {
        return isPortError;
    }

    /**
     * Each case either posts an error and returns early, or breaks to the last line, which clears
     * errorText. Mode 9 always breaks, so in port mode errorText is cleared and the result is
     * carried by isPortError.
     */
    public void checkTextRegex(String text) {
        switch (regexType) {
            case 0://no filter
                break;
            case 1:// IPV4Check
                // Modes 1, 2 and 3 all use RegexUtils.isIP and differ only in their message, so
                // any IPv4-shaped string passes as a subnet mask or gateway.
                if (!RegexUtils.isIP(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_FORMAT_ERROR));
                    return;
                }
                break;
            case 2://SubNetMaskCheck
                if (!RegexUtils.isIP(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_SUBNET_MASK_NOT_VALID));
                    return;
                }
                break;
            case 3://GateWayCheck
                if (!RegexUtils.isIP(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_GATEWAY_NOT_VALID));
                    return;
                }
                break;
            case 4:// ipv6Address check
                // A passing check breaks out to the clearing line; a failing one falls through to
                // the message and returns.
                if (((Ipv6AddressUtils.isIpv6Address(text)))) {
                    break;
                }
                errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_ADDRESS_NOT_VALID));
                return;
            case 5:// ipv6Gateway check
                if (((Ipv6AddressUtils.isIpv6Gateway(text)))) {
                    break;
                }
                errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_GATEWAY_NOT_VALID));
                return;
            case 6://DomainNameCheck
                // The null test comes first because Pattern.matcher throws on null.
                if (text == null || !Patterns.DOMAIN_NAME.matcher(text).matches()) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_DOMAIN_NAME_ILLEGAL));
                    return;
                }
                break;
            case 7://Username
                // TextUtils.isEmpty treats null and "" as empty; text made only of spaces passes.
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_NO_USERNAME));
                    return;
                }
                break;
            case 8://Password
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_NO_PASSWORD));
                    return;
                }
                break;
            case 9:// Port
                try {
                    // Clamps out-of-range numbers into the value: with max 65535, "70000" sets
                    // isPortError true and rewrites the value to "65535"; with min 1, "0" becomes
                    // "1".
                    int portCopy = Integer.parseInt(text);
                    if (portCopy > maxValue) {
                        isPortError.setValue(true);
                        getLabelValue().setValue(String.valueOf(maxValue));
                    } else if (portCopy < minValue) {
                        isPortError.setValue(true);
                        getLabelValue().setValue(String.valueOf(minValue));
                    } else {
                        isPortError.setValue(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    getLabelValue().setValue("");
                    isPortError.setValue(true);
                }
                break;
            case 10:// email
                if (!RegexUtils.isEmail(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_EMIAL_FORMAT_ERROR));
                    return;
                }
                break;
            case 11:// SMPTServerCheck
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SMPT_SEVER_NO_EMPTY));
                    return;
                }
                break;
            case 12:// range
                // num starts at 0, so text that cannot be parsed is tested as 0. With min 1 and
                // max 100, "abc" posts "1~100", but with min 0 it passes. A null text becomes the
                // string "null" in the emptiness test, reaches parseInt, fails there, and leaves
                // num at 0.
                int num = 0;
                if (!StringUtils.isEmpty(String.valueOf(text))) {
                    try {
                        num = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        LogUtils2.e(TAG, "parseInt: " + e.getMessage());
                    }
                }
                if (num < minValue || num > maxValue) {
                    // The message is just the bounds, for example "1~100", not a localized string.
                    errorText.setValue(minValue + "~" + maxValue);
                    return;
                }
                break;
            case 13:// ipv6Dns check
                if (((Ipv6AddressUtils.isIpv6Dns(text)))) {
                    break;
                }
                errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_ADDRESS_NOT_VALID));
                return;
            // Returns without clearing errorText, so an earlier error message stays posted.
            default:
                return;
        }
        errorText.setValue("");
    }

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean imeActionDone = false;

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_tips_item;
    }

    private String tipsText;

    /**
     * One listener per item, so binding gets the same object each time it asks.
     */
    private TipsAfterTextChanged afterTextChanged = new TipsAfterTextChanged();

    public TipsAfterTextChanged getAfterTextChanged() {
        return afterTextChanged;
    }

    public boolean isImeActionDone() {
        return imeActionDone;
    }

    public void setImeActionDone(boolean imeActionDone) {
        this.imeActionDone = imeActionDone;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    /**
     * If min is set above max, mode 12 rejects every number, because one of its two tests always
     * fails.
     */
    public void setMin(int minValue) {
        this.minValue = minValue;
    }

    public int getRegexType() {
        return regexType;
    }

    public void setRegexType(int regexType) {
        this.regexType = regexType;
    }

    public void setMax(int maxValue) {
        this.maxValue = maxValue;
    }
}
