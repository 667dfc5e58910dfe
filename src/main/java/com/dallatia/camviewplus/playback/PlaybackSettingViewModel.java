package com.dallatia.camviewplus.playback;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the playback settings page: the sync playback switch (pref "configSyncPlay", default
 * from the product profile), which LocalItemModel stores when it is switched.
 */
public class PlaybackSettingViewModel {
    private final List<LocalItemModel> playbackItemModels = new ArrayList<>();

    public PlaybackSettingViewModel() {
        LocalItemModel syncPlay = new LocalItemModel(Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY),
                LocalRecycViewAdapter.ITEM_TYPE_LOCAL_TYPE2);
        syncPlay.isOpenSwitch.set(SharedPrefs.getBoolean(Utils.getApp(), "configSyncPlay",
                ProductRegistry.product.isDefaultSync()));
        playbackItemModels.add(syncPlay);
    }

    public List<LocalItemModel> getPlaybackItemModels() {
        return playbackItemModels;
    }
}
