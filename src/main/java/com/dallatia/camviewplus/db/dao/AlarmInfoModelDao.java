package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmConverter;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;

import com.dallatia.camviewplus.model.AlarmInfoModel;

/**
 * DAO for table "ALARM_INFO_MODEL", in the shape greenDAO 3.3.0 generates.
 */
public class AlarmInfoModelDao extends AbstractDao<AlarmInfoModel, Long> {

    public static final String TABLENAME = "ALARM_INFO_MODEL";

    /**
     * Properties of entity AlarmInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property PushID = new Property(1, String.class, "pushID", false, "PUSH_ID");
        public final static Property ChannelID = new Property(2, String.class, "channelID", false, "CHANNEL_ID");
        public final static Property ChannelIndex = new Property(3, String.class, "channelIndex", false, "CHANNEL_INDEX");
        public final static Property AlarmTypeContent = new Property(4, String.class, "alarmTypeContent", false, "ALARM_TYPE_CONTENT");
        public final static Property AlarmType = new Property(5, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property AlarmTimeFormat = new Property(6, String.class, "alarmTimeFormat", false, "ALARM_TIME_FORMAT");
        public final static Property ChannelName = new Property(7, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property IoName = new Property(8, String.class, "ioName", false, "IO_NAME");
        public final static Property Hddsn = new Property(9, String.class, "hddsn", false, "HDDSN");
        public final static Property HddSubType = new Property(10, String.class, "hddSubType", false, "HDD_SUB_TYPE");
        public final static Property Hddmodel = new Property(11, String.class, "hddmodel", false, "HDDMODEL");
        public final static Property PushType = new Property(12, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property AlarmTime = new Property(13, long.class, "alarmTime", false, "ALARM_TIME");
        public final static Property NowTime = new Property(14, long.class, "nowTime", false, "NOW_TIME");
        public final static Property Selected = new Property(15, boolean.class, "selected", false, "SELECTED");
        public final static Property DeviceName = new Property(16, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property FaceAlarmInfo = new Property(17, String.class, "faceAlarmInfo", false, "FACE_ALARM_INFO");
    }

    private final FaceAlarmConverter faceAlarmInfoConverter = new FaceAlarmConverter();

    public AlarmInfoModelDao(DaoConfig config) {
        super(config);
    }

    public AlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"PUSH_ID\" TEXT," + // 1: pushID
                "\"CHANNEL_ID\" TEXT," + // 2: channelID
                "\"CHANNEL_INDEX\" TEXT," + // 3: channelIndex
                "\"ALARM_TYPE_CONTENT\" TEXT," + // 4: alarmTypeContent
                "\"ALARM_TYPE\" INTEGER NOT NULL ," + // 5: alarmType
                "\"ALARM_TIME_FORMAT\" TEXT," + // 6: alarmTimeFormat
                "\"CHANNEL_NAME\" TEXT," + // 7: channelName
                "\"IO_NAME\" TEXT," + // 8: ioName
                "\"HDDSN\" TEXT," + // 9: hddsn
                "\"HDD_SUB_TYPE\" TEXT," + // 10: hddSubType
                "\"HDDMODEL\" TEXT," + // 11: hddmodel
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 12: pushType
                "\"ALARM_TIME\" INTEGER NOT NULL ," + // 13: alarmTime
                "\"NOW_TIME\" INTEGER NOT NULL ," + // 14: nowTime
                "\"SELECTED\" INTEGER NOT NULL ," + // 15: selected
                "\"DEVICE_NAME\" TEXT," + // 16: deviceName
                "\"FACE_ALARM_INFO\" TEXT);"); // 17: faceAlarmInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmInfoModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(2, pushID);
        }

        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(3, channelID);
        }

        String channelIndex = entity.getChannelIndex();
        if (channelIndex != null) {
            stmt.bindString(4, channelIndex);
        }

        String alarmTypeContent = entity.getAlarmTypeContent();
        if (alarmTypeContent != null) {
            stmt.bindString(5, alarmTypeContent);
        }
        stmt.bindLong(6, entity.getAlarmType());

        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(7, alarmTimeFormat);
        }

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(8, channelName);
        }

        String ioName = entity.getIoName();
        if (ioName != null) {
            stmt.bindString(9, ioName);
        }

        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(10, hddsn);
        }

        String hddSubType = entity.getHddSubType();
        if (hddSubType != null) {
            stmt.bindString(11, hddSubType);
        }

        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(12, hddmodel);
        }
        stmt.bindLong(13, entity.getPushType());
        stmt.bindLong(14, entity.getAlarmTime());
        stmt.bindLong(15, entity.getNowTime());
        stmt.bindLong(16, entity.getSelected() ? 1L: 0L);

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(17, deviceName);
        }

        FaceAlarmInfo faceAlarmInfo = entity.getFaceAlarmInfo();
        if (faceAlarmInfo != null) {
            stmt.bindString(18, faceAlarmInfoConverter.convertToDatabaseValue(faceAlarmInfo));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmInfoModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(2, pushID);
        }

        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(3, channelID);
        }

        String channelIndex = entity.getChannelIndex();
        if (channelIndex != null) {
            stmt.bindString(4, channelIndex);
        }

        String alarmTypeContent = entity.getAlarmTypeContent();
        if (alarmTypeContent != null) {
            stmt.bindString(5, alarmTypeContent);
        }
        stmt.bindLong(6, entity.getAlarmType());

        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(7, alarmTimeFormat);
        }

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(8, channelName);
        }

        String ioName = entity.getIoName();
        if (ioName != null) {
            stmt.bindString(9, ioName);
        }

        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(10, hddsn);
        }

        String hddSubType = entity.getHddSubType();
        if (hddSubType != null) {
            stmt.bindString(11, hddSubType);
        }

        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(12, hddmodel);
        }
        stmt.bindLong(13, entity.getPushType());
        stmt.bindLong(14, entity.getAlarmTime());
        stmt.bindLong(15, entity.getNowTime());
        stmt.bindLong(16, entity.getSelected() ? 1L: 0L);

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(17, deviceName);
        }

        FaceAlarmInfo faceAlarmInfo = entity.getFaceAlarmInfo();
        if (faceAlarmInfo != null) {
            stmt.bindString(18, faceAlarmInfoConverter.convertToDatabaseValue(faceAlarmInfo));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AlarmInfoModel readEntity(Cursor cursor, int offset) {
        AlarmInfoModel entity = new AlarmInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pushID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // channelID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channelIndex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alarmTypeContent
            cursor.getInt(offset + 5), // alarmType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // alarmTimeFormat
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // channelName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ioName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hddsn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hddSubType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hddmodel
            cursor.getInt(offset + 12), // pushType
            cursor.getLong(offset + 13), // alarmTime
            cursor.getLong(offset + 14), // nowTime
            cursor.getShort(offset + 15) != 0, // selected
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deviceName
            cursor.isNull(offset + 17) ? null : faceAlarmInfoConverter.convertToEntityProperty(cursor.getString(offset + 17)) // faceAlarmInfo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlarmInfoModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPushID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannelID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelIndex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlarmTypeContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlarmType(cursor.getInt(offset + 5));
        entity.setAlarmTimeFormat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChannelName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIoName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHddsn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHddSubType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHddmodel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPushType(cursor.getInt(offset + 12));
        entity.setAlarmTime(cursor.getLong(offset + 13));
        entity.setNowTime(cursor.getLong(offset + 14));
        entity.setSelected(cursor.getShort(offset + 15) != 0);
        entity.setDeviceName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFaceAlarmInfo(cursor.isNull(offset + 17) ? null : faceAlarmInfoConverter.convertToEntityProperty(cursor.getString(offset + 17)));
     }

    @Override
    protected final Long updateKeyAfterInsert(AlarmInfoModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AlarmInfoModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlarmInfoModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
