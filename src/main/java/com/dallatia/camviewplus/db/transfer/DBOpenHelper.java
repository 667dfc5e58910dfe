package com.dallatia.camviewplus.db.transfer;

import android.content.Context;

import com.dallatia.camviewplus.db.dao.OldAlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.OldDeviceModelDao;
import com.dallatia.camviewplus.db.dao.OldImageModelDao;
import com.dallatia.camviewplus.db.dao.OldVideoModelDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * 老版本的数据库 (equipment.db): device, alarm, image and video tables read by the transfer.
 */
public class DBOpenHelper extends DatabaseOpenHelper {

    public static final String DB_NAME = "equipment.db";
    private static final int DB_VERSION = 1;

    public DBOpenHelper(Context context) {
        super(context, DB_NAME, DB_VERSION);
    }

    @Override
    public void onCreate(Database db) {
        OldDeviceModelDao.createTable(db, true);
        OldAlarmInfoModelDao.createTable(db, true);
        OldImageModelDao.createTable(db, true);
        OldVideoModelDao.createTable(db, true);
    }
}
