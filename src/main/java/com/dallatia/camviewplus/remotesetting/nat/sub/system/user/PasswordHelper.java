package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.app.Activity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;

/** Password input rules and dialogs of the user password page. */
public final class PasswordHelper {

    public interface PasswordInputCallback {
        void onInput(String password);
    }

    private PasswordHelper() {
    }

    /** Drops CJK characters, which the device cannot take in a password. */
    public static String removeChinese(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[\\u4e00-\\u9fa5]", "");
    }

    /**
     * NONE for an empty password; else one step per kind of character used (lower case, upper
     * case, digit, other), one more for 8 characters or longer, from VERY_WEAK up to VERY_STRONG.
     */
    public static int getPasswordStrength(String password) {
        if (password == null || password.isEmpty()) {
            return UserPasswordViewModel.PasswordStrength.NONE;
        }
        boolean lower = false, upper = false, digit = false, other = false;
        for (char c : password.toCharArray()) {
            if (c >= 'a' && c <= 'z') lower = true;
            else if (c >= 'A' && c <= 'Z') upper = true;
            else if (c >= '0' && c <= '9') digit = true;
            else other = true;
        }
        int kinds = (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        int strength = kinds - 1 + (password.length() >= 8 ? 1 : 0);
        return Math.min(strength, UserPasswordViewModel.PasswordStrength.VERY_STRONG);
    }

    /** Asks for the current password of the device before a save. */
    public static void showPasswordInputDialog(Activity activity, PasswordInputCallback callback) {
        new CustomDialog.EdiTextListenerDialogBuilder.Builder(activity)
                .setTitle(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP)
                .setConfirm(R.string.IDS_SAVE)
                .setListener((dialog, content) -> callback.onInput(content))
                .show();
    }

    /** Shows the device's password rule after it refused a password as too weak. */
    public static void showPasswordTipDialog(Activity activity, String tip) {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(activity);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.IDS_WARNING))
                .setMessage(tip)
                .addAction(0, R.string.IDS_CONFIRM, 0, (dialog, index) -> dialog.dismiss());
        builder.show();
    }
}
