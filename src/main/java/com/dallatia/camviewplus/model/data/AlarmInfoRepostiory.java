package com.dallatia.camviewplus.model.data;

import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警信息: the alarms received by push, kept in the db and in memory;
 * obserUnselectedCount is the number of alarms not yet opened (toolbar badge).
 */
public enum AlarmInfoRepostiory implements DataSource<RSAlarmInfo> {
    INSTANCE;

    public final ObservableInt obserUnselectedCount = new ObservableInt(0);

    private List<RSAlarmInfo> rsAlarmInfos = new ArrayList<>();

    AlarmInfoRepostiory() {
        loadAllAlarmInfo();
    }

    private AlarmInfoModelDao getDao() {
        return GreenDaoHelper.getDaoSession().getAlarmInfoModelDao();
    }

    private void loadAllAlarmInfo() {
        List<RSAlarmInfo> list = new ArrayList<>();
        for (AlarmInfoModel model : getDao().loadAll()) {
            list.add(new RSAlarmInfo(model));
        }
        setList(list);
    }

    @Override
    public List<RSAlarmInfo> getList() {
        return rsAlarmInfos;
    }

    @Override
    public void setList(List<RSAlarmInfo> list) {
        this.rsAlarmInfos = list;
        updateUnselectedCount();
    }

    public void insertRSAlarmInfo(RSAlarmInfo rsAlarmInfo) {
        getDao().insert(rsAlarmInfo.getAlarmInfoModel());
        rsAlarmInfos.add(rsAlarmInfo);
        updateUnselectedCount();
    }

    /**
     * the given alarm may be a copy (e.g. passed through an intent): the kept one with the same key follows it
     */
    public void updateRSAlarmInfo(RSAlarmInfo rsAlarmInfo) {
        AlarmInfoModel model = rsAlarmInfo.getAlarmInfoModel();
        getDao().update(model);
        RSAlarmInfo kept = getRSAlarmInfo(model.getPrimaryKey());
        if (kept != null && kept != rsAlarmInfo) {
            kept.setAlarmInfoModel(model);
        }
        updateUnselectedCount();
    }

    public void deleteRSAlarmInfo(RSAlarmInfo rsAlarmInfo) {
        AlarmInfoModel model = rsAlarmInfo.getAlarmInfoModel();
        getDao().delete(model);
        RSAlarmInfo kept = getRSAlarmInfo(model.getPrimaryKey());
        if (kept != null) {
            rsAlarmInfos.remove(kept);
        }
        updateUnselectedCount();
    }

    /**
     * the device was renamed: its alarms (same pushID) take the new name
     */
    public void updateDeviceNameOfAlarmInfo(String deviceName, String pushID) {
        for (RSAlarmInfo rsAlarmInfo : rsAlarmInfos) {
            AlarmInfoModel model = rsAlarmInfo.getAlarmInfoModel();
            if (model.getPushID() != null && model.getPushID().equals(pushID)) {
                model.setDeviceName(deviceName);
                getDao().update(model);
            }
        }
    }

    private RSAlarmInfo getRSAlarmInfo(Long primaryKey) {
        for (RSAlarmInfo rsAlarmInfo : rsAlarmInfos) {
            if (primaryKey != null && primaryKey.equals(rsAlarmInfo.getAlarmInfoModel().getPrimaryKey())) {
                return rsAlarmInfo;
            }
        }
        return null;
    }

    private void updateUnselectedCount() {
        int count = 0;
        for (RSAlarmInfo rsAlarmInfo : rsAlarmInfos) {
            if (!rsAlarmInfo.getAlarmInfoModel().getSelected()) {
                count++;
            }
        }
        obserUnselectedCount.set(count);
    }
}
