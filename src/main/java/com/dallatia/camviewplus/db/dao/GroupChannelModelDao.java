package com.dallatia.camviewplus.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallatia.camviewplus.model.GroupChannelModel;

/**
 * DAO for table "GROUP_CHANNEL_MODEL", in the shape greenDAO 3.3.0 generates.
 */
public class GroupChannelModelDao extends AbstractDao<GroupChannelModel, Long> {

    public static final String TABLENAME = "GROUP_CHANNEL_MODEL";

    /**
     * Properties of entity GroupChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property GroupKey = new Property(1, long.class, "groupKey", false, "GROUP_KEY");
        public final static Property ChannelKey = new Property(2, long.class, "channelKey", false, "CHANNEL_KEY");
    }

    public GroupChannelModelDao(DaoConfig config) {
        super(config);
    }

    public GroupChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CHANNEL_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"GROUP_KEY\" INTEGER NOT NULL ," + // 1: groupKey
                "\"CHANNEL_KEY\" INTEGER NOT NULL );"); // 2: channelKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupChannelModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getGroupKey());
        stmt.bindLong(3, entity.getChannelKey());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupChannelModel entity) {
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getGroupKey());
        stmt.bindLong(3, entity.getChannelKey());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupChannelModel readEntity(Cursor cursor, int offset) {
        GroupChannelModel entity = new GroupChannelModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // groupKey
            cursor.getLong(offset + 2) // channelKey
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupChannelModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupKey(cursor.getLong(offset + 1));
        entity.setChannelKey(cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(GroupChannelModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupChannelModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
