package com.dallatia.camviewplus.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Locale and language helpers, the app's file folders and a few small conversions.
 * All folders lie under the app's own files folder; path fields ending in "/" are folders that
 * callers append a file name to.
 */
public class LanguageUtils {

    private static final String ROOT_PATH = rootPath();

    /** The folder RSLogProvider gives LogUtil in the main process (files/log/); the other processes log here too. */
    public static final String logDir = Utils.getApp().getFilesDir().getAbsolutePath() + "/log/";
    /** Snapshots. */
    public static final String PRIMARY_MEDIA_PATH = ROOT_PATH + "/image";
    /** Recordings. */
    public static final String SECONDARY_MEDIA_PATH = ROOT_PATH + "/video";
    public static final String imagePath = PRIMARY_MEDIA_PATH + "/";
    public static final String videoPath = SECONDARY_MEDIA_PATH + "/";
    /** Cover pictures of the recordings, named as the recording with .jpg. */
    public static final String videoThumbnailPath = ROOT_PATH + "/video_thumbnail/";
    public static final String dirPath = videoThumbnailPath;
    /** Where the SDK stores remote playback thumbnails. */
    public static final String THUMBNAIL_DIR = ROOT_PATH + "/playback_thumbnail/";
    public static final String EXPORT_PATH = ROOT_PATH + "/export/";
    public static final String SHARE_DIR = ROOT_PATH + "/share/";
    public static final String SHARE_FILE_DIR = SHARE_DIR + "file/";
    public static final String FEEDBACK_ZIP_DIR = ROOT_PATH + "/feedback/";
    public static final String CALLBACK_LOG_PATH = logDir + "callback.log";
    public static final String DEVICES_LOG_PATH = logDir + "devices.log";

    /** Joins the parts of a media file name: device key, device name, channel key, channel name, time. */
    private static final String MEDIA_NAME_SEPARATOR = "%^%";
    private static final String INVALID_NAME_CHARS = "/\\:*?\"<>|";

    private LanguageUtils() {
    }

    private static String rootPath() {
        Context app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static void initFileDir() {
        String[] dirs = {logDir, imagePath, videoPath, videoThumbnailPath, THUMBNAIL_DIR, EXPORT_PATH,
                SHARE_DIR, SHARE_FILE_DIR, FEEDBACK_ZIP_DIR};
        for (String dir : dirs) {
            FileUtils.createOrExistsDir(dir);
        }
    }

    /**
     * Deletes everything the app keeps in its folders (clearing the app's data).
     */
    public static void deleteFileDir() {
        FileUtils.deleteAllInDir(ROOT_PATH);
    }

    /** Language code of the current locale, e.g. "de". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Language and country of the current locale, e.g. "zh-TW". */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * The language the app shows its texts in, as sent to web pages and push servers
     * (e.g. "en-US", or "en" when the locale names no country).
     */
    public static String getAppSupportLanguageSend2Web() {
        Locale locale = Utils.getApp().getResources().getConfiguration().getLocales().get(0);
        if (TextUtils.isEmpty(locale.getCountry())) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /** Country display name to locale, for the countries the system knows, sorted by name. */
    public static TreeMap<String, Locale> getLocalsMap() {
        TreeMap<String, Locale> map = new TreeMap<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            String country = locale.getDisplayCountry();
            if (!TextUtils.isEmpty(locale.getCountry()) && !TextUtils.isEmpty(country) && !map.containsKey(country)) {
                map.put(country, locale);
            }
        }
        return map;
    }

    /** The phone's id for this app (SharedPrefs "phone_uid"), made on first use. */
    public static String getUniqueID() {
        Context context = Utils.getApp();
        String uid = SharedPrefs.getString(context, "phone_uid", "");
        if (TextUtils.isEmpty(uid)) {
            uid = UUID.randomUUID().toString().replace("-", "");
            SharedPrefs.setString(context, "phone_uid", uid);
        }
        return uid;
    }

    public static String getCurProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A device name is stored in the media file names, so it must not be empty nor hold the name
     * separator or characters a file name cannot have.
     */
    public static boolean isValidDeviceName(String name) {
        if (TextUtils.isEmpty(name) || name.contains(MEDIA_NAME_SEPARATOR)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            if (INVALID_NAME_CHARS.indexOf(name.charAt(i)) >= 0) {
                return false;
            }
        }
        return true;
    }

    public static String getGroupChannelCountString(String groupName, int channelCount) {
        return groupName + "(" + channelCount + ")";
    }

    /**
     * Paths for a new snapshot ("IMAGE": the picture) or recording ("VIDEO": the video and its
     * cover picture) of the channel, named
     * deviceKey%^%deviceName%^%channelKey%^%channelName%^%millis (see FileItemData).
     */
    public static String[] getMediaFilePath(RSChannel channel, String type) {
        String name = channel.getmDevice().getModel().getPrimaryKey() + MEDIA_NAME_SEPARATOR
                + channel.getmDevice().getModel().getDevName() + MEDIA_NAME_SEPARATOR
                + channel.getModel().getPrimaryKey() + MEDIA_NAME_SEPARATOR
                + channel.getModel().getChannelName() + MEDIA_NAME_SEPARATOR
                + System.currentTimeMillis();
        if ("VIDEO".equals(type)) {
            FileUtils.createOrExistsDir(videoPath);
            FileUtils.createOrExistsDir(videoThumbnailPath);
            return new String[]{videoPath + name + ".mp4", videoThumbnailPath + name + ".jpg"};
        }
        FileUtils.createOrExistsDir(imagePath);
        return new String[]{imagePath + name + ".jpg"};
    }

    /** Split mode (views per page) of the live grid that shows all the channels. */
    public static int getShowView(int channelCount) {
        if (channelCount <= 1) {
            return 1;
        } else if (channelCount <= 4) {
            return 4;
        } else if (channelCount <= 9) {
            return 9;
        }
        return 16;
    }

    /** The lowest bitCount bits of value as a binary string, high bit first, zero padded. */
    public static String toBinary(int value, int bitCount) {
        StringBuilder sb = new StringBuilder(bitCount);
        for (int i = bitCount - 1; i >= 0; i--) {
            sb.append(((value >> i) & 1) == 1 ? '1' : '0');
        }
        return sb.toString();
    }

    /** Big-endian bytes of the value. */
    public static byte[] long2Bytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) (value & 0xff);
            value >>= 8;
        }
        return bytes;
    }

    /** first followed by second. */
    public static byte[] bytesMerger(byte[] first, byte[] second) {
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static String base64Encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
