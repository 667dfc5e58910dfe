/*
 * Shows two non-cancellable, two-button message dialogs on a settings screen, one after a failed
 * data query and one for unsaved changes. Each button first dismisses the dialog and then hands
 * the choice to the caller's callback, so the callback runs with the dialog already gone.
 */
package com.dallatia.camviewplus.remotesetting.common;

import android.app.Activity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;

public class SettingsDialogs {

    public interface SaveChangeCallback {
        void onSave();

        void onUnSave();
    }

    public interface QueryErrorCallback {
        void onRefresh();

        void onExit();
    }

    public static void showQueryExceptionTipsDialog(Activity mActivity, QueryErrorCallback callback) {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(mActivity);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.ABOUT_ALERTOR_TITLE))
            .setMessage(R.string.ALERT_QUERY_DATA_FAILED)
            .setCancelable(false)
            .addAction(0, R.string.REMOTESETTING_REFRESH, 0, (dialog, index) -> {
                dialog.dismiss();
                callback.onRefresh();
            }).setLeftAction(R.string.BASESTATION_EXIT, 2, (dialog, index) -> {
                dialog.dismiss();
                callback.onExit();
            });
        builder.show();
    }


    public static void showSaveTipsDialog(Activity mActivity, SaveChangeCallback callback) {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(mActivity);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.IDS_WARNING))
            .setMessage(R.string.IDS_DATA_CHANGE)
            .setCancelable(false)
            .addAction(0, R.string.IDS_SAVE, 0, (dialog, index) -> {
                dialog.dismiss();
                callback.onSave();
            }).setLeftAction(R.string.IDS_DONT_SAVE, 2, (dialog, index) -> {
                dialog.dismiss();
                callback.onUnSave();
            });
        builder.show();
    }


}
