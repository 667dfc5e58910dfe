/*
 * Keeps the single in-memory list of devices, each wrapping a stored DeviceModel with its
 * channels, and writes every add, edit and delete to the greenDAO database. The enum constant's
 * constructor loads all device and channel rows once, fills in missing indexes and sorts the list.
 * Later inserts and pin changes sort the list again and signal sortIndexChanged. Lookups by key,
 * push ID or channel number scan that list. Login and logout go out to every device, with TUTK
 * devices logged in through timed batches when there are many, and a separate observable list
 * tracks devices marked for upgrade.
 */
package com.dallatia.camviewplus.model.data;

import android.icu.text.Collator;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.WhereCondition;

public enum DeviceRepostiory implements DataSource<RSDevice> {
    INSTANCE;

    private static final String TAG = DeviceRepostiory.class.getSimpleName();
    public ObservableBoolean obserHasUpgradeDevice = new ObservableBoolean(false);
    /**
     * Devices marked for upgrade. addUpgradeDevice keeps each device in it once and deleteDevice
     * removes from it; because the list is observable, changes reach bound views.
     */
    public ObservableArrayList<RSDevice> mObservableArrayList = new ObservableArrayList<>();

    private List<RSDevice> models = new ArrayList<>();
    /**
     * Puts nulls first, then pinned devices with the most recently pinned first, then unpinned
     * devices by locale-aware name, with ties broken by ascending primary key.
     */
    private Comparator<RSDevice> deviceSortComparator = new Comparator<RSDevice>() {
        @Override
        public int compare(RSDevice o1, RSDevice o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }

            if (o1 == null) {
                return -1;
            }

            if (o2 == null) {
                return 1;
            }

            DeviceModel deviceModel1 = o1.getModel();
            DeviceModel deviceModel2 = o2.getModel();
            long keyDiff = 0;
            boolean top1 = o1.getModel().isTop();
            boolean top2 = o2.getModel().isTop();

            // For two pinned devices the larger deviceIndex sorts first. For example, indexes 5
            // and 3 give 3 - 5 = -2, so the device with index 5 comes first.
            if (top1 && top2) {
                keyDiff = deviceModel2.getDeviceIndex() - deviceModel1.getDeviceIndex(); // 按照添加顺序设置index (从大到小)
            } else if (top1 && !top2) {
                return -1;
            } else if (!top1 && top2) {
                return 1;
            } else {
                String name1 = deviceModel1.getDevName();
                String name2 = deviceModel2.getDevName();
                if (!name1.equals(name2)) {
                    // android.icu Collator exists only from API 24, so older systems use
                    // java.text.Collator; both compare by the default locale's rules.
                    return 24 <= Build.VERSION.SDK_INT ? Collator.getInstance().compare(name1, name2) : java.text.Collator.getInstance().compare(name1, name2);
                } else {
                    // Equal names fall back to the primary key, so devices with the same name keep
                    // a fixed order across sorts.
                    keyDiff = deviceModel1.getPrimaryKey() - deviceModel2.getPrimaryKey();
                }
            }

            return (int) keyDiff;
        }
    };
    /**
     * Set to true after each sort of a non-empty list so observers can refresh positions.
     */
    public MutableLiveData<Boolean> sortIndexChanged = new MutableLiveData<>();
    /**
     * Holds the batched TUTK login subscription so logoutAllDevices can stop batches that are
     * still pending.
     */
    private Disposable mLoginAllDisposable = null;

    /**
     * Runs once, when INSTANCE is first touched, so the database must be ready by then.
     */
    DeviceRepostiory() {
        loadAllDevices();
    }

    private void loadAllDevices() {
        List<DeviceModel> deviceModels = GreenDaoHelper.getDaoSession().getDeviceModelDao().loadAll();
        List<RSDevice> devices = new ArrayList<>();

        // Devices stored with index -1 get fresh indexes above the current maximum. For example, a
        // stored maximum of 7 gives 8, then 9 for the next such device, and each new index is
        // written back.
        long maxDeviceIndex = 0;
        for (DeviceModel deviceModel : deviceModels) {
            maxDeviceIndex = Math.max(maxDeviceIndex, deviceModel.getDeviceIndex());
        }
        maxDeviceIndex++;

        for (DeviceModel deviceModel : deviceModels) {
            RSDevice device = new RSDevice(deviceModel);
            devices.add(device);

            if (deviceModel.getDeviceIndex() == -1) {
                deviceModel.setDeviceIndex(maxDeviceIndex++);
                GreenDaoHelper.getDaoSession().update(deviceModel);
            }

            // Channel rows are fetched for each device by its key, and each RSChannel gets a back
            // reference to its device. A device with no rows keeps whatever channel list RSDevice
            // starts with.
            List<ChannelModel> channelModels = GreenDaoHelper.getChannelModelDao().queryRaw("where DEVICE_KEY=?", device.getModel().getPrimaryKey() + "");
            if (channelModels.size() > 0) {
                List<RSChannel> channels = new ArrayList<>();
                for (ChannelModel channelModel : channelModels) {
                    RSChannel channel = new RSChannel(channelModel);
                    channel.setDevice(device);
                    channels.add(channel);
                }
                device.setChannelList(channels);
            }
        }

        setList(devices);
        sortDevices();
    }

    @Override
    public List<RSDevice> getList() {
        return models;
    }

    @Override
    public void setList(List<RSDevice> list) {
        this.models = list;
    }

    /**
     * Checks for a duplicate in the database, not the in-memory list, by the same address, port
     * and user name. limit(1) is enough because only presence matters.
     */
    public boolean checkExist(DeviceModel deviceModel) {
        List<DeviceModel> deviceModels = new ArrayList<>();
        WhereCondition deviceModelQuery = GreenDaoHelper.getDeviceModelDao().queryBuilder().and(DeviceModelDao.Properties.Address.eq(deviceModel.getAddress()), DeviceModelDao.Properties.Port.eq(deviceModel.getPort()), DeviceModelDao.Properties.UserName.eq(deviceModel.getUserName()));
        deviceModels = GreenDaoHelper.getDeviceModelDao().queryBuilder().where(deviceModelQuery).limit(1).list();
        return deviceModels.size() > 0;
    }

    /**
     * Null and duplicate devices are rejected. Otherwise the row is stored and the device is added
     * and the list sorted before it logs in.
     */
    public boolean insertDevice(RSDevice device) {
        if (device != null && !checkExist(device.getModel())) {
            GreenDaoHelper.getDaoSession().insert(device.getModel());
            models.add(device);
            sortDevices();
            device.login();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Saves the edits, then logs out and back in so the connection uses the new settings.
     */
    public boolean updateDevice(RSDevice device) {
        if (device != null) {
            GreenDaoHelper.getDaoSession().update(device.getModel());
            device.logout();
            device.login();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Deletes the device row and each of its channel rows, disconnects, and drops the device from
     * both the main list and the upgrade list. Group channel rows that point at these channels are
     * left alone here; GroupRepository.loadAllGroups deletes them at its next load.
     */
    public void deleteDevice(RSDevice device) {
        GreenDaoHelper.getDeviceModelDao().delete(device.getModel());
        for (RSChannel channel : device.getChannelList()) {
            GreenDaoHelper.getDaoSession().delete(channel.getModel());
        }
        device.logout();
        models.remove(device);
        removeUpgradeDevice(device);
    }

    public RSDevice getDeviceByDeviceModel(DeviceModel deviceModel) {
        WhereCondition deviceModelQuery =
                GreenDaoHelper.getDeviceModelDao().queryBuilder().and(DeviceModelDao.Properties.Address.eq(deviceModel.getAddress()), DeviceModelDao.Properties.Port.eq(deviceModel.getPort()),
                        DeviceModelDao.Properties.UserName.eq(deviceModel.getUserName()));
        List<DeviceModel> deviceModels = GreenDaoHelper.getDeviceModelDao().queryBuilder().where(deviceModelQuery).list();
        if (!CollectionUtils.isEmpty(deviceModels)) {
            for (RSDevice device : models) {
                // Matches by object identity, so a device is found only when the query returns the
                // same DeviceModel instance that an RSDevice holds. Only the first matching row is
                // compared.
                if (device.getModel() == deviceModels.get(0)) {
                    return device;
                }
            }
        }
        return null;
    }

    public RSDevice getDeviceByPrimaryKey(long deviceKey) {
        for (RSDevice device : models) {
            if (device.getModel().getPrimaryKey() == deviceKey) {
                return device;
            }
        }
        return null;
    }

    public RSDevice getDeviceByPushId(String pushId) {
        // A null or empty push ID returns null without scanning.
        if (!TextUtils.isEmpty(pushId)) {
            for (RSDevice device : models) {
                if (pushId.equals(device.getModel().getPushID())) {
                    return device;
                }
            }
        }
        return null;
    }

    public RSChannel getChannelByDeviceAndChannelKey(long deviceKey, long channelKey) {
        RSDevice device = getDeviceByPrimaryKey(deviceKey);
        return device != null ? device.getChannelByPrimaryKey(channelKey) : null;
    }

    public RSChannel getChannelByChannelKey(long channelKey) {
        for (RSDevice device : models) {
            for (RSChannel channel : device.getChannelList()) {
                if (channel.getModel().getPrimaryKey() == channelKey) {
                    return channel;
                }
            }
        }
        return null;
    }

    public RSChannel getChannelByNo(int channelNo) {

        // Returns the first channel with this number across all devices in list order, with no
        // regard to device; getChannelByDeviceAndChannelNo limits the search to one device.
        for (RSDevice device : models) {
            for (RSChannel channel : device.getChannelList()) {
                if (channel.getModel().getChannelNO() == channelNo) {
                    return channel;
                }
            }
        }
        return null;
    }

    public RSChannel getChannelByDeviceAndChannelNo(long deviceKey, int channelNo) {
        RSDevice device = getDeviceByPrimaryKey(deviceKey);
        return device != null ? device.getChannelByNo(channelNo) : null;
    }

    public void updateChannel(RSChannel channel) {
        GreenDaoHelper.getDaoSession().update(channel.getModel());
    }

    /**
     * Collects the push IDs of devices that use TUTK push and have push switched on (pushOn == 1).
     */
    public List<String> getTutkPushDevice() {
        List<String> push = new ArrayList<>();
        if (models == null) return push;

        for (RSDevice device : models) {
            if (device.getModel().getPushType() == RSDefine.RSPushType.TutkPush.getValue() && device.getModel().getPushOn() == 1) {
                push.add(device.getModel().getPushID());
            }
        }
        return push;
    }

    public void loginAllDevices() {
        // Splits devices by the P2P type of their address. With 16 or fewer TUTK devices, every
        // device logs in at once. Otherwise non-TUTK devices log in now and TUTK devices log in
        // through batches of 16, one batch every 4 seconds.
        if (CollectionUtils.isEmpty(models)) return;

        // 首先对tutk类型的设备和非tutk类型的设备分类，放到不同的队列
        List<RSDevice> tutkDevices = new ArrayList<>();
        List<RSDevice> normalDevices = new ArrayList<>();
        for (RSDevice device : models) {
            if (DeviceConnection.getP2PType(device.getModel().getAddress()).equals("tutk")) {
                tutkDevices.add(device);
            } else {
                normalDevices.add(device);
            }
        }

        if (tutkDevices.size() <= 16) {
            // 不超过16台tutk设备时一次性全部登陆
            for (RSDevice device : models) {
                device.login();
            }
        } else {
            // 超过16台tutk设备时先登陆非tutk类型设备，tutk设备分批次登陆
            for (RSDevice device : normalDevices) {
                device.login();
            }

            LogUtils2.i(TAG, "一共有%d台TUTK设备", tutkDevices.size());

            // 将设备队列分组
            int groupNumber = 16;
            // groupSize counts the batches and groupNumber is the batch size. For example, 40 TUTK
            // devices give (40 + 15) / 16 = 3 batches; device 37 lands in [2][5], and slots 8-15
            // of the last row stay null.
            int groupSize = (tutkDevices.size() + groupNumber - 1) / groupNumber;
            RSDevice[][] deviceGroup = new RSDevice[groupSize][groupNumber];

            for (int i = 0; i < tutkDevices.size(); i++) {
                deviceGroup[i / groupNumber][i % groupNumber] = tutkDevices.get(i);
            }

            // 每4秒异步登陆一批tutk设备
            Observable.interval(0, 4, TimeUnit.SECONDS)
                    .take(groupSize)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Saved so logoutAllDevices can cancel the remaining batches.
                            mLoginAllDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull Long number) {
                            // interval emits 0, 1, 2 and so on at 0 s, 4 s and 8 s, capped by
                            // take(groupSize), and each value picks a batch row. Null slots and
                            // devices removed from models since scheduling are skipped.
                            int groupId = number.intValue();
                            LogUtils2.i(TAG, "登陆第%d批TUTK设备", groupId + 1);
                            for (int i = 0; i < groupNumber; i++) {
                                RSDevice device = deviceGroup[groupId][i];
                                if (device != null && models.contains(device)) {
                                    device.login();
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void logoutAllDevices() {
        if (models == null) return;

        // Pending TUTK batches are cancelled first so no later batch logs a device back in after
        // this logout.
        if (null != mLoginAllDisposable && !mLoginAllDisposable.isDisposed()) {
            mLoginAllDisposable.dispose();
        }

        for (RSDevice device : models) {
            device.logout();
        }
    }

    public void resetConnection() {
        if (models == null) return;

        // Only devices that already have a connection object are reset.
        for (RSDevice device : models) {
            if (device.getmConnection() != null) {
                device.getmConnection().resetP2PConnection(device);
            }
        }
    }

    /**
     * Returns the position in the sorted list. An unknown key gives the last position, which is -1
     * for an empty list.
     */
    public int getDeviceIndex(long devicePKey) {
        RSDevice device = getDeviceByPrimaryKey(devicePKey);
        if (device != null) {
            return models.indexOf(device);
        }
        return models.size() - 1;
    }

    public void setDevice2Top(long devicePKey, boolean isTop) {
        RSDevice device = getDeviceByPrimaryKey(devicePKey);
        if (device != null) {
            device.getModel().setTop(isTop);
            // Pinning gives the device the next index so it sorts first among pinned devices.
            // Unpinning keeps the old index, which the comparator ignores for unpinned devices.
            if (isTop) {
                device.getModel().setDeviceIndex(getNextDeviceIndex());
            }
            GreenDaoHelper.getDaoSession().update(device.getModel());
            sortDevices();
        }
    }

    /**
     * Synchronized so that concurrent sorts do not interleave. LiveData.setValue is allowed only
     * on the main thread, so other threads use postValue. An empty list is neither sorted nor
     * signalled.
     */
    public synchronized void sortDevices() {
        if (!models.isEmpty()) {
            Collections.sort(models, deviceSortComparator);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                sortIndexChanged.setValue(true);
            } else {
                sortIndexChanged.postValue(true);
            }
        }
    }

    /**
     * Returns one past the highest index in memory, so the result is at least 1. For example,
     * indexes 3 and 8 give 9.
     */
    public long getNextDeviceIndex() {
        long index = 0;
        for (RSDevice device : models) {
            if (device.getModel().getDeviceIndex() > index) {
                index = device.getModel().getDeviceIndex();
            }
        }
        return index + 1;
    }

    public int getTutkP2pDeviceCount() {
        if (CollectionUtils.isEmpty(models)) return 0;

        int deviceNumber = 0;

        for (RSDevice device : models) {
            if (DeviceConnection.getP2PType(device.getModel().getAddress()).equals("tutk")) {
                deviceNumber++;
            }
        }
        return deviceNumber;
    }

    public void addUpgradeDevice(RSDevice device) {
        // The contains check keeps each device in the upgrade list only once.
        if (!mObservableArrayList.contains(device)) {
            mObservableArrayList.add(device);
        }
    }

    public void removeUpgradeDevice(RSDevice device) {
        // Removing a device that is not in the list does nothing.
        if (mObservableArrayList.contains(device)) {
            mObservableArrayList.remove(device);
        }
    }
}
