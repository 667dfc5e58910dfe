package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallatia.camviewplus.db.transfer.entity.OldAlarmInfo;

/**
 * DAO for table "ALARM_INFO", in the shape greenDAO 3.3.0 generates.
 * Reads the legacy database (equipment.db) for the data transfer.
 */
public class OldAlarmInfoModelDao extends AbstractDao<OldAlarmInfo, Long> {

    public static final String TABLENAME = "ALARM_INFO";

    /**
     * Properties of entity OldAlarmInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property AlarmTypeMsg = new Property(2, String.class, "alarmTypeMsg", false, "ALARM_TYPE_MSG");
        public final static Property Channel = new Property(3, String.class, "channel", false, "CHANNEL");
        public final static Property Msg = new Property(4, String.class, "msg", false, "MSG");
        public final static Property IsPush = new Property(5, int.class, "isPush", false, "IS_PUSH");
        public final static Property PlayTime = new Property(6, String.class, "playTime", false, "PLAY_TIME");
        public final static Property AlarmType = new Property(7, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property IsSelect = new Property(8, int.class, "isSelect", false, "IS_SELECT");
        public final static Property PushType = new Property(9, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property HhDDNS = new Property(10, String.class, "hhDDNS", false, "HH_DDNS");
        public final static Property HhdModel = new Property(11, String.class, "hhdModel", false, "HHD_MODEL");
        public final static Property NowTime = new Property(12, String.class, "nowTime", false, "NOW_TIME");
        public final static Property PushID = new Property(13, String.class, "pushID", false, "PUSH_ID");
        public final static Property EventTime = new Property(14, String.class, "eventTime", false, "EVENT_TIME");
    }

    public OldAlarmInfoModelDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_NAME\" TEXT," + // 1: deviceName
                "\"ALARM_TYPE_MSG\" TEXT," + // 2: alarmTypeMsg
                "\"CHANNEL\" TEXT," + // 3: channel
                "\"MSG\" TEXT," + // 4: msg
                "\"IS_PUSH\" INTEGER NOT NULL ," + // 5: isPush
                "\"PLAY_TIME\" TEXT," + // 6: playTime
                "\"ALARM_TYPE\" INTEGER NOT NULL ," + // 7: alarmType
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 8: isSelect
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 9: pushType
                "\"HH_DDNS\" TEXT," + // 10: hhDDNS
                "\"HHD_MODEL\" TEXT," + // 11: hhdModel
                "\"NOW_TIME\" TEXT," + // 12: nowTime
                "\"PUSH_ID\" TEXT," + // 13: pushID
                "\"EVENT_TIME\" TEXT);"); // 14: eventTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldAlarmInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }

        String alarmTypeMsg = entity.getAlarmTypeMsg();
        if (alarmTypeMsg != null) {
            stmt.bindString(3, alarmTypeMsg);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        stmt.bindLong(6, entity.getIsPush());

        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(7, playTime);
        }
        stmt.bindLong(8, entity.getAlarmType());
        stmt.bindLong(9, entity.getIsSelect());
        stmt.bindLong(10, entity.getPushType());

        String hhDDNS = entity.getHhDDNS();
        if (hhDDNS != null) {
            stmt.bindString(11, hhDDNS);
        }

        String hhdModel = entity.getHhdModel();
        if (hhdModel != null) {
            stmt.bindString(12, hhdModel);
        }

        String nowTime = entity.getNowTime();
        if (nowTime != null) {
            stmt.bindString(13, nowTime);
        }

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(14, pushID);
        }

        String eventTime = entity.getEvent_time();
        if (eventTime != null) {
            stmt.bindString(15, eventTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldAlarmInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }

        String alarmTypeMsg = entity.getAlarmTypeMsg();
        if (alarmTypeMsg != null) {
            stmt.bindString(3, alarmTypeMsg);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        stmt.bindLong(6, entity.getIsPush());

        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(7, playTime);
        }
        stmt.bindLong(8, entity.getAlarmType());
        stmt.bindLong(9, entity.getIsSelect());
        stmt.bindLong(10, entity.getPushType());

        String hhDDNS = entity.getHhDDNS();
        if (hhDDNS != null) {
            stmt.bindString(11, hhDDNS);
        }

        String hhdModel = entity.getHhdModel();
        if (hhdModel != null) {
            stmt.bindString(12, hhdModel);
        }

        String nowTime = entity.getNowTime();
        if (nowTime != null) {
            stmt.bindString(13, nowTime);
        }

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(14, pushID);
        }

        String eventTime = entity.getEvent_time();
        if (eventTime != null) {
            stmt.bindString(15, eventTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OldAlarmInfo readEntity(Cursor cursor, int offset) {
        OldAlarmInfo entity = new OldAlarmInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alarmTypeMsg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msg
            cursor.getInt(offset + 5), // isPush
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // playTime
            cursor.getInt(offset + 7), // alarmType
            cursor.getInt(offset + 8), // isSelect
            cursor.getInt(offset + 9), // pushType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hhDDNS
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hhdModel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nowTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pushID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // eventTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OldAlarmInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmTypeMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsPush(cursor.getInt(offset + 5));
        entity.setPlayTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlarmType(cursor.getInt(offset + 7));
        entity.setIsSelect(cursor.getInt(offset + 8));
        entity.setPushType(cursor.getInt(offset + 9));
        entity.setHhDDNS(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHhdModel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNowTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPushID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEvent_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(OldAlarmInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OldAlarmInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldAlarmInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
