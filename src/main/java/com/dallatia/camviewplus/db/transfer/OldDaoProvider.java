package com.dallatia.camviewplus.db.transfer;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.db.dao.OldAlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.OldDeviceModelDao;
import com.dallatia.camviewplus.db.dao.OldImageModelDao;
import com.dallatia.camviewplus.db.dao.OldVideoModelDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAOs of the old database (equipment.db), used only by {@link DbTransfer}.
 */
public class OldDaoProvider {

    private static OldDeviceModelDao oldDeviceModelDao;
    private static OldAlarmInfoModelDao oldAlarmInfoModelDao;
    private static OldImageModelDao oldImageModelDao;
    private static OldVideoModelDao oldVideoModelDao;

    public static void initOldGreenDao() {
        Database db = new DBOpenHelper(Utils.getApp()).getWritableDb();
        oldDeviceModelDao = new OldDeviceModelDao(new DaoConfig(db, OldDeviceModelDao.class));
        oldAlarmInfoModelDao = new OldAlarmInfoModelDao(new DaoConfig(db, OldAlarmInfoModelDao.class));
        oldImageModelDao = new OldImageModelDao(new DaoConfig(db, OldImageModelDao.class));
        oldVideoModelDao = new OldVideoModelDao(new DaoConfig(db, OldVideoModelDao.class));
    }

    public static OldDeviceModelDao getOldDeviceModelDao() {
        return oldDeviceModelDao;
    }

    public static OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return oldAlarmInfoModelDao;
    }

    public static OldImageModelDao getOldImageModelDao() {
        return oldImageModelDao;
    }

    public static OldVideoModelDao getOldVideoModelDao() {
        return oldVideoModelDao;
    }
}
