/*
 * Singleton source of photos from the device's shared image store, backing a pick-and-select
 * screen. loadAllAlbumImage queries the media store off the main thread and keeps only images
 * whose album is named "Camera" or "images". It wraps each in a view model and replaces models
 * through setList, which also clears the selection. It then sends an InitDataFinished Intent to
 * the caller's consumer on the main thread. checkAlbumFile toggles an item and keeps
 * checkAlbumFileSet in step with the checked thumbnail paths; the getters hand out both shared
 * lists directly.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;
import com.dallatia.camviewplus.model.data.DataSource;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public enum AlbumRepostiory implements DataSource<AlbumFileItemViewModel> {
    INSTANCE;
    private static final String TAG = AlbumRepostiory.class.getSimpleName();


    /**
     * Column order matters: queryImageFile reads by index, so DATA must stay column 0 and SIZE
     * column 6; reordering this array assigns values to the wrong fields.
     */
    private static final String[] STORE_IMAGES = {
            MediaStore.Images.Media.DATA,                //图片的绝对路径
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED, //图片添加日期
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.SIZE
    };


    List<AlbumFileItemViewModel> models = new ArrayList<>();
    /**
     * Thumbnail paths of checked items, without duplicates, in the order they were checked.
     */
    ArrayList<String> checkAlbumFileSet = new ArrayList<>();

    private List<AlbumFile> queryImageFile(Context context) {
        //BUCKET_DISPLAY_NAME是相册的名字
        Cursor cursor = context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, null, null, null);
        List<AlbumFile> imageList = new ArrayList<>();
        // A null cursor yields an empty list, which loadAllAlbumImage treats as no photos.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucketName = cursor.getString(1);
                String mimeType = cursor.getString(2);
                long addDate = cursor.getLong(3);
                float latitude = cursor.getFloat(4);
                float longitude = cursor.getFloat(5);
                long size = cursor.getLong(6);

                AlbumFile album = new AlbumFile();
                album.setMediaType(1);
                album.setPath(path);
                album.setBucketName(bucketName);
                album.setMimeType(mimeType);
                album.setAddDate(addDate);
                album.setLatitude(latitude);
                album.setLongitude(longitude);
                album.setSize(size);

                imageList.add(album);
            }
            cursor.close();
        }
        return imageList;
    }


    public void checkAlbumFile(AlbumFileItemViewModel item) {
        if (item != null) {
            // A checked item is unchecked and its path removed. An unchecked one is checked and
            // its path appended only if absent, so toggling A, B, A leaves [B].
            if (item.obserCheck.get()) {
                item.obserCheck.set(false);
                checkAlbumFileSet.remove(item.obserThumbPath.get());
            } else {
                item.obserCheck.set(true);
                if (!checkAlbumFileSet.contains(item.obserThumbPath.get()))
                    checkAlbumFileSet.add(item.obserThumbPath.get());
            }
        }
    }

    public ArrayList<String> getCheckAlbumFileSet() {
        return checkAlbumFileSet;
    }

    @Override
    public List<AlbumFileItemViewModel> getList() {
        return models;
    }

    /**
     * Nothing runs unless consumer is non-null: the Observable is cold, so the query starts only
     * on subscribe. The query and filtering run on the io scheduler, and the Intent arrives on the
     * main thread.
     */
    public void loadAllAlbumImage(final Context context, Consumer<Intent> consumer) {
        Observable observable = Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> observableEmitter) throws Exception {
                List<AlbumFile> albumFiles = queryImageFile(context);

                List<AlbumFileItemViewModel> list = new ArrayList<>();
                for (int position = 0; position < albumFiles.size(); position++) {
                    AlbumFile currentFile = albumFiles.get(position);
                    if (currentFile != null) {
                        LogUtils2.e(TAG, "===============>> " + currentFile.getBucketName());
                        // Bucket names are compared exactly and case-sensitively; a photo in an
                        // album named "camera" is dropped.
                        if ("Camera".equals(currentFile.getBucketName()) || "images".equals(currentFile.getBucketName())) {
                            list.add(new AlbumFileItemViewModel(currentFile, 0));
                        }
                    }
                }
                // The shared models list is replaced here on the io thread, before the main-thread
                // notification is sent.
                setList(list);
                observableEmitter.onNext(new Intent(RSDefine.ActionEventType.InitDataFinished.getValue()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (consumer != null) {
            observable.subscribe(consumer);
        }
    }

    @Override
    public void setList(List<AlbumFileItemViewModel> list) {
        // Selections refer to the previous list, so they are dropped whenever the list is
        // replaced.
        checkAlbumFileSet.clear();
        models.clear();
        models.addAll(list);
    }

}
