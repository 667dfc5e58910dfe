/*
 * Edits a channel's block-region mask as a grid of cells drawn over a live video preview. A bundle
 * supplies the device key, channel number, current mask and grid size. initData turns the mask
 * into selected cell points, and initView hands those points to the grid view. finish converts the
 * grid's selection back into a mask and returns it. Playback runs between onStart and onStop.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityRegionSettingBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public class RegionSettingActivity extends BaseActivity {

  public static final String CHANNEL_NO = "ChannelNo";
  public static final String BLOCK_REGION_KEY = "BlockRegion";
  public static final String MB_ROW_KEY = "MbRow";
  public static final String MB_COL_KEY = "MbCol";
  public static final String DEVICE_KEY = "deviceKey";
  public static final String DATA_KEY = "data";

  /**
   * The mask always has 1600 entries; only the first mTotal of them map to grid cells.
   */
  private static final int ARRAY_SIZE = 40 * 40;

  private final DeviceRepostiory mDeviceDeviceRepository = DeviceRepostiory.INSTANCE;
  private RemoteSettingActivityRegionSettingBinding mDataBinding;
  private RemoteSettingVideoViewViewModel mVideoViewModel;
  private RSChannel mRsChannel;
  private int[] mBlockRegion;
  private int mRow;
  private int mCol;
  /**
   * mTotal is the number of cells in the grid (mRow * mCol), and it is the boundary between edited
   * and passed-through mask entries.
   */
  private int mTotal;

  private void onCloseClick(View view) {
    finish();
  }

  private void onSelectAllClick(View view) {
    mDataBinding.regionSetView.selectAll();
  }

  private void onClearClick(View view) {
    mDataBinding.regionSetView.clearAll();
  }

  private void initView() {
    mDataBinding.ivBack.setOnClickListener(this::onCloseClick);
    mDataBinding.tvSelectAll.setOnClickListener(this::onSelectAllClick);
    mDataBinding.tvClearAll.setOnClickListener(this::onClearClick);

    // setXYCount takes the column count first and the row count second.
    mDataBinding.regionSetView.setXYCount(mCol, mRow);
    mDataBinding.regionSetView.setSelectRect(culSelectPoints(mBlockRegion));

    mVideoViewModel = mDataBinding.regionPreview.getVideoViewModel();
    if (mRsChannel != null) {
      mVideoViewModel.setRsChannel(mRsChannel);
    }
  }

  /**
   * List转int[]
   *
   * @param list 源数据
   * @return int[]
   */
  private int[] listToIntArray(List<Integer> list) {
    // Both branches give the same array; the stream form is only used from API 24 (N) onward.
    int size = list.size();
    int[] targetArray = new int[size];
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      for (int i = 0; i < targetArray.length; i++) {
        targetArray[i] = list.get(i);
      }
    } else {
      targetArray = list.stream().mapToInt(Integer::valueOf).toArray();
    }

    return targetArray;
  }

  /**
   * int[]转List
   *
   * @param array 源数据
   * @return List
   */
  private List<Integer> arrayToList(int[] array) {
    List<Integer> list = new ArrayList<>();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      for (int a : array) {
        list.add(a);
      }
    } else {
      list = Arrays.stream(array).boxed().collect(Collectors.toList());
    }

    return list;
  }

  /**
   * 计算码流掩码
   *
   * @param regions Set<Point>
   * @return 码流掩码
   */
  private int[] culBlockRegion(HashSet<Point> regions) {
    // Writes 1 at the row-major index of each selected cell; unselected cells stay 0.
    int[] result = new int[ARRAY_SIZE];
    for (int y = 0; y < mRow; y++) {
      for (int x = 0; x < mCol; x++) {
        boolean select = regions.contains(new Point(x, y));
        if (select) {
          int index;
          // The last-column branch gives the same value as mCol * y + x; with mCol 3 and cell (2,
          // 1), both give 5.
          index = x / (mCol - 1) == 1 ? mCol * (y + 1) - 1 : mCol * y + x;
          result[index] = 1;
        }
      }
    }

    // Entries past the grid are copied unchanged from the incoming mask; with 2 rows and 3
    // columns, entries 6 to 1599 are kept as received.
    System.arraycopy(mBlockRegion, mTotal, result, mTotal, ARRAY_SIZE - mTotal);
    return result;
  }

  /**
   * 计算选中区域点集合
   *
   * @param region 码流掩码
   * @return 选中区域点集合
   */
  private HashSet<Point> culSelectPoints(int[] region) {
    // Does the reverse of culBlockRegion: index i maps to (i % mCol, i / mCol), so with mCol 3,
    // index 7 becomes (1, 2). Only a value of exactly 1 counts as selected.
    HashSet<Point> result = new HashSet<>();
    for (int i = 0; i < mTotal; i++) {
      if (region[i] == 1) {
        int x = i % mCol;
        int y = i / mCol;
        result.add(new Point(x, y));
      }
    }

    return result;
  }

  /**
   * Every close, including the back icon, returns RESULT_OK with the mask rebuilt from the grid.
   * The mask is added as a top-level extra on the launching intent, not inside the DATA_KEY bundle
   * it came in.
   */
  @Override
  public void finish() {
    HashSet<Point> select = mDataBinding.regionSetView.getSelectRect();
    Intent intent = getIntent();
    intent.putIntegerArrayListExtra(BLOCK_REGION_KEY, (ArrayList<Integer>) arrayToList(culBlockRegion(select)));
    setResult(RESULT_OK, intent);
    super.finish();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.remote_setting_activity_region_setting;
  }

  /**
   * Everything comes from the bundle under DATA_KEY; this must run before initView, which reads
   * mCol, mRow, mBlockRegion and mRsChannel.
   */
  public void initData() {
    Bundle bundle = getIntent().getBundleExtra(DATA_KEY);
    if (bundle != null) {
      long deviceKey = bundle.getLong(DEVICE_KEY);
      int channelId = bundle.getInt(CHANNEL_NO);
      // The channel can be null here; initView only passes it to the preview when it is not.
      mRsChannel = mDeviceDeviceRepository.getChannelByDeviceAndChannelNo(deviceKey, channelId);
      mBlockRegion = listToIntArray(bundle.getIntegerArrayList(BLOCK_REGION_KEY));
      mCol = bundle.getInt(MB_COL_KEY);
      mRow = bundle.getInt(MB_ROW_KEY);
      mTotal = mRow * mCol;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before initView reads its views, and initData must fill the fields
    // before initView uses them.
    mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
    initData();
    initView();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Preview playback is tied to visibility: it starts here and stops in onStop.
    mVideoViewModel.startPlay();
  }

  @Override
  protected void onStop() {
    super.onStop();
    mVideoViewModel.stopPlay();
  }
}
