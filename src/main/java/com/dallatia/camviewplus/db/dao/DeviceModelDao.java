package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallatia.camviewplus.model.DeviceModel;

/**
 * DAO for table "DEVICE_MODEL", in the shape greenDAO 3.3.0 generates.
 */
public class DeviceModelDao extends AbstractDao<DeviceModel, Long> {

    public static final String TABLENAME = "DEVICE_MODEL";

    /**
     * Properties of entity DeviceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DevName = new Property(1, String.class, "devName", false, "DEV_NAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Port = new Property(3, int.class, "port", false, "PORT");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(5, String.class, "password", false, "PASSWORD");
        public final static Property EncryptedPassword = new Property(6, String.class, "encryptedPassword", false, "ENCRYPTED_PASSWORD");
        public final static Property PushID = new Property(7, String.class, "pushID", false, "PUSH_ID");
        public final static Property PushType = new Property(8, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property PushOn = new Property(9, int.class, "pushOn", false, "PUSH_ON");
        public final static Property DeviceIndex = new Property(10, long.class, "deviceIndex", false, "DEVICE_INDEX");
        public final static Property SupportPersonRecord = new Property(11, int.class, "supportPersonRecord", false, "SUPPORT_PERSON_RECORD");
        public final static Property Top = new Property(12, boolean.class, "top", false, "TOP");
        public final static Property Protocol = new Property(13, String.class, "protocol", false, "PROTOCOL");
    }

    public DeviceModelDao(DaoConfig config) {
        super(config);
    }

    public DeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"DEV_NAME\" TEXT," + // 1: devName
                "\"ADDRESS\" TEXT," + // 2: address
                "\"PORT\" INTEGER NOT NULL ," + // 3: port
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"PASSWORD\" TEXT," + // 5: password
                "\"ENCRYPTED_PASSWORD\" TEXT," + // 6: encryptedPassword
                "\"PUSH_ID\" TEXT," + // 7: pushID
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 8: pushType
                "\"PUSH_ON\" INTEGER NOT NULL ," + // 9: pushOn
                "\"DEVICE_INDEX\" INTEGER NOT NULL ," + // 10: deviceIndex
                "\"SUPPORT_PERSON_RECORD\" INTEGER NOT NULL ," + // 11: supportPersonRecord
                "\"TOP\" INTEGER NOT NULL ," + // 12: top
                "\"PROTOCOL\" TEXT);"); // 13: protocol
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }

        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(2, devName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindLong(4, entity.getPort());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }

        String encryptedPassword = entity.getEncryptedPassword();
        if (encryptedPassword != null) {
            stmt.bindString(7, encryptedPassword);
        }

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(8, pushID);
        }
        stmt.bindLong(9, entity.getPushType());
        stmt.bindLong(10, entity.getPushOn());
        stmt.bindLong(11, entity.getDeviceIndex());
        stmt.bindLong(12, entity.getSupportPersonRecord());
        stmt.bindLong(13, entity.getTop() ? 1L: 0L);

        String protocol = entity.getProtocol();
        if (protocol != null) {
            stmt.bindString(14, protocol);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }

        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(2, devName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindLong(4, entity.getPort());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }

        String encryptedPassword = entity.getEncryptedPassword();
        if (encryptedPassword != null) {
            stmt.bindString(7, encryptedPassword);
        }

        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(8, pushID);
        }
        stmt.bindLong(9, entity.getPushType());
        stmt.bindLong(10, entity.getPushOn());
        stmt.bindLong(11, entity.getDeviceIndex());
        stmt.bindLong(12, entity.getSupportPersonRecord());
        stmt.bindLong(13, entity.getTop() ? 1L: 0L);

        String protocol = entity.getProtocol();
        if (protocol != null) {
            stmt.bindString(14, protocol);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DeviceModel readEntity(Cursor cursor, int offset) {
        DeviceModel entity = new DeviceModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.getInt(offset + 3), // port
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // password
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // encryptedPassword
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pushID
            cursor.getInt(offset + 8), // pushType
            cursor.getInt(offset + 9), // pushOn
            cursor.getLong(offset + 10), // deviceIndex
            cursor.getInt(offset + 11), // supportPersonRecord
            cursor.getShort(offset + 12) != 0, // top
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // protocol
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeviceModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPort(cursor.getInt(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEncryptedPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPushID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPushType(cursor.getInt(offset + 8));
        entity.setPushOn(cursor.getInt(offset + 9));
        entity.setDeviceIndex(cursor.getLong(offset + 10));
        entity.setSupportPersonRecord(cursor.getInt(offset + 11));
        entity.setTop(cursor.getShort(offset + 12) != 0);
        entity.setProtocol(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }

    @Override
    protected final Long updateKeyAfterInsert(DeviceModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeviceModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
