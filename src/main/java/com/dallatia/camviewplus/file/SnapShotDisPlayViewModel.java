/*
 * Backs a paging viewer of captured files: it loads the file list, tracks the shown page, and acts
 * on the current item by saving it to the gallery, deleting it after confirmation, sharing a
 * renamed copy, or rotating its PhotoView. The constructor registers this object as the
 * ViewPager's page listener, and onPageSelected keeps currentPosition in step and resets the
 * rotation. initData should run before the actions, since each action reads fileItems by page
 * index. Gallery saves run on an IO thread and report through saveInProgress and toasts.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.MediaFileUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayViewModel implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    private Context context;

    /**
     * Updated only by onPageSelected; addFileToGallery reads it, while delete and share ask the
     * pager directly.
     */
    public int currentPosition;

    /**
     * Set only when the full list is loaded; the selected-files path leaves it unchanged.
     */
    public int fileCount;

    private List<FileItemData> fileItems = new ArrayList<>();

    /**
     * True while a gallery save is running, false once it delivers a result, fails or completes.
     */
    public MutableLiveData<Boolean> saveInProgress = new SingleLiveEvent<>();

    private SnapShotDisPlayActivity.ImagePagerAdapter imagePagerAdapter;

    /**
     * Cumulative rotation of the current page in degrees; it is never wrapped, so four right turns
     * give 360.
     */
    private float rotationDegrees;
    private float screenWidth;
    private float drawableWidthScale;
    private float drawableHeightScaled;
    private float fitWidthScale;
    private float viewHeightScale;
    private float fitScale;


    public SnapShotDisPlayViewModel(Context context, ViewPager viewPager, SnapShotDisPlayActivity.ImagePagerAdapter imagePagerAdapter) {
        this.viewPager = viewPager;
        this.context = context;
        this.imagePagerAdapter = imagePagerAdapter;
        rotationDegrees = 0f;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Zoom for a page turned a quarter turn. Fitted to screen width, the image's on-screen height
     * is intrinsic height divided by (intrinsic width / screen width); after turning, that height
     * lies across the screen, so the zoom is the smaller of what stretches it to screen width and
     * what keeps the screen-wide side inside the view height. E.g. 1920x1080 on a 1080-wide,
     * 1600-tall view: shown height 607.5, 1080/607.5 ≈ 1.78 versus 1600/1080 ≈ 1.48, giving 1.48.
     * Needs a drawable on the view.
     */
    private float getScale(PhotoView currentView) {
        drawableWidthScale = currentView.getDrawable().getIntrinsicWidth() / screenWidth;
        drawableHeightScaled = currentView.getDrawable().getIntrinsicHeight() / drawableWidthScale;
        fitWidthScale = screenWidth / drawableHeightScaled;
        viewHeightScale = currentView.getHeight() / screenWidth;
        fitScale = Math.min(fitWidthScale, viewHeightScale);
        return fitScale;
    }

    public void addFileToGallery() {
        // Stops on an empty list or a position past its end.
        if (fileItems == null || fileItems.size() <= currentPosition) {
            return;
        }

        // A null external cache path is treated as no usable storage.
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        FileItemData fileItemData = fileItems.get(currentPosition);
        // Gallery name is device_channel_stamp.type, built from the item's fields.
        String fileName = fileItemData.getDeviceName() + "_" + fileItemData.getChannelName() + "_" + fileItemData.stamp.get() + "." + fileItemData.fileType.get();
        // The copy runs on Schedulers.io() while results are observed on the main thread, where
        // LiveData setValue and toasts must be called.
        MediaFileUtil.addFileToGallery(context, fileItemData.filePath.get(), fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        saveInProgress.setValue(true);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        saveInProgress.setValue(false);
                        // A false or null result both count as failure.
                        ToastUtils.showLong(Boolean.TRUE.equals(value) ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveInProgress.setValue(false);
                        ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {
                        saveInProgress.setValue(false);
                    }
                });
    }


    public void deleteFile() {
        // Uses the pager's current item rather than currentPosition.
        if (fileItems == null || fileItems.size() <= viewPager.getCurrentItem()) return;
        FileItemData fileItem = fileItems.get(viewPager.getCurrentItem());
        DialogBuilder<CustomDialog.MessageDialogBuilder> messageDialogBuilder = new CustomDialog.MessageDialogBuilder(context);
        messageDialogBuilder.setTitle(R.string.FILE_ALERTOR_TITLE)
                .setMessage(R.string.FILE_ALERTOR_CONTENT)
                .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int position) {
                        // The entry leaves the list and the adapter is refreshed before the file
                        // itself is deleted.
                        fileItems.remove(fileItem);
                        viewPager.getAdapter().notifyDataSetChanged();
                        MediaFileUtils.deleteFile(fileItem);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int position) {
                                dialog.dismiss();
                            }
                        });
        messageDialogBuilder.show();
    }

    public List<FileItemData> getFileList() {
        return fileItems;
    }

    /**
     * A null list loads every stored file and sets fileCount; otherwise the given paths replace
     * the list's contents, each wrapped in a FileItemData.
     */
    public void initData(ArrayList<String> selectedFileList) {
        if (selectedFileList == null) {
            fileItems = MediaFileUtils.loadFiles();
            fileCount = fileItems.size();
        } else {
            fileItems.clear();
            for (String file : selectedFileList) {
                FileItemData fileItemData = new FileItemData(file);
                fileItems.add(fileItemData);
            }
        }
    }


    /**
     * Turns the current page 90 degrees counter-clockwise; odd quarter turns such as -90 or -270
     * zoom by getScale, while -180 or 0 leave remainder 0 and reset the scale to 1.
     */
    public void leftRotate() {
        // getCurrentView must return the page on screen for the rotation to land on it.
        PhotoView currentView = imagePagerAdapter.getCurrentView().findViewById(R.id.photo_view);
        rotationDegrees -= 90f;
        currentView.setRotationTo(rotationDegrees);
        if (rotationDegrees % 180 != 0 && rotationDegrees != 0) {
            currentView.setScale(getScale(currentView), true);
        } else {
            currentView.setScale(1f, true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Each newly selected page starts from zero rotation.
        rotationDegrees = 0f;
        currentPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Mirror of leftRotate, adding 90 per call: 90 zooms by getScale, 180 returns to scale 1.
     */
    public void rightRotate() {
        PhotoView currentView = imagePagerAdapter.getCurrentView().findViewById(R.id.photo_view);
        rotationDegrees += 90f;
        currentView.setRotationTo(rotationDegrees);
        if (rotationDegrees % 180 != 0 && rotationDegrees != 0) {
            currentView.setScale(getScale(currentView), true);
        } else {
            currentView.setScale(1f, true);
        }

    }

    /**
     * Copies the current file into SHARE_FILE_DIR under the device_channel_stamp.type name, then
     * offers it through a chooser as a content URI.
     */
    public void shareFile() {
        // An empty list shows a notice, whereas an out-of-range page below returns silently.
        if (fileItems.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }

        if (viewPager.getCurrentItem() >= fileItems.size()) {
            return;
        }
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        FileItemData fileItemData = fileItems.get(viewPager.getCurrentItem());
        String fileName = LanguageUtils.SHARE_FILE_DIR + fileItemData.getDeviceName() + "_" + fileItemData.getChannelName() + "_" + fileItemData.stamp.get() + "." + fileItemData.fileType.get();
        FileUtils.copy(fileItemData.filePath.get(), fileName);
        Intent intent = new Intent();
        // MIME type is a wildcard picked by whether the item is a video or an image.
        intent.setType(fileItemData.isVideoFile() ? "video/*" : "image/*");
        // NEW_TASK lets the chooser start from a non-Activity context; the read grant lets the
        // receiving app open the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File newFile = new File(fileName);
        Uri contentUri = MediaFileUtil.getShareFileUri(context, newFile);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.FILE_SHARE)));
    }


}
