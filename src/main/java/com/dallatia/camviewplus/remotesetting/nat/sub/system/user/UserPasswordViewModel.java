/*
 * Holds the state of the password form for one device user, validates it, and saves it through
 * UserRepository, which has to be set before anything else runs. On each resume the account rule
 * is loaded and UPDATE_UI is sent. The fragment answers that with generateItemList and then feeds
 * every edit back through the setters. Saving takes two steps: checkPassword validates the new
 * password locally, and onSave then checks the entered current password against the device's
 * stored one before calling savePassword. The response code is turned into a ViewEvent for the
 * fragment.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.common.security.CipherFactory;
import com.dallatia.common.security.exception.AesCryptoException;
import com.dallatia.network.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UserPasswordViewModel extends BaseUserViewModel {

    /**
     * These event type strings are matched by the fragment's showView.
     */
    static final String UPDATE_UI = "updateUI";
    static final String ORIGIN_PASSWORD_INCORRECTLY = "originPasswordIncorrectly";
    static final String PASSWORD_TWICE_INCORRECTLY = "passwordTwiceIncorrectly";
    static final String PASSWORD_LENGTH_ERR = "passwordLengthErr";
    static final String PASSWORD_NULL = "passwordNull";

    /**
     * These four events come from save responses or from local checks, and they carry a message
     * string as their data.
     */
    static final String PWD_WEAK_RULE = "pwd_weak_rule";
    static final String PWD_ERR = "pwd_err";
    static final String USERNAME_REPEATED = "username_repeated";
    static final String USERNAME_PASSWORD_SAME = "username_password_same";

    /**
     * This stays null until the fragment's password dialog returns a value.
     */
    private String originPassword;
    /**
     * The new and confirm passwords start non-null, so checkPassword can read their length before
     * any edit.
     */
    private String newPassword = "";
    private String confirmPassword = "";
    /**
     * This stays null until the username item first sends its value to the fragment.
     */
    private String userName;
    private boolean enabled;
    /**
     * Set when the account rule loads. It is used as the message when a save fails with
     * pwd_weak_rule.
     */
    private String errorMessage;
    private UserRepository userRepository;

    private final MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();
    private EditItem userNameEditItem;
    private PasswordEditItem newPasswordTipItem;
    private ConfirmEditItem confirmPasswordItem;
    private SwitchItem userEnableItem;
    private PasswordStrengthItem passwordStrengthItem;

    private void onAccountRuleLoaded(String pwdRule) throws Exception {
        // When the device sends no rule, the stored text falls back to a generic string resource.
        if (pwdRule == null) {
            pwdRule = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_TOO_WEAK);
        }
        errorMessage = pwdRule;
        // This is the signal for the fragment to build the item list, so the rule message is in
        // place before any save can happen.
        setViewEvent(new ViewEvent(UPDATE_UI));
    }

    public void generateItemList() {
        // A user with no info is treated as disabled.
        enabled = userRepository.getUserInfo() != null && userRepository.getUserInfo().isUserEnable();
        List<MultiItemEntity> data = new ArrayList<>();
        SwitchItem switchItem = new SwitchItem(-1, StringUtils.getString(R.string.IDS_ENABLE));
        switchItem.getLabelValue().setValue(enabled);
        userEnableItem = switchItem;
        // The switch is always created and stored, but it is listed only for keys other than
        // "ADMIN". The fragment still observes it, so setEnable still gets its initial value.
        if (!"ADMIN".equals(userRepository.getCurrentUserKey())) {
            data.add(switchItem);
        }

        EditItem usernameItem = new EditItem(0, StringUtils.getString(R.string.IDS_USERNAME));
        // The editable fields are locked while the user is disabled, and setEnable updates them
        // later.
        usernameItem.getDisable().setValue(!enabled);
        usernameItem.getLabelValue().setValue(userRepository.getCurrentUserName() != null ? userRepository.getCurrentUserName() : "");
        userNameEditItem = usernameItem;
        data.add(usernameItem);

        PasswordEditItem newPasswordItem = new PasswordEditItem(2, StringUtils.getString(R.string.IDS_PASSWORD));
        int maxLen = userRepository.getPasswordMaxLen();
        int minLen = userRepository.getPasswordMinLen();
        newPasswordItem.getDisable().setValue(!enabled);
        // Input is capped at maxLen. The hint states the whole range, for example 6 to 16.
        newPasswordItem.setInputLength(maxLen);
        newPasswordItem.setTipsText(StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE, minLen, maxLen));
        newPasswordTipItem = newPasswordItem;
        data.add(newPasswordItem);

        // Its select count is driven by updatePasswordStrength.
        PasswordStrengthItem passwordStrengthItem = new PasswordStrengthItem(3, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_STRENGTH));
        this.passwordStrengthItem = passwordStrengthItem;
        data.add(passwordStrengthItem);

        ConfirmEditItem confirmPasswordItem = new ConfirmEditItem(2, StringUtils.getString(R.string.IDS_CONFIRM));
        confirmPasswordItem.getDisable().setValue(!enabled);
        confirmPasswordItem.setInputLength(maxLen);
        this.confirmPasswordItem = confirmPasswordItem;
        data.add(confirmPasswordItem);


        // Setting the value makes the fragment's observer hand the new list to the adapter.
        itemList.setValue(data);
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return itemList;
    }

    public ConfirmEditItem getConfirmPasswordItem() {
        return confirmPasswordItem;
    }

    public EditItem getUserNameEditItem() {
        return userNameEditItem;
    }

    public PasswordEditItem getNewPasswordTipItem() {
        return newPasswordTipItem;
    }

    public SwitchItem getUserEnableItem() {
        return userEnableItem;
    }

    @Override
    public void onResume(@NonNull @io.reactivex.annotations.NonNull LifecycleOwner owner) {
        // Every resume reloads the rule and sends UPDATE_UI again. The list is then rebuilt from
        // repository values, which replaces any unsaved edits.
        userRepository.getAccountRule()
                .subscribe(rule -> {
                    onAccountRuleLoaded(rule);
                });
    }

    private void onSavePasswordResult(BaseResponse baseResponse) throws Exception {
        // Loading is dismissed first, so it ends for every outcome.
        dismissLoading();

        ViewEvent event;
        // A "success" result wins. Otherwise the error code picks the event, and any other code
        // becomes "saveFailed".
        if ("success".equals(baseResponse.getResult())) {
            event = new ViewEvent<>("saveSuccess");
        } else if ("pwd_weak_rule".equals(baseResponse.getErrorCode())) {
            // The message is errorMessage, which stays null if the account rule has not loaded
            // yet.
            event = new ViewEvent<>(PWD_WEAK_RULE, errorMessage);
        } else if ("pwd_repeated".equals(baseResponse.getErrorCode())) {
            event = new ViewEvent<>(PWD_ERR, StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_REPEATED));
        } else if ("username_repeat".equals(baseResponse.getErrorCode())) {
            event = new ViewEvent<>(USERNAME_REPEATED, StringUtils.getString(R.string.IDS_SETTINGS_USER_NAME_EXIST));
        } else {
            event = new ViewEvent<>("saveFailed");
        }

        setViewEvent(event);
    }

    /**
     * Returns true only when the entered current password equals the device's stored password once
     * decrypted. On failure it posts PASSWORD_NULL with a message, or ORIGIN_PASSWORD_INCORRECTLY.
     */
    private boolean checkOriginPassword() {
        ViewEvent viewEvent = null;
        if (originPassword == null || originPassword.length() == 0) {
            // 如果未输入原始密码，则不执行保存
            viewEvent = new ViewEvent<>(PASSWORD_NULL, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP));
        } else {

            String encryptedPassword = userRepository.getRsDevice().getModel().getEncryptedPassword();
            String devicePassword = "";
            try {
                // A decryption failure is only printed. The comparison below still runs.
                devicePassword = CipherFactory.getCipher(DallaTiaApplication.getInstance()).decrypt(encryptedPassword);
            } catch (AesCryptoException e) {
                e.printStackTrace();
            }
            if (!originPassword.equals(devicePassword)) {
                viewEvent = new ViewEvent<>(ORIGIN_PASSWORD_INCORRECTLY);
            } else {
                return true;
            }
        }

        setViewEvent(viewEvent);

        return false;
    }

    public void onSave() {
        // The save goes ahead only when the current password check passes. The request is
        // asynchronous, and its result arrives in onSavePasswordResult.
        if (!checkOriginPassword()) return;
        showLoading();
        userRepository.savePassword(enabled, newPassword, originPassword, userName)
                .subscribe(this::onSavePasswordResult, throwable -> {
                    dismissLoading();
                    setViewEvent(new ViewEvent<>("saveFailed"));
                });
    }

    /**
     * The checks run in order: empty, equal to the username, out of range, then mismatch with the
     * confirmation. With a range of 6 to 16, "abc" gives PASSWORD_LENGTH_ERR, and "abcdef" with
     * the confirmation "abcdeg" gives PASSWORD_TWICE_INCORRECTLY. Only the first failure is
     * reported.
     */
    public boolean checkPassword() {

        // If the user is disabled, save directly
        if (!enabled) return true;

        ViewEvent viewEvent;
        int maxLen = userRepository.getPasswordMaxLen();
        int minLen = userRepository.getPasswordMinLen();

        if (newPassword.length() == 0) {
            viewEvent = new ViewEvent<>(PASSWORD_NULL, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP));
        } else if (userName.equals(newPassword)) {
            viewEvent = new ViewEvent<>(USERNAME_PASSWORD_SAME, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_USERNAME_PASSWORD_SAME_TIP));
        } else if (newPassword.length() < minLen || newPassword.length() > maxLen) {
            viewEvent = new ViewEvent<>(PASSWORD_LENGTH_ERR, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE, minLen, maxLen));
        } else if (!newPassword.equals(confirmPassword)) {
            // 如果输入的两次密码不一致，则不执行保存
            viewEvent = new ViewEvent<>(PASSWORD_TWICE_INCORRECTLY);
        } else {
            return true;
        }
        setViewEvent(viewEvent);

        return false;
    }

    public void setConfirmPassword(String confirmPassword) {
        // The confirmation is stripped the same way as the new password, so the equality check in
        // checkPassword compares stripped text.
        this.confirmPassword = PasswordHelper.removeChinese(confirmPassword);
    }

    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * This must be called after generateItemList, because the items are null until then. It locks
     * or unlocks the three editable fields together.
     */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        userNameEditItem.getDisable().setValue(!enabled);
        newPasswordTipItem.getDisable().setValue(!enabled);
        confirmPasswordItem.getDisable().setValue(!enabled);
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = PasswordHelper.removeChinese(newPassword);
    }

    public void setOriginPassword(String originPassword) {
        this.originPassword = originPassword;
    }

    public void setUserName(String username) {
        this.userName = username;
    }

    /**
     * The strength is computed from the stripped text, so it matches what setNewPassword stores.
     */
    public void updatePasswordStrength(String newPassword) {
        newPassword = PasswordHelper.removeChinese(newPassword);
        int strength = PasswordHelper.getPasswordStrength(newPassword);
        passwordStrengthItem.getSelectCount().setValue(strength);
    }

    /**
     * These strength levels are ordered from NONE at -1 up to VERY_STRONG at 4.
     */
    public static class PasswordStrength {
        public static final int NONE = -1;
        public static final int VERY_WEAK = 0;
        public static final int WEAK = 1;
        public static final int MEDIUM = 2;
        public static final int STRONG = 3;
        public static final int VERY_STRONG = 4;
    }
}
