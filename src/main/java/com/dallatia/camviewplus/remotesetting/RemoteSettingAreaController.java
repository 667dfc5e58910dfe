/*
 * Edits a channel's block-region mask, a grid of mbCol × mbRow blocks stored as bits packed eight
 * per int, where the first block of each group in row-major order is bit 0. setAreaSetView and
 * setVideoViewModel must be called before initData. initData reads the grid and mask from the
 * bundle, starts the live preview and seeds AreaSetView with the decoded points. getBlockRegion
 * encodes the current selection back into the same layout.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LanguageUtils;

import java.util.HashSet;

public class RemoteSettingAreaController {
    /**
     * Fixed length of the encoded array returned by getBlockRegion.
     */
    private static final int MAX_REGION_INTS = 200;

    private Context context;
    private DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;
    private RemoteSettingVideoViewViewModel videoViewModel;
    private AreaSetView areaSetView;

    private long devicePrimaryKey;
    private int channelNo;
    private int[] blockRegion;
    private int mbCol;
    private int mbRow;
    private int totalBlocks;
    private boolean isWireless;

    public RemoteSettingAreaController(Context context) {
        this.context = context;
    }

    /**
     * Walks the grid row-major, appending 1 or 0 per cell. Every eight cells, the bit string is
     * reversed and parsed in base 2, so cells 1,0,0,0,0,0,0,0 give "00000001" = 1. A final partial
     * group is padded with mod zeros before reversing; for example, 22×18 = 396 blocks gives
     * rValues 50 and mod 4, and last cells 1,1,0,0 become 3.
     */
    private int[] culBlockRegion(HashSet<Point> hashSet) {
        int rValues = (int) Math.ceil(totalBlocks / 8.0);
        int mod = rValues * 8 - totalBlocks;
        int n = 1, idx = 0;
        int[] regions = new int[MAX_REGION_INTS];
        StringBuilder builder = new StringBuilder();
        for (int y = 0; y < mbRow; ++y) {
            for (int x = 0; x < mbCol; ++x) {
                boolean contained = hashSet.contains(new Point(x, y));
                if (contained) {
                    builder.append(1);
                } else {
                    builder.append(0);
                }
                if (n % 8 == 0) {
                    String revalue = builder.reverse().toString();
                    int value = Integer.parseInt(revalue, 2);
                    regions[idx++] = value;
                    builder.delete(0, builder.length());
                } else if (n == totalBlocks) {
                    for (int i = 0; i < mod; ++i) {
                        builder.append(0);
                    }
                    String revalue = builder.reverse().toString();
                    int value = Integer.parseInt(revalue, 2);
                    regions[idx] = value;
                }
                ++n;
            }
        }
        // Ints past the grid are copied unchanged from the original blockRegion, which must hold
        // at least 200 ints or arraycopy throws.
        System.arraycopy(blockRegion, rValues, regions, rValues, MAX_REGION_INTS-rValues);
        return regions;
    }

    private HashSet<Point> culSelectPoints(int[] blockRegion) {
        HashSet<Point> region = new HashSet<>();
        int idx = 0;
        for (int i = 0; i < blockRegion.length; ++i) {
            // Each int becomes an eight-character binary string that is reversed, so its lowest
            // bit maps to the lowest block index, mirroring culBlockRegion.
            String value = LanguageUtils.toBinary(blockRegion[i], 8);
            String revalue = new StringBuilder(value).reverse().toString();
            for (int j = 0; j < revalue.length(); ++j, ++idx) {
                if (idx >= totalBlocks) {
                    return region;
                }
                if (revalue.charAt(j) == '1') {
                    // The running index maps back row-major; with mbCol 22, index 25 gives (3, 1).
                    int x = idx % mbCol;
                    int y = idx / mbCol;
                    region.add(new Point(x, y));
                }
            }
        }
        return region;
    }

    public boolean checkOutAreaIsEmpty() {
        // An empty selection counts as empty only for wireless channels; otherwise this always
        // returns false.
        if (isWireless && areaSetView.isEmpty()) {
            return true;
        }
        return false;
    }

    public void clearAll() {
        areaSetView.clearAll();
    }

    public int[] getBlockRegion() {
        HashSet<Point> points = areaSetView.getSelectRect();
        return culBlockRegion(points);
    }

    public void initData(Bundle bundle) {
        devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        channelNo = bundle.getInt("ChannelNo");
        blockRegion = bundle.getIntArray("BlockRegion");
        mbCol = bundle.getInt("MbCol");
        mbRow = bundle.getInt("MbRow");
        isWireless = bundle.getBoolean("IsWireless", false);
        // totalBlocks bounds both encoding and decoding.
        totalBlocks = mbCol * mbRow;

        RSChannel rsChannel = deviceRepository.getChannelByDeviceAndChannelNo(devicePrimaryKey, channelNo);
        // The preview starts here, so videoViewModel must already be set.
        videoViewModel.setRsChannel(rsChannel);
        videoViewModel.startPlay();

        // The grid size is set before the selection so the decoded points fall on it.
        areaSetView.setXYCount(mbCol, mbRow);
        areaSetView.setSelectRect(culSelectPoints(blockRegion));
    }

    public void selectAll() {
        areaSetView.selectAll();
    }

    public void setAreaSetView(AreaSetView areaSetView) {
        this.areaSetView = areaSetView;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
    }

    public void stopPlay() {
        videoViewModel.stopPlay();
    }
}
