package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FileGridItemBinding;
import com.dallatia.camviewplus.databinding.FileListItemBinding;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.MediaFileUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The file page: snapshots and recordings under the media folders, shown as a grid or a list,
 * filtered by the search text (device or channel name), with select-all, add to gallery, share and
 * delete for the selected files. A click opens the picture viewer or the local player.
 */
public class FileViewModel extends BaseObservable implements FileItemListener {
    public static final String EXTRA_FILE_LIST = "selectedFileList";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_FILE_PATH = "filePath";

    public final ObservableBoolean isLinearRv = new ObservableBoolean(false);
    public final ObservableBoolean isSelectAll = new ObservableBoolean(false);
    public final AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    private final Context context;
    private final RecyclerView recyclerView;
    private final List<FileItemData> allFiles = new ArrayList<>();
    private final List<FileItemData> shownFiles = new ArrayList<>();
    private final FileAdapter adapter = new FileAdapter();
    private String searchText = "";

    public FileViewModel(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);
        applyLayoutManager();
    }

    /** Reloads the files from the media folders, newest first. */
    public void loadFiles() {
        allFiles.clear();
        allFiles.addAll(MediaFileUtils.loadFiles());
        filter();
    }

    public List<FileItemData> getShownFiles() {
        return shownFiles;
    }

    public List<FileItemData> getSelectedFiles() {
        List<FileItemData> selected = new ArrayList<>();
        for (FileItemData item : shownFiles) {
            if (item.selected.get()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchText = s == null ? "" : s.toString().trim();
        filter();
    }

    private void filter() {
        shownFiles.clear();
        String key = searchText.toLowerCase(Locale.getDefault());
        for (FileItemData item : allFiles) {
            if (key.isEmpty() || contains(item.getDeviceName(), key) || contains(item.getChannelName(), key)) {
                shownFiles.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        checkSelectAll();
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(key);
    }

    public void gridIvClick() {
        if (isLinearRv.get()) {
            isLinearRv.set(false);
            applyLayoutManager();
        }
    }

    public void linearIvClick() {
        if (!isLinearRv.get()) {
            isLinearRv.set(true);
            applyLayoutManager();
        }
    }

    private void applyLayoutManager() {
        if (isLinearRv.get()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        }
        recyclerView.setAdapter(adapter);
    }

    public void selectAllClick() {
        boolean select = !isSelectAll.get();
        for (FileItemData item : shownFiles) {
            item.selected.set(select);
        }
        isSelectAll.set(select && !shownFiles.isEmpty());
    }

    @Override
    public void checkSelectAll() {
        boolean all = !shownFiles.isEmpty();
        for (FileItemData item : shownFiles) {
            if (!item.selected.get()) {
                all = false;
                break;
            }
        }
        isSelectAll.set(all);
    }

    @Override
    public void fileItemClick(FileItemData fileItemData) {
        if (fileItemData.isVideoFile()) {
            Intent intent = new Intent(context, RecordPlayActivity.class);
            intent.putExtra(EXTRA_FILE_PATH, fileItemData.filePath.get());
            context.startActivity(intent);
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        int position = 0;
        for (FileItemData item : shownFiles) {
            if (!item.isVideoFile()) {
                if (item == fileItemData) {
                    position = images.size();
                }
                images.add(item.filePath.get());
            }
        }
        Intent intent = new Intent(context, SnapShotDisPlayActivity.class);
        intent.putStringArrayListExtra(EXTRA_FILE_LIST, images);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    public void addFileToGallery() {
        List<FileItemData> selected = getSelectedFiles();
        if (selected.isEmpty()) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        Observable.fromIterable(selected)
                .concatMap(item -> MediaFileUtil.addFileToGallery(context, item.filePath.get(), galleryName(item)))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS),
                        throwable -> ToastUtils.showLong(R.string.IDS_SAVE_FAILED));
    }

    private static String galleryName(FileItemData item) {
        return item.getDeviceName() + "_" + item.getChannelName() + "_" + item.stamp.get() + "." + item.fileType.get();
    }

    public void shareSelect() {
        List<FileItemData> selected = getSelectedFiles();
        if (selected.isEmpty()) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        boolean hasVideo = false;
        boolean hasImage = false;
        for (FileItemData item : selected) {
            String fileName = LanguageUtils.SHARE_FILE_DIR + galleryName(item);
            FileUtils.copy(item.filePath.get(), fileName);
            uris.add(MediaFileUtil.getShareFileUri(context, new File(fileName)));
            if (item.isVideoFile()) {
                hasVideo = true;
            } else {
                hasImage = true;
            }
        }
        Intent intent = new Intent();
        intent.setType(hasVideo && hasImage ? "*/*" : hasVideo ? "video/*" : "image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (uris.size() == 1) {
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.FILE_SHARE)));
    }

    public void deleteSelect() {
        List<FileItemData> selected = getSelectedFiles();
        if (selected.isEmpty()) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        DialogBuilder<CustomDialog.MessageDialogBuilder> messageDialogBuilder = new CustomDialog.MessageDialogBuilder(context);
        messageDialogBuilder.setTitle(R.string.FILE_ALERTOR_TITLE)
                .setMessage(R.string.FILE_ALERTOR_CONTENT)
                .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int position) {
                        deleteFiles(selected);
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

    /** Removes the files from the page at once and from the storage on the io thread. */
    public void deleteFiles(List<FileItemData> files) {
        allFiles.removeAll(files);
        shownFiles.removeAll(files);
        adapter.notifyDataSetChanged();
        MediaFileUtils.deleteFileList(new ArrayList<>(files));
        checkSelectAll();
    }

    private static void loadThumbnail(ImageView imageView, String path) {
        imageView.setImageDrawable(null);
        imageView.setTag(R.id.thumbnail_iv, path);
        if (path == null) {
            return;
        }
        Observable.fromCallable(() -> {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int sample = 1;
                    while (options.outWidth / (sample * 2) >= 240 && options.outHeight / (sample * 2) >= 135) {
                        sample *= 2;
                    }
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = sample;
                    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                    if (bitmap == null) {
                        throw new IllegalStateException("no thumbnail: " + path);
                    }
                    return bitmap;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (path.equals(imageView.getTag(R.id.thumbnail_iv))) {
                        imageView.setImageBitmap(bitmap);
                    }
                }, throwable -> { });
    }

    private class FileAdapter extends RecyclerView.Adapter<FileHolder> {
        @Override
        public int getItemViewType(int position) {
            return isLinearRv.get() ? 1 : 0;
        }

        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = viewType == 1
                    ? FileListItemBinding.inflate(inflater, parent, false)
                    : FileGridItemBinding.inflate(inflater, parent, false);
            return new FileHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            FileItemData item = shownFiles.get(position);
            FileItemPresenter presenter = new FileItemPresenter(context, recyclerView);
            presenter.setItemData(item);
            presenter.setItemInterface(FileViewModel.this);
            ImageView thumbnail;
            if (holder.binding instanceof FileListItemBinding) {
                FileListItemBinding binding = (FileListItemBinding) holder.binding;
                binding.setViewmodel(presenter);
                thumbnail = binding.thumbnailIv;
            } else {
                FileGridItemBinding binding = (FileGridItemBinding) holder.binding;
                binding.setViewmodel(presenter);
                thumbnail = binding.thumbnailIv;
            }
            loadThumbnail(thumbnail, item.coverPath.get());
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return shownFiles.size();
        }
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        FileHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
