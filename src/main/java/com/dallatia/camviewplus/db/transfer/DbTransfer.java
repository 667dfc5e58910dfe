/*
 * Moves data from an older app version into the current greenDAO store, and moves its snapshot and
 * recording files into the new media folders. transferData is the only public entry: it runs only
 * when ProductRegistry gives an old database path and a file named equipment.db exists in the
 * app's database directory. It then sets up both DAO layers, copies device and alarm rows, and
 * moves files under new names built from device and channel keys. Each row is copied in its own
 * try block, so one bad record is logged and skipped while the rest go on. equipment.db is deleted
 * after a full run or when a step outside those per-row blocks throws, so a later call finds no
 * file and returns early.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.OldDeviceModelDao;
import com.dallatia.camviewplus.db.transfer.entity.OldAlarmInfo;
import com.dallatia.camviewplus.db.transfer.entity.OldDeviceInfo;
import com.dallatia.camviewplus.db.transfer.entity.OldImageInfo;
import com.dallatia.camviewplus.db.transfer.entity.OldVideoInfo;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 数据库转移
 */
public class DbTransfer {

	/**
	 * Tag shared by every log call in this class.
	 */
	private static final String logTag = "d";

	// separator between the fields of the new image and video file names
	public static final String separator = "%^%";

	/**
	 * find the channel of the device in the channel table, 1 if there is none
	 */
	private static Long getChannelPrimaryKey(Long deviceId, int channel) {
		// Old rows store the channel one higher than the new ChannelNO, so old channel 3 is looked
		// up as ChannelNO 2 under the same device key.
		WhereCondition id = GreenDaoHelper.getChannelModelDao().queryBuilder().and(ChannelModelDao.Properties.DeviceKey.eq(deviceId), ChannelModelDao.Properties.ChannelNO.eq(channel-1));
		ChannelModel channelModel = GreenDaoHelper.getChannelModelDao().queryBuilder().where(id).unique();
		// With no matching channel row, 1 is used as the channel key, so the file is still moved
		// and renamed rather than skipped.
		if(channelModel == null) {
			return 1L;
		}else {
			return channelModel.getPrimaryKey();
		}
	}

	/**
	 * find device from the old device table by its name
	 */
	private static Long getDevicePrimaryKey(String deviceName) {
		// The key returned is the old table's id, found by exact name match; if no old device has
		// that name, getId on null throws and the caller's per-record catch skips that file.
		OldDeviceInfo oldDevice = OldDaoProvider.getOldDeviceModelDao().queryBuilder().where(OldDeviceModelDao.Properties.DeviceName.eq(deviceName)).unique();
		return oldDevice.getId();
	}

	/**
	 * get channel id , device id and use the separator to make the new images name
	 */
	private static String getNewImageName(OldImageInfo image, String fileType) {
		Long deviceId = getDevicePrimaryKey(image.getDeviceName());
		Long channelId = getChannelPrimaryKey(deviceId, image.getChannel());

		// Fields are joined with separator in a fixed order: device id 5, name "Cam", channel key
		// 12, old channel 2, save time "T1" and type "jpg" give
		// "5%^%Cam%^%12%^%Channel2%^%T1.jpg".
		return  deviceId + separator
				+ image.getDeviceName() + separator
				+ channelId + separator
				+ "Channel" + image.getChannel() + separator
				+ image.getSaveTime() + "." + fileType;
	}

	/**
	 * get channel id , device id and use the separator to make the new videos name
	 */
	private static String getNewVideoName(OldVideoInfo video, String fileType) {
		Long deviceId = getDevicePrimaryKey(video.getDeviceName());
		Long channelId = getChannelPrimaryKey(deviceId, video.getChannel());
		// Same layout as the image name, so a recording and its thumbnail share one base name and
		// differ only in folder and extension.
		return  deviceId + separator
				+ video.getDeviceName() + separator
				+ channelId + separator
				+ "Channel" + video.getChannel() + separator
				+ video.getSaveTime()+ "." + fileType;
	}

	/**
	 * get the oldDb path
	 */
	private static String getOldFilePath() {
		// The old data lives under external storage; its images and record subfolders are derived
		// from this path in transferData.
		return PathUtils.getExternalStoragePath() + "/" + ProductRegistry.product.getOldDbPath();
	}

	/**
	 * whether need to transfer data
	 */
	private static boolean isNeedTransferData() {
		// A null or empty old path means this product has no earlier version to migrate from.
		if (ProductRegistry.product.getOldDbPath() == null || "".equals(ProductRegistry.product.getOldDbPath())) {
			LogUtils2.e(logTag, "============= not need to transferData ==========");
			return false;
		}
		return true;
	}

	/**
	 * transfer alarmInfo data
	 */
	private static void transferAlarmInfo() {
		// Each alarm row is converted and inserted on its own; a parse failure in one row skips
		// only that row.
		List<OldAlarmInfo> oldAlarmInfos = OldDaoProvider.getOldAlarmInfoModelDao().loadAll();
		for(OldAlarmInfo oldAlarmInfo:oldAlarmInfos) {
			try {
				AlarmInfoModel alarmInfoModel = new AlarmInfoModel();
				alarmInfoModel.setPushID(oldAlarmInfo.getPushID());
				alarmInfoModel.setChannelID(oldAlarmInfo.getChannel());
				// Starts empty, so a null channel string is stored as an empty channel index.
				byte[] channelIndex = new byte[0];
				if(alarmInfoModel.getChannelID() != null) {
					// A channel string such as "1-3" splits into "1" and "3"; each is turned into
					// bytes and merged into one array, and a part that is not a number throws and
					// skips the row.
					String[] channelSplit = alarmInfoModel.getChannelID().split("-");
					for (String s : channelSplit) {
						byte[] eachByte = LanguageUtils.long2Bytes(Long.parseLong(s));
						channelIndex = LanguageUtils.bytesMerger(eachByte, channelIndex);
					}
				}
				// The merged bytes are turned into a String with the platform default charset.
				alarmInfoModel.setChannelIndex(new String(channelIndex));
				alarmInfoModel.setAlarmTypeContent(oldAlarmInfo.getAlarmTypeMsg());
				alarmInfoModel.setAlarmType(oldAlarmInfo.getAlarmType());
				alarmInfoModel.setAlarmTimeFormat(oldAlarmInfo.getEvent_time());
				// The message is read as "device:channel", e.g. "Cam:CH1" gives device "Cam" and
				// channel "CH1"; without a colon both names stay unset.
				if(oldAlarmInfo.getMsg() != null && oldAlarmInfo.getMsg().contains(":")) {
					String[] deviceSplit = oldAlarmInfo.getMsg().split(":");
					alarmInfoModel.setDeviceName(deviceSplit[0]);
					alarmInfoModel.setChannelName(deviceSplit[1]);
				}
				if(oldAlarmInfo.getHhDDNS() != null) alarmInfoModel.setHddsn(oldAlarmInfo.getHhDDNS());
				if(oldAlarmInfo.getHhdModel() != null) alarmInfoModel.setHddmodel(oldAlarmInfo.getHhdModel());
				alarmInfoModel.setPushType(oldAlarmInfo.getPushType());
				// Both times are stored as text in the old table and must hold decimal digits;
				// null or other text throws and skips the row.
				alarmInfoModel.setAlarmTime(Long.valueOf(oldAlarmInfo.getPlayTime()));
				alarmInfoModel.setNowTime(Long.valueOf(oldAlarmInfo.getNowTime()));
				// Only a stored value of exactly 1 counts as selected.
				alarmInfoModel.setSelected(oldAlarmInfo.getIsSelect() == 1);
				GreenDaoHelper.getDaoSession().insert(alarmInfoModel);
			} catch (Exception e) {
				Log.e(logTag, "trans alarm info error");
			}
		}
	}

	/**
	 * transfer old data
	 */
	public static void transferData(Context context) {
		// Returns before touching any file when there is nothing to migrate.
		if(!isNeedTransferData())
			return;
		String newDBFilePath = PathUtils.getInternalAppDbPath("equipment.db");
		String newFilePath = PathUtils.getInternalAppDbPath("appdata.db");
		String oldDBFilePath = getOldFilePath();
		String oldImagePath = oldDBFilePath + "/images";
		String oldVideoPath = oldDBFilePath + "/record";
		LogUtils2.e(logTag, "transferData");
		try {
            // The existence of equipment.db is the gate for the whole migration; it is deleted at
            // the end and in the catch, so the work runs at most once per file.
            if (FileUtils.isFileExists(newDBFilePath)) {
				// open the database
				new DBOpenHelper(context).getWritableDatabase();
				// delete appdata.db file
				FileUtils.delete(newFilePath);
				// Both DAO layers must be ready before any transfer below reads the old tables or
				// writes the new ones.
				GreenDaoHelper.initGreenDao();
				OldDaoProvider.initOldGreenDao();

                //transfer data
				transferDevices();
				transferAlarmInfo();
                transferImage(oldImagePath);
				// Thumbnails of recordings are read from the images folder, not the record folder.
				transferVideo(oldImagePath, oldVideoPath);

                // delete old db
				FileUtils.delete(newDBFilePath);
            } else {
                LogUtils2.e(logTag, "=============can't get old db!==========");
            }
        } catch (Exception e) {
			// Deleting the gate file here also stops any retry on later calls, even if part of the
			// data was already moved.
			LogUtils2.e(logTag, "transferData error");
			FileUtils.delete(newDBFilePath);
		}
	}

	/**
	 * Copies connection settings of each old device into a new DeviceModel and inserts it.
	 */
	private static void transferDevices() {
		LogUtils.e(logTag, "==========load old db start==========");
		List<OldDeviceInfo> oldDeviceInfos = OldDaoProvider.getOldDeviceModelDao().loadAll();
		LogUtils.e(logTag, "==========load old db end============");

		for (int i = 0; i < oldDeviceInfos.size(); i++) {
			try {
				DeviceModel deviceModel = new DeviceModel();
				OldDeviceInfo oldDeviceInfo = oldDeviceInfos.get(i);
				// Only useddnsid equal to 1 selects the push ID as the address; 0 or any other
				// value uses the device IP.
				deviceModel.setAddress(oldDeviceInfo.getUseddnsid() == 1 ? oldDeviceInfo.getPushID() : oldDeviceInfo.getDeviceIP());
				deviceModel.setUserName(oldDeviceInfo.getUsrName());
				deviceModel.setPassword(oldDeviceInfo.getUsrPwd());
				deviceModel.setPushID(oldDeviceInfo.getPushID());
				deviceModel.setPushOn(oldDeviceInfo.getUsedPush());
				deviceModel.setPort(oldDeviceInfo.getDevicePort());
				GreenDaoHelper.getDaoSession().insert(deviceModel);
			} catch (Exception e) {
				Log.e(logTag, "trans device error");
			}
		}
	}

	/**
	 * Moves each snapshot listed in the old table from the old images folder to
	 * LanguageUtils.imagePath under its new name.
	 */
	private static void transferImage(String oldImagePath) {
		List<OldImageInfo> oldImageInfos = OldDaoProvider.getOldImageModelDao().loadAll();

		for (int i = 0; i < oldImageInfos.size(); i++) {
			try {
				OldImageInfo oldImageInfo = oldImageInfos.get(i);
				String oldImageFullPath = oldImagePath + "/" + oldImageInfo.getImageName();
				// The file type is the text after the last dot, e.g. "a.jpg" gives "jpg"; with no
				// dot at all the whole path becomes the type.
				String mainFileType = oldImageFullPath.substring(oldImageFullPath.lastIndexOf(".") + 1);
				// 迁移快照文件
				FileUtils.move(oldImageFullPath,
						LanguageUtils.imagePath + getNewImageName(oldImageInfo, mainFileType));
			} catch (Exception e) {
				Log.e(logTag, "trans image error");
			}
		}
	}

	/**
	 * Moves each recording and its thumbnail; the two moves run in order inside one try, so if the
	 * first throws the thumbnail stays in place.
	 */
	private static void transferVideo(String oldImagePath, String oldVideoPath) {
		List<OldVideoInfo> oldVideoInfos = OldDaoProvider.getOldVideoModelDao().loadAll();

		for (int i = 0; i < oldVideoInfos.size(); i++) {
			try {
				OldVideoInfo oldVideoInfo = oldVideoInfos.get(i);
				String oldVideoFullPath = oldVideoPath + "/" + oldVideoInfo.getVideoName();
				// The thumbnail name comes from the same video row, so its path is built next to
				// the video path.
				String oldImageFullPath = oldImagePath + "/" + oldVideoInfo.getImageName();
				String mainFileType = oldVideoFullPath.substring(oldVideoFullPath.lastIndexOf(".") + 1);
				String subFileType = oldImageFullPath.substring(oldImageFullPath.lastIndexOf(".") + 1);

				// 迁移录像文件
				FileUtils.move(oldVideoFullPath,
						LanguageUtils.videoPath + getNewVideoName(oldVideoInfo, mainFileType));
				// 迁移录像文件预览图
				FileUtils.move(oldImageFullPath,
						LanguageUtils.videoThumbnailPath + getNewVideoName(oldVideoInfo, subFileType));
			} catch (Exception e) {
				Log.e(logTag, "trans video error");
			}
		}
	}

}
