package com.dallatia.camviewplus.db;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushQueryResultModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushTokenModelDao;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.db.dao.DaoSession;
import com.dallatia.camviewplus.db.dao.DeviceModelDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * 数据库 (appdata.db): opens the app database and hands out its session and DAOs.
 */
public class GreenDaoHelper {

    private static final String DB_NAME = "appdata.db";

    private static DaoMaster.DevOpenHelper openHelper;
    private static DaoSession daoSession;

    /**
     * open (or reopen, e.g. after the db transfer deleted the file) the app database
     */
    public static void initGreenDao() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = new DaoMaster.DevOpenHelper(Utils.getApp(), DB_NAME);
        daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static DeviceModelDao getDeviceModelDao() {
        return daoSession.getDeviceModelDao();
    }

    public static ChannelModelDao getChannelModelDao() {
        return daoSession.getChannelModelDao();
    }

    public static DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return daoSession.getDallaTiaPushQueryResultModelDao();
    }

    public static DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return daoSession.getDallaTiaPushTokenModelDao();
    }

    /**
     * delete the rows of every table
     */
    public static void clearDb() {
        for (AbstractDao<?, ?> dao : daoSession.getAllDaos()) {
            dao.deleteAll();
        }
        daoSession.clear();
    }
}
