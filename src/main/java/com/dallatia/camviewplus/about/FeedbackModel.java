/*
 * Drives the feedback form. Observable fields hold the user's entries and the hint texts, and one
 * shared property callback enables submit only when name, contact, details and devices are all
 * non-empty. sendEmail turns the entries into a plain-text message, and feedBackApp zips the two
 * log files on a background scheduler while a non-cancelable progress dialog is shown, then on the
 * main thread opens an email composer with the message and the archive attached. initData must run
 * before the form is used, since it registers the callback that onDestroy removes; the device list
 * comes from a picker started with request code 1.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.feedbackbean.FeedbackDeviceBean;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.MediaFileUtil;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FeedbackModel extends LifecycleViewModel {
    private static final String PLATFORM = "Android";

    /**
     * Filled by initData with one "name : id" line per chosen device; it is also one of the four
     * fields the submit check reads.
     */
    public final ObservableField<String> devices = new ObservableField<>();
    public final ObservableField<String> fullName = new ObservableField<>();
    public final ObservableField<String> contact = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> placePurchase = new ObservableField<>();
    public final ObservableField<String> feedback = new ObservableField<>();
    public final ObservableField<String> phoneModel = new ObservableField<>();
    public final ObservableField<String> fullNameHint = new ObservableField<>();
    public final ObservableField<String> emailHint = new ObservableField<>();
    public final ObservableField<String> detailsHint = new ObservableField<>();
    public final ObservableField<String> devicesHint = new ObservableField<>();
    public final ObservableField<Integer> hintVisibility = new ObservableField<>(View.VISIBLE);
    public final ObservableField<Integer> tipVisibility = new ObservableField<>(View.GONE);
    /**
     * Starts false and is recomputed by propertyChangedCallback whenever one of the four watched
     * fields changes.
     */
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);

    private Activity activity;
    private Disposable disposable;
    private List<FeedbackDeviceBean> feedbackDevices;
    private ProgressDialog compressDialog;

    public FeedbackModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * If the dialog exists but is not showing, the instance is kept for reuse; when it is showing,
     * it is dismissed and dropped so the next showCompressDialog builds a new one.
     */
    private void dismissCompressDialog() {
        if (null == compressDialog) {
            return;
        }

        if (compressDialog.isShowing()) {
            compressDialog.dismiss();
            compressDialog = null;
        }
    }

    private void feedBackApp(String text) {
        final File logCallBack = new File(LanguageUtils.CALLBACK_LOG_PATH);
        final File logDevices = new File(LanguageUtils.DEVICES_LOG_PATH);
        final String zipDir = LanguageUtils.FEEDBACK_ZIP_DIR;
        // The archive name joins the AppUtils.getAppName() value, the platform and today's date with its dashes
        // removed, so a date written as YYYY-MM-DD becomes YYYYMMDD in the name.
        final String zipName = AppUtils.getAppName() + "_" + PLATFORM + "_" + TimeUtils.getNowDay().replace("-", "");
        final String zipPath = zipDir + zipName + ".zip";
        // Matches by the same prefix and the .zip suffix only, so it also matches archives named
        // with earlier dates, not just today's.
        final FileFilter zipFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.getName().endsWith(".zip") && pathname.getName().startsWith(AppUtils.getAppName());
            }
        };

        // The subscribe body runs on the Schedulers.io() scheduler, and the Observer runs on the main
        // thread, where the dialog, toast and activity calls must happen.
        io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                // remove earlier feedback archives
                FileUtils.deleteFilesInDirWithFilter(zipDir, zipFilter);
                // Runs before the log files are checked and zipped; moving it after the zip call
                // would archive the logs as they were before the flush.
                LogUtils2.appenderFlush();

                try {
                    List<File> fileList = new ArrayList<>();
                    // A missing log file is skipped, so the archive may hold one file or none.
                    if (logCallBack.exists()) fileList.add(logCallBack);
                    if (logDevices.exists()) fileList.add(logDevices);

                    ZipUtils.zipFiles(fileList, new File(zipPath));
                    // Only onComplete or onError is emitted, never onNext, so all success handling
                    // lives in onComplete.
                    e.onComplete();
                } catch (IOException e1) {
                    e.onError(e1);
                    e1.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onComplete() {
                        dismissCompressDialog();
                        // The matching archives are listed again after zipping, and the first
                        // entry of this listing is the one attached below.
                        List<File> fileList = FileUtils.listFilesInDirWithFilter(zipDir, zipFilter);

                        // The selector limits the app choice to apps that handle mailto:, while
                        // the ACTION_SEND intent carries the extras and the attachment.
                        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                        selectorIntent.setData(Uri.parse("mailto:"));

                        Intent i = new Intent(android.content.Intent.ACTION_SEND);
                        i.putExtra(android.content.Intent.EXTRA_EMAIL, ProductRegistry.INSTANCE.getFeedbackEmail());
                        // The two %s placeholders join PLATFORM and the AppUtils.getAppName() value with no
                        // space between them.
                        String subject = String.format("%s%s Version: %s(%s)", PLATFORM, AppUtils.getAppName(), "3.0.3", "build001");
                        i.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                        i.putExtra(android.content.Intent.EXTRA_TEXT, activity.getResources().getString(R.string.ABOUT_FEEDBACK_EXT_ISSUE) + "\n" + text);
                        i.setSelector(selectorIntent);
                        if (fileList != null) {
                            i.putExtra(Intent.EXTRA_STREAM, MediaFileUtil.getShareFileUri(activity, fileList.get(0)));
                        }
                        // Lets the receiving email app read the content URI of the shared archive.
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // From Android 11 (API 30) package visibility can make resolveActivity
                        // return null, so the launch is tried directly and a missing email app is
                        // only logged; older versions check resolution first and skip the launch
                        // if nothing matches.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            try {
                                // Request code 2 identifies the email launch in the activity's
                                // result handling; the device picker uses 1.
                                activity.startActivityForResult(i,2);
                            } catch (ActivityNotFoundException e) {
                                LogUtils2.e("TAG","no email app to feed back");
                            }
                        } else {
                            if (i.resolveActivity(activity.getPackageManager()) != null) {
                                ActivityUtils.startActivityForResult(activity, i, 2);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // compression failed, remove the archives
                        FileUtils.deleteFilesInDirWithFilter(zipDir, zipFilter);
                        // The toast is shown before the dialog is dismissed, so the dialog is
                        // closed on both the success and the failure path.
                        ToastUtils.showShort(R.string.ABOUT_FEEDBACK_COMPRESSED_FAILED);
                        dismissCompressDialog();
                    }

                    @Override
                    public void onNext(Object value) {

                    }

                    @Override
                    public void onSubscribe(Disposable arg0) {
                        disposable = arg0;
                        // sendEmail has already shown the dialog; this second call reuses the same
                        // instance and calls show again.
                        showCompressDialog();
                    }
                });
    }

    /**
     * Unlike a trimmed check, text made only of spaces counts as filled.
     */
    private boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    private void showCompressDialog() {
        if (null == compressDialog) {
            compressDialog = new ProgressDialog(activity);
            compressDialog.setCancelable(false);
        }
        compressDialog.show();
    }

    Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable evt, int n) {
            // The callback ignores which field changed and re-reads all four; for example, with
            // name, contact and details filled but no device chosen, devices is null and submit
            // stays disabled.
            boolean enabled = !(isEmpty(fullName.get()) || isEmpty(contact.get()) || isEmpty(feedback.get()) || isEmpty(devices.get()));
            submitEnabled.set(enabled);
        }
    };

    public void btnDone() {

        if (activity != null) {
            activity.finish();
        }
    }

    public void initData(List<FeedbackDeviceBean> deviceBeanList) {
        this.feedbackDevices = deviceBeanList;
        // The trailing asterisk marks the four required entries, which are the same four fields
        // the submit check reads.
        devicesHint.set(activity.getString(R.string.ABOUT_FEEDBACK_HINT_SELECT_DEVICES) + "*");
        fullNameHint.set(activity.getString(R.string.ABOUT_FEEDBACK_HINT_FULL_NAME) + "*");
        emailHint.set(activity.getString(R.string.ABOUT_FEEDBACK_HINT_EMAIL_ADDRESS) + "*");
        detailsHint.set(activity.getString(R.string.ABOUT_FEEDBACK_HINT_DETAILS) + "*");
        // The callbacks are added before devices is set below, so setting the initial device text
        // already runs the submit check.
        devices.addOnPropertyChangedCallback(propertyChangedCallback);
        fullName.addOnPropertyChangedCallback(propertyChangedCallback);
        contact.addOnPropertyChangedCallback(propertyChangedCallback);
        feedback.addOnPropertyChangedCallback(propertyChangedCallback);
        if (deviceBeanList != null && deviceBeanList.size() > 0) {
            // Each device becomes "name : id" followed by a newline, so two devices A with id 1
            // and B with id 2 give "A : 1\nB : 2\n".
            StringBuffer devList = new StringBuffer();
            for (FeedbackDeviceBean deviceBean : deviceBeanList) {
                String devName = deviceBean.getName();
                String devID = deviceBean.getId();
                devList.append(devName);
                devList.append(" : ");
                devList.append(devID);
                devList.append("\n");
            }
            devices.set(devList.toString());
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes the same callback instance that initData added, so the fields stop holding a
        // reference to this model.
        devices.removeOnPropertyChangedCallback(propertyChangedCallback);
        fullName.removeOnPropertyChangedCallback(propertyChangedCallback);
        contact.removeOnPropertyChangedCallback(propertyChangedCallback);
        feedback.removeOnPropertyChangedCallback(propertyChangedCallback);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void onItemClick() {
        Intent intent = new Intent(activity, FeedbackDeviceActivity.class);
        // Request code 1 marks the device picker, whose result carries the chosen devices under
        // the key sendInfo.
        ActivityUtils.startActivityForResult(activity, intent, 1);
    }

    public void sendEmail() {
        // The dialog appears before the text is built, and feedBackApp dismisses it when zipping
        // ends, whether it succeeds or fails.
        showCompressDialog();

        StringBuffer sb = new StringBuffer();
        // Required fields are appended as they are; the optional phone number, place of purchase
        // and phone model print as empty rather than as null when unset.
        sb.append("Contact : " + contact.get() + "\n");
        sb.append("Devices: \n" + devices.get() + "\n");
        sb.append("Feedback : " + feedback.get() + "\n");
        sb.append("\n");
        sb.append("Full name : " + fullName.get() + "\n");
        sb.append("Phone number : " + (phoneNumber.get() == null ? "" : phoneNumber.get()) + "\n");
        sb.append("Place purchase : " + (placePurchase.get() == null ? "" : placePurchase.get()) + "\n");
        sb.append("Phone model : " + (phoneModel.get() == null ? "" : phoneModel.get()) + "\n");

        feedBackApp(sb.toString());
    }
}
