package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallatia.camviewplus.db.transfer.entity.OldImageInfo;

/**
 * DAO for table "IMAGE_INFO", in the shape greenDAO 3.3.0 generates.
 * Reads the legacy database (equipment.db) for the data transfer.
 */
public class OldImageModelDao extends AbstractDao<OldImageInfo, Long> {

    public static final String TABLENAME = "IMAGE_INFO";

    /**
     * Properties of entity OldImageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property Channel = new Property(2, int.class, "channel", false, "CHANNEL");
        public final static Property ImageName = new Property(3, String.class, "imageName", false, "IMAGE_NAME");
        public final static Property SaveTime = new Property(4, String.class, "saveTime", false, "SAVE_TIME");
    }

    public OldImageModelDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_NAME\" TEXT," + // 1: deviceName
                "\"CHANNEL\" INTEGER NOT NULL ," + // 2: channel
                "\"IMAGE_NAME\" TEXT," + // 3: imageName
                "\"SAVE_TIME\" TEXT);"); // 4: saveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldImageInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        stmt.bindLong(3, entity.getChannel());

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(4, imageName);
        }

        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldImageInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        stmt.bindLong(3, entity.getChannel());

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(4, imageName);
        }

        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OldImageInfo readEntity(Cursor cursor, int offset) {
        OldImageInfo entity = new OldImageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.getInt(offset + 2), // channel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // saveTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OldImageInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannel(cursor.getInt(offset + 2));
        entity.setImageName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaveTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(OldImageInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OldImageInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldImageInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
