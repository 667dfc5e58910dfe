package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallatia.camviewplus.db.transfer.entity.OldDeviceInfo;

/**
 * DAO for table "DEVICE_INFO", in the shape greenDAO 3.3.0 generates.
 * Reads the legacy database (equipment.db) for the data transfer.
 */
public class OldDeviceModelDao extends AbstractDao<OldDeviceInfo, Long> {

    public static final String TABLENAME = "DEVICE_INFO";

    /**
     * Properties of entity OldDeviceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceIP = new Property(2, String.class, "deviceIP", false, "DEVICE_IP");
        public final static Property DevicePort = new Property(3, int.class, "devicePort", false, "DEVICE_PORT");
        public final static Property UsrName = new Property(4, String.class, "usrName", false, "USR_NAME");
        public final static Property UsrPwd = new Property(5, String.class, "usrPwd", false, "USR_PWD");
        public final static Property Chnum = new Property(6, int.class, "chnum", false, "CHNUM");
        public final static Property Ddnsid = new Property(7, int.class, "ddnsid", false, "DDNSID");
        public final static Property Useddnsid = new Property(8, int.class, "useddnsid", false, "USEDDNSID");
        public final static Property PushID = new Property(9, String.class, "pushID", false, "PUSH_ID");
        public final static Property UsedPush = new Property(10, int.class, "usedPush", false, "USED_PUSH");
        public final static Property PushPlatform = new Property(11, int.class, "pushPlatform", false, "PUSH_PLATFORM");
        public final static Property IndexId = new Property(12, int.class, "indexId", false, "INDEX_ID");
        public final static Property MacAddr = new Property(13, String.class, "macAddr", false, "MAC_ADDR");
        public final static Property PushType = new Property(14, int.class, "pushType", false, "PUSH_TYPE");
    }

    public OldDeviceModelDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_NAME\" TEXT," + // 1: deviceName
                "\"DEVICE_IP\" TEXT," + // 2: deviceIP
                "\"DEVICE_PORT\" INTEGER NOT NULL ," + // 3: devicePort
                "\"USR_NAME\" TEXT," + // 4: usrName
                "\"USR_PWD\" TEXT," + // 5: usrPwd
                "\"CHNUM\" INTEGER NOT NULL ," + // 6: chnum
                "\"DDNSID\" INTEGER NOT NULL ," + // 7: ddnsid
                "\"USEDDNSID\" INTEGER NOT NULL ," + // 8: useddnsid
                "\"PUSH_ID\" TEXT," + // 9: pushID
                "\"USED_PUSH\" INTEGER NOT NULL ," + // 10: usedPush
                "\"PUSH_PLATFORM\" INTEGER NOT NULL ," + // 11: pushPlatform
                "\"INDEX_ID\" INTEGER NOT NULL ," + // 12: indexId
                "\"MAC_ADDR\" TEXT," + // 13: macAddr
                "\"PUSH_TYPE\" INTEGER NOT NULL );"); // 14: pushType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldDeviceInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }

        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        stmt.bindLong(4, entity.getDevicePort());

        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }

        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
        stmt.bindLong(7, entity.getChnum());
        stmt.bindLong(8, entity.getDdnsid());
        stmt.bindLong(9, entity.getUseddnsid());

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(10, pushID);
        }
        stmt.bindLong(11, entity.getUsedPush());
        stmt.bindLong(12, entity.getPushPlatform());
        stmt.bindLong(13, entity.getIndexId());

        String macAddr = entity.getMacAddr();
        if (macAddr != null) {
            stmt.bindString(14, macAddr);
        }
        stmt.bindLong(15, entity.getPushType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldDeviceInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }

        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        stmt.bindLong(4, entity.getDevicePort());

        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }

        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
        stmt.bindLong(7, entity.getChnum());
        stmt.bindLong(8, entity.getDdnsid());
        stmt.bindLong(9, entity.getUseddnsid());

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(10, pushID);
        }
        stmt.bindLong(11, entity.getUsedPush());
        stmt.bindLong(12, entity.getPushPlatform());
        stmt.bindLong(13, entity.getIndexId());

        String macAddr = entity.getMacAddr();
        if (macAddr != null) {
            stmt.bindString(14, macAddr);
        }
        stmt.bindLong(15, entity.getPushType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OldDeviceInfo readEntity(Cursor cursor, int offset) {
        OldDeviceInfo entity = new OldDeviceInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceIP
            cursor.getInt(offset + 3), // devicePort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // usrName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // usrPwd
            cursor.getInt(offset + 6), // chnum
            cursor.getInt(offset + 7), // ddnsid
            cursor.getInt(offset + 8), // useddnsid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pushID
            cursor.getInt(offset + 10), // usedPush
            cursor.getInt(offset + 11), // pushPlatform
            cursor.getInt(offset + 12), // indexId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // macAddr
            cursor.getInt(offset + 14) // pushType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OldDeviceInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceIP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevicePort(cursor.getInt(offset + 3));
        entity.setUsrName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsrPwd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChnum(cursor.getInt(offset + 6));
        entity.setDdnsid(cursor.getInt(offset + 7));
        entity.setUseddnsid(cursor.getInt(offset + 8));
        entity.setPushID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUsedPush(cursor.getInt(offset + 10));
        entity.setPushPlatform(cursor.getInt(offset + 11));
        entity.setIndexId(cursor.getInt(offset + 12));
        entity.setMacAddr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPushType(cursor.getInt(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(OldDeviceInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OldDeviceInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldDeviceInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
