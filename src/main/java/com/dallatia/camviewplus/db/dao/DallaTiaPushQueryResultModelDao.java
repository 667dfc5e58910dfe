package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

/**
 * DAO for table "DALLA_TIA_PUSH_QUERY_RESULT_MODEL", in the shape greenDAO 3.3.0 generates.
 */
public class DallaTiaPushQueryResultModelDao extends AbstractDao<DallaTiaPushQueryResultModel, Long> {

    public static final String TABLENAME = "DALLA_TIA_PUSH_QUERY_RESULT_MODEL";

    /**
     * Properties of entity DallaTiaPushQueryResultModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property FilterBean = new Property(2, String.class, "filterBean", false, "FILTER_BEAN");
        public final static Property PushIntervalTime = new Property(3, Integer.class, "pushIntervalTime", false, "PUSH_INTERVAL_TIME");
    }

    public DallaTiaPushQueryResultModelDao(DaoConfig config) {
        super(config);
    }

    public DallaTiaPushQueryResultModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DALLA_TIA_PUSH_QUERY_RESULT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"FILTER_BEAN\" TEXT," + // 2: filterBean
                "\"PUSH_INTERVAL_TIME\" INTEGER);"); // 3: pushIntervalTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DALLA_TIA_PUSH_QUERY_RESULT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushQueryResultModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }

        Integer pushIntervalTime = entity.getPushIntervalTime();
        if (pushIntervalTime != null) {
            stmt.bindLong(4, pushIntervalTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushQueryResultModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }

        Integer pushIntervalTime = entity.getPushIntervalTime();
        if (pushIntervalTime != null) {
            stmt.bindLong(4, pushIntervalTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DallaTiaPushQueryResultModel readEntity(Cursor cursor, int offset) {
        DallaTiaPushQueryResultModel entity = new DallaTiaPushQueryResultModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filterBean
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // pushIntervalTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DallaTiaPushQueryResultModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setFilterBean(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPushIntervalTime(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushQueryResultModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DallaTiaPushQueryResultModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DallaTiaPushQueryResultModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
