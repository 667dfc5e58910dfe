package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallatia.camviewplus.model.ChannelModel;

/**
 * DAO for table "CHANNEL_MODEL", in the shape greenDAO 3.3.0 generates.
 */
public class ChannelModelDao extends AbstractDao<ChannelModel, Long> {

    public static final String TABLENAME = "CHANNEL_MODEL";

    /**
     * Properties of entity ChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property ChannelName = new Property(2, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property ChannelNO = new Property(3, int.class, "channelNO", false, "CHANNEL_NO");
        public final static Property StreamType = new Property(4, int.class, "streamType", false, "STREAM_TYPE");
    }

    public ChannelModelDao(DaoConfig config) {
        super(config);
    }

    public ChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"CHANNEL_NAME\" TEXT," + // 2: channelName
                "\"CHANNEL_NO\" INTEGER NOT NULL ," + // 3: channelNO
                "\"STREAM_TYPE\" INTEGER NOT NULL );"); // 4: streamType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(3, channelName);
        }
        stmt.bindLong(4, entity.getChannelNO());
        stmt.bindLong(5, entity.getStreamType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(3, channelName);
        }
        stmt.bindLong(4, entity.getChannelNO());
        stmt.bindLong(5, entity.getStreamType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChannelModel readEntity(Cursor cursor, int offset) {
        ChannelModel entity = new ChannelModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // channelName
            cursor.getInt(offset + 3), // channelNO
            cursor.getInt(offset + 4) // streamType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChannelModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setChannelName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelNO(cursor.getInt(offset + 3));
        entity.setStreamType(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(ChannelModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChannelModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
