/*
 * Keeps the in-memory list of channel groups. Each group holds group-channel entries that point at
 * live channels in DeviceRepostiory, and every change is written to greenDAO. Loading happens once
 * in the enum constructor and needs DeviceRepostiory loaded first, which touching its INSTANCE
 * ensures. After inserts, groups and the channels inside a group are ordered by ascending primary
 * key, and the default group is taken to be the first group in the list.
 */
package com.dallatia.camviewplus.model.data;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum GroupRepository implements DataSource<RSGroup> {
    INSTANCE;


    private List<RSGroup> models = new ArrayList<>();

    /**
     * Sorts by ascending primary key with nulls first; channelComparator applies the same rule to
     * group channels.
     */
    Comparator<RSGroup> groupComparator = new Comparator<RSGroup>() {
        @Override
        public int compare(RSGroup o1, RSGroup o2) {

            if (o1 == null && o2 == null) {
                return 0;
            }

            if (o1 == null) {
                return -1;
            }

            if (o2 == null) {
                return 1;
            }

            if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                return 1;
            } else if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    Comparator<RSGroupChannel> channelComparator = new Comparator<RSGroupChannel>() {
        @Override
        public int compare(RSGroupChannel o1, RSGroupChannel o2) {

            if (o1 == null && o2 == null) {
                return 0;
            }

            if (o1 == null) {
                return -1;
            }

            if (o2 == null) {
                return 1;
            }

            if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                return 1;
            } else if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    GroupRepository() {
        loadAllGroups();
    }

    /**
     * Rebuilds the groups from the database. Each group channel is linked to its group and to the
     * live RSChannel for its channel key. Entries whose channel no longer exists are deleted from
     * the database instead of being kept. Groups keep the order from loadAll and are not sorted
     * here.
     */
    public void loadAllGroups() {
        List<GroupModel> groupModels = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        List<RSGroup> groups = new ArrayList<>();

        DeviceRepostiory instance = DeviceRepostiory.INSTANCE;

        for (GroupModel groupModel : groupModels) {
            RSGroup group = new RSGroup(groupModel);
            groups.add(group);

            List<GroupChannelModel> channelModels = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryRaw("where GROUP_KEY=?", group.getModel().getPrimaryKey() + "");
            List<RSGroupChannel> channels = new ArrayList<>();
            for (GroupChannelModel groupChannelModel : channelModels) {
                RSGroupChannel channel = new RSGroupChannel(groupChannelModel);
                channel.setRsGroup(group);

                RSChannel rsChannel = instance.getChannelByChannelKey(channel.getModel().getChannelKey());
                if (rsChannel != null) {
                    channel.setRsChannel(rsChannel);
                    channels.add(channel);
                } else {
                    // 通道已不存在，删除该分组通道记录
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().deleteByKey(channel.getModel().getPrimaryKey());
                }
            }

            group.setChannelList(channels);
        }
        setList(groups);
    }

    /**
     * Stores the row, then sorts the list again; a null group is ignored.
     */
    public void insertGroup(RSGroup group) {
        if (group != null) {
            GreenDaoHelper.getDaoSession().insert(group.getModel());
            models.add(group);
            Collections.sort(models, groupComparator);
        }
    }

    /**
     * The group must already be in the list, because indexOf returns -1 otherwise and set throws.
     */
    public void updateGroup(RSGroup group) {
        GreenDaoHelper.getDaoSession().update(group.getModel());
        models.set(models.indexOf(group), group);
    }

    /**
     * Deletes the group row and each of its channel rows, then drops the group from the list.
     */
    public void deleteGroup(RSGroup group) {
        if (group != null) {
            GreenDaoHelper.getDaoSession().delete(group.getModel());
            for (RSGroupChannel channel : group.getChannelList()) {
                GreenDaoHelper.getDaoSession().delete(channel.getModel());
            }

            models.remove(group);
            Collections.sort(models, groupComparator);
        }
    }

    /**
     * Saves the entry before adding it to the group, then keeps the group's channels ordered by
     * primary key.
     */
    public void insertChannel(RSGroup group, RSGroupChannel channel) {
        if (group != null && channel != null) {
            GreenDaoHelper.getDaoSession().insert(channel.getModel());
            group.insertChannel(channel);
            Collections.sort(group.getChannelList(), channelComparator);
        }
    }

    /**
     * Removes the entry from the group in memory before deleting its row; null arguments do
     * nothing.
     */
    public void deleteChannel(RSGroup group, RSGroupChannel channel) {
        if (group != null && channel != null) {
            group.deleteChannel(channel);
            GreenDaoHelper.getDaoSession().delete(channel.getModel());
        }
    }

    public RSGroup getGroupById(long pkey) {
        for (RSGroup group : models) {
            if (group.getModel().getPrimaryKey() == pkey) {
                return group;
            }
        }
        return null;
    }

    @Override
    public List<RSGroup> getList() {
        return models;
    }

    @Override
    public void setList(List<RSGroup> list) {
        // Clears the list object held until now before replacing it, so any caller still holding
        // the old list sees it emptied.
        models.clear();
        this.models = list;
    }

    /**
     * 创建默认分组(收藏夹)
     */
    public void setDefaultGroup(Context context) {
        // Builds a group with the localized default name and passes it through insertGroup, so it
        // is stored and sorted.
        GroupModel defaultGroup = new GroupModel();
        defaultGroup.setGroupName(context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP));
        insertGroup(new RSGroup(defaultGroup));
    }

    /**
     * 更改数据库默认分组(收藏夹)名称
     */
    public void updateDefaultGroup(Context context) {
        // Renames the first group to the current localized default name. After insertGroup's sort,
        // the first group is the one with the smallest primary key.
        if (models != null && models.size() > 0) {
            RSGroup defaultGroup = models.get(0);
            defaultGroup.getModel().setGroupName(context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP));
            updateGroup(defaultGroup);
        }
    }
}
