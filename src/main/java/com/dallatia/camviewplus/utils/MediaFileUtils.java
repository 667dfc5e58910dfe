/*
 * Lists capture files from two media folders through one shared name filter and wraps each one as
 * FileItemData. loadFiles then sorts them newest first on the caller's thread. The delete methods
 * only schedule work on the RxJava IO scheduler and return before any file is removed.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.model.data.FileItemData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaFileUtils {

    /**
     * A match needs two groups of digits, %^%, any text and %^%, then digits and a .png, .jpg,
     * .mp4 or .avi extension, for example 12%^%a%^%34%^%b%^%5678.jpg.
     */
    private static final String FILE_NAME_REGEX = "^(\\d+%\\^%.+%\\^%){2}\\d+(\\.png|\\.jpg|\\.mp4|\\.avi)$";

    private static final File primaryDir = new File(LanguageUtils.PRIMARY_MEDIA_PATH);
    private static final File secondaryDir = new File(LanguageUtils.SECONDARY_MEDIA_PATH);

    // accepts non-empty regular files whose names match FILE_NAME_REGEX
    private static FileFilter mediaFileFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.length() != 0 && !file.isDirectory() && RegexUtils.isMatch(FILE_NAME_REGEX, file.getName());
        }
    };

    public static void deleteFile(FileItemData item) {
        // Video items also lose their cover image. The work runs later on the IO scheduler, so the
        // file may still exist when this returns.
        Observable.just(1).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                FileUtils.delete(item.filePath.get());
                if (item.isVideoFile()) {
                    FileUtils.delete(item.coverPath.get());
                }
            }
        });
    }

    public static void deleteFileList(List<FileItemData> list) {
        // The list is iterated on the IO thread after this method returns, so whatever it holds at
        // that point is what gets deleted.
        Observable.just(1).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                for (FileItemData item : list) {
                    FileUtils.delete(item.filePath.get());
                    if (item.isVideoFile()) {
                        FileUtils.delete(item.coverPath.get());
                    }
                }
            }
        });
    }

    private static File[] listMediaFiles(File dir) {
        File[] files = dir.listFiles(mediaFileFilter);
        // listFiles returns null when the folder is missing or cannot be read; the empty array
        // keeps the loops in loadFiles free of null checks.
        return files != null ? files : new File[0];
    }

    public static List<FileItemData> loadFiles() {
        List<FileItemData> items = new ArrayList<>();
        for (File file : listMediaFiles(secondaryDir)) {
            FileItemData itemData = new FileItemData(file);
            items.add(itemData);
        }
        for (File file : listMediaFiles(primaryDir)) {
            FileItemData itemData = new FileItemData(file);
            items.add(itemData);
        }
        // newest first
        Collections.sort(items, (o1, o2) -> {
            if (o1.stamp.get() > o2.stamp.get()) {
                return -1;
            } else if (o1.stamp.get() == o2.stamp.get()) {
                return 0;
            } else {
                return 1;
            }
        });
        return items;
    }
}
