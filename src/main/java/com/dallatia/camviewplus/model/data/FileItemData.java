/*
 * Parses a saved snapshot or recording file name into fields for data binding: device and channel
 * keys and names, capture time, file type and cover image path. The name before the extension
 * holds device key, device name, channel key, channel name and capture millis, joined by "%^%".
 * When DeviceRepostiory still holds both the device and the channel, names are read live from that
 * channel; otherwise the names stored in the file name are used. Items are equal when their file
 * names are equal.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.TimeUtils;

import java.io.File;

public class FileItemData extends BaseObservable {

    public final ObservableField<String> fileName = new ObservableField<>();
    public final ObservableField<String> filePath = new ObservableField<>();

    //-1: 未识别
    public final ObservableLong devicePKey = new ObservableLong(-1);
    public final ObservableField<String> deviceName = new ObservableField<>();

    //-1: 未识别
    public final ObservableLong channelPKey = new ObservableLong(-1);
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableField<String> createDate = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> fileType = new ObservableField<>();
    public final ObservableField<String> coverPath = new ObservableField<>();

    public final ObservableBoolean selected = new ObservableBoolean(false);

    public final ObservableLong stamp = new ObservableLong();

    public final ObservableField<RSChannel> channel = new ObservableField<>();

    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    public FileItemData(File file) {
        filePath.set(file.getPath());
        fileName.set(file.getName());
        parseFileName();
    }

    public FileItemData(String filePath) {
        this.filePath.set(filePath);
        this.fileName.set(new File(filePath).getName());
        parseFileName();
    }

    /**
     * For example, "3%^%Door%^%7%^%Cam1%^%1000.mp4" gives type mp4, device key 3, channel key 7
     * and stamp 1000. The split limit of 5 leaves any later separator inside the last part. A name
     * with no dot, fewer than five parts or non-numeric numbers makes the constructor throw.
     */
    private void parseFileName() {
        String file = fileName.get();
        // suffix holds everything before the last dot.
        String suffix = file.substring(0, file.lastIndexOf("."));
        String fileType = file.substring(file.lastIndexOf(".") + 1);
        String []strs = suffix.split("%\\^%", 5);

        this.fileType.set(fileType);

        this.devicePKey.set(Long.parseLong(strs[0]));
        this.channelPKey.set(Long.parseLong(strs[2]));
        RSDevice device = deviceRepostiory.getDeviceByPrimaryKey(devicePKey.get());
        if (device == null) {
            deviceName.set(strs[1]);
            channelName.set(strs[3]);
        } else {
            // Stored names are kept only when the live channel is not found. Once channel is set,
            // both name fields stay null and the getters read names from the channel.
            RSChannel ch = device.getChannelByPrimaryKey(channelPKey.get());
            if (ch != null) {
                channel.set(ch);
            } else {
                deviceName.set(strs[1]);
                channelName.set(strs[3]);
            }
        }

        long millis = Long.parseLong(strs[4]);
        String time = TimeUtils.millis2String(millis);
        stamp.set(millis);
        createTime.set(time);
        // createDate is the text before the first space of the formatted time.
        createDate.set(time.split(" ")[0]);
        // Videos use a cover image named after the base name in LanguageUtils.dirPath: the .jpg if
        // it exists, otherwise the .png path, whose existence is not checked. Other files serve as
        // their own cover.
        if ("mp4".equals(fileType) || "avi".equals(fileType)) {
            String jpgPath = LanguageUtils.dirPath + suffix + ".jpg";
            if(!FileUtils.isFileExists(jpgPath)){
                this.coverPath.set(LanguageUtils.dirPath + suffix + ".png");
            } else {
                this.coverPath.set(jpgPath);
            }
        } else {
            this.coverPath.set(filePath.get());
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two items parsed from the same name are equal, and hashCode uses the same name so the
        // two methods agree.
        return super.equals(obj) || (obj instanceof FileItemData && this.fileName.get().equals(((FileItemData) obj).fileName.get()));
    }

    @Override
    public int hashCode() {
        String name = fileName.get();
        return name == null ? 0 : name.hashCode();
    }

    public String getChannelName() {
        // Prefers the live channel's current name and falls back to the name parsed from the file;
        // getDeviceName follows the same rule.
        return channel.get() == null ? channelName.get(): channel.get().getModel().getChannelName();
    }

    public String getDeviceName() {
        return channel.get() == null ? deviceName.get(): channel.get().getmDevice().getModel().getDevName();
    }

    public boolean isVideoFile() {
        return "mp4".equals(fileType.get()) || "avi".equals(fileType.get());
    }
}
