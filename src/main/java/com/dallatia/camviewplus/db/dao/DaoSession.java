package com.dallatia.camviewplus.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

/**
 * Session of the app database (one DAO per entity), in the shape greenDAO 3.3.0 generates.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig deviceModelDaoConfig;
    private final DaoConfig channelModelDaoConfig;
    private final DaoConfig groupModelDaoConfig;
    private final DaoConfig groupChannelModelDaoConfig;
    private final DaoConfig alarmInfoModelDaoConfig;
    private final DaoConfig dallaTiaPushQueryResultModelDaoConfig;
    private final DaoConfig dallaTiaPushTokenModelDaoConfig;

    private final DeviceModelDao deviceModelDao;
    private final ChannelModelDao channelModelDao;
    private final GroupModelDao groupModelDao;
    private final GroupChannelModelDao groupChannelModelDao;
    private final AlarmInfoModelDao alarmInfoModelDao;
    private final DallaTiaPushQueryResultModelDao dallaTiaPushQueryResultModelDao;
    private final DallaTiaPushTokenModelDao dallaTiaPushTokenModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        deviceModelDaoConfig = daoConfigMap.get(DeviceModelDao.class).clone();
        deviceModelDaoConfig.initIdentityScope(type);

        channelModelDaoConfig = daoConfigMap.get(ChannelModelDao.class).clone();
        channelModelDaoConfig.initIdentityScope(type);

        groupModelDaoConfig = daoConfigMap.get(GroupModelDao.class).clone();
        groupModelDaoConfig.initIdentityScope(type);

        groupChannelModelDaoConfig = daoConfigMap.get(GroupChannelModelDao.class).clone();
        groupChannelModelDaoConfig.initIdentityScope(type);

        alarmInfoModelDaoConfig = daoConfigMap.get(AlarmInfoModelDao.class).clone();
        alarmInfoModelDaoConfig.initIdentityScope(type);

        dallaTiaPushQueryResultModelDaoConfig = daoConfigMap.get(DallaTiaPushQueryResultModelDao.class).clone();
        dallaTiaPushQueryResultModelDaoConfig.initIdentityScope(type);

        dallaTiaPushTokenModelDaoConfig = daoConfigMap.get(DallaTiaPushTokenModelDao.class).clone();
        dallaTiaPushTokenModelDaoConfig.initIdentityScope(type);

        deviceModelDao = new DeviceModelDao(deviceModelDaoConfig, this);
        channelModelDao = new ChannelModelDao(channelModelDaoConfig, this);
        groupModelDao = new GroupModelDao(groupModelDaoConfig, this);
        groupChannelModelDao = new GroupChannelModelDao(groupChannelModelDaoConfig, this);
        alarmInfoModelDao = new AlarmInfoModelDao(alarmInfoModelDaoConfig, this);
        dallaTiaPushQueryResultModelDao = new DallaTiaPushQueryResultModelDao(dallaTiaPushQueryResultModelDaoConfig, this);
        dallaTiaPushTokenModelDao = new DallaTiaPushTokenModelDao(dallaTiaPushTokenModelDaoConfig, this);

        registerDao(DeviceModel.class, deviceModelDao);
        registerDao(ChannelModel.class, channelModelDao);
        registerDao(GroupModel.class, groupModelDao);
        registerDao(GroupChannelModel.class, groupChannelModelDao);
        registerDao(AlarmInfoModel.class, alarmInfoModelDao);
        registerDao(DallaTiaPushQueryResultModel.class, dallaTiaPushQueryResultModelDao);
        registerDao(DallaTiaPushTokenModel.class, dallaTiaPushTokenModelDao);
    }

    public void clear() {
        deviceModelDaoConfig.clearIdentityScope();
        channelModelDaoConfig.clearIdentityScope();
        groupModelDaoConfig.clearIdentityScope();
        groupChannelModelDaoConfig.clearIdentityScope();
        alarmInfoModelDaoConfig.clearIdentityScope();
        dallaTiaPushQueryResultModelDaoConfig.clearIdentityScope();
        dallaTiaPushTokenModelDaoConfig.clearIdentityScope();
    }

    public DeviceModelDao getDeviceModelDao() {
        return deviceModelDao;
    }

    public ChannelModelDao getChannelModelDao() {
        return channelModelDao;
    }

    public GroupModelDao getGroupModelDao() {
        return groupModelDao;
    }

    public GroupChannelModelDao getGroupChannelModelDao() {
        return groupChannelModelDao;
    }

    public AlarmInfoModelDao getAlarmInfoModelDao() {
        return alarmInfoModelDao;
    }

    public DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return dallaTiaPushQueryResultModelDao;
    }

    public DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return dallaTiaPushTokenModelDao;
    }

}
