/*
 * Builds the PTZ tool panel: a speed seek bar, a list of preset points and a one-row cruise list,
 * all bound to a shared PtzToolViewModel. The view model is also the speed sink, taking every
 * committed speed through onValueChanged. The speed seek bar stores each slider position in a
 * preference. Preset rows come from the integer list and name objects passed to the constructor,
 * or from a fixed count of 255 when that list is null.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.customwidget.seekbar.OnSeekChangeListener;
import com.dallatia.camviewplus.customwidget.seekbar.SeekParams;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;

import java.util.ArrayList;
import java.util.List;

public class PtzToolView extends FrameLayout {
    private LivePtzToolBinding livePtzToolBinding;
    private Context mContext;
    private TextView mSpeedupTv;
    private RecyclerView mPresetRecycler;
    private RecyclerView mCruiseRecycler;
    private IseekBar mIseekBar;
    private IndicatorSeekBar mSpeedupIsb;
    private int mSpeedValue;
    private int mSpeedShowValue;
    private SharedPreferences sharedPreferences;
    /**
     * Number of preset rows built when no preset list is given; setData(int) also stops at this
     * index.
     */
    private static int MAX_LENGTH = 255;
    List<Integer> mPresetPointList = new ArrayList<>();
    List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> mPresetPointObjList = new ArrayList<>();
    private List<PtzPresetPointModel> data = new ArrayList<>();
    private PtzToolViewModel viewModel;
    private List<PtzCuriseModel> mCruiseData = new ArrayList<>();
    private int length = 255;
    /**
     * Labels only the first and last of ten ticks, 1 and 10.
     */
    private String[] tickTextArr = new String[]{"1", "", "", "", "", "", "", "", "", "10"};
    PtzPresetRecyclerAdapter adapter;
    /**
     * Page size and paging state used by setData(int).
     */
    int count = 20;
    int preLength;
    int page = 1;

    public PtzToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The only constructor that inflates and initialises the panel; the AttributeSet constructor
     * leaves every field null.
     */
    public PtzToolView(@NonNull Context context, PtzToolViewModel viewModel, List<Integer> integerList, List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> presetPointObjs) {
        super(context);
        this.mContext = context;
        this.viewModel = viewModel;
        // Attaches the inflated layout to this frame, so the binding's views are children of this
        // view.
        livePtzToolBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_ptz_tool, this, true);
        livePtzToolBinding.setViewModel(viewModel);
        // The view model is also the seek bar sink, so speed changes go straight to it.
        this.mIseekBar = viewModel;
        this.mPresetPointList = integerList;
        this.mPresetPointObjList = presetPointObjs;
        sharedPreferences = mContext.getSharedPreferences("speed", 0);
        initView();
    }

    private void initAdapter() {
        mPresetRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PtzPresetRecyclerAdapter(R.layout.item_ptz_preset, mContext, data, viewModel);
        mPresetRecycler.setAdapter(adapter);
        mCruiseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        PtzCruiseRecyclerAdapter cruiseAdapter = new PtzCruiseRecyclerAdapter(R.layout.item_ptz_curise, mContext, mCruiseData, viewModel);
        mCruiseRecycler.setAdapter(cruiseAdapter);
    }

    private void initData() {
        data.clear();
        setData();
        mCruiseData.clear();
        PtzCuriseModel curiseModel = new PtzCuriseModel();
        curiseModel.setIndexStr(getResources().getString(R.string.GUIDEPAGE_PTZ_CURISE));
        mCruiseData.add(curiseModel);
    }

    private void initView() {
        mPresetRecycler = livePtzToolBinding.patrolList;
        mCruiseRecycler = livePtzToolBinding.presetList;
        mSpeedupTv = livePtzToolBinding.patrolLabel;
        mSpeedupIsb = livePtzToolBinding.panSpeedSeekBar;
        mSpeedupIsb.customTickTexts(tickTextArr);
        if (ProductRegistry.product.isOnlyShowPtzAdjust()) {
            livePtzToolBinding.patrolLayout.setBackgroundResource(R.color.white);
        } else {
            livePtzToolBinding.patrolLayout.setBackgroundResource(R.color.backgroundToolbar);
        }
        // Falls back to 10, the top tick, when no speed has been stored.
        int speedup = sharedPreferences.getInt("speedup", 10);

        if (viewModel.isNewApi()) {
            mSpeedValue = speedup;
            mSpeedShowValue = speedup;
            mSpeedupIsb.setProgress(speedup);
            mIseekBar.onValueChanged(mSpeedValue);
            mSpeedupTv.setText("" + mSpeedShowValue);
        } else {
            // Old API: the starting speed is the product minimum scaled by its multiple, and the
            // slider keeps its default position.
            viewModel.setSpeed(ProductRegistry.product.getPtzMinSpeed() * ProductRegistry.product.getPtzSpeedMultiple());
        }

        mSpeedupIsb.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (viewModel.isNewApi()) {
                    // New API sends the raw slider value; the old API scales it, for example
                    // progress 3 with multiple 20 gives 60, while the label always shows 3.
                    mSpeedValue = seekParams.progress;
                } else {
                    mSpeedValue = seekParams.progress * ProductRegistry.product.getPtzSpeedMultiple();
                }
                mSpeedShowValue = seekParams.progress;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        // The speed is committed only when the finger lifts, not while dragging. Returning false
        // lets the seek bar still handle the touch.
        mSpeedupIsb.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mIseekBar.onValueChanged(mSpeedValue);
                    mSpeedupTv.setText("" + mSpeedShowValue);
                }
                return false;
            }
        });

        // Lists must be filled before initAdapter hands them to the adapters.
        initData();
        initAdapter();
    }

    private void setData() {
        // A non-null preset list sets the row count, even when empty, which yields no rows.
        int maxLength = MAX_LENGTH;
        if (mPresetPointList != null) {
            maxLength = mPresetPointList.size();
        }

        for (int i = 1; i <= maxLength; i++) {
            PtzPresetPointModel recyclerModel = new PtzPresetPointModel();
            recyclerModel.setIndex(i - 1);
            if (mPresetPointList != null) {
                recyclerModel.setNewApi(true);
                recyclerModel.setChecked(true);
                if (mPresetPointObjList != null && (i - 1) < mPresetPointObjList.size()) {
                    // A stored name wins; otherwise the label is zero-padded to three digits: i=7
                    // gives "007", i=42 gives "042", i=150 gives "150".
                    recyclerModel.setIndexStr(mPresetPointObjList.get(i - 1).getName() != null ? mPresetPointObjList.get(i - 1).getName() : i <= 9 ? "00" + i : i > 99 ? i + "" : "0" + i);
                    // The name object's add flag decides whether the row is enabled and
                    // highlighted.
                    recyclerModel.setClickAble(mPresetPointObjList.get(i - 1).isAdd());
                    recyclerModel.setItemTextSelect(mPresetPointObjList.get(i - 1).isAdd());
                    recyclerModel.setNewBallHeadCamera(true);
                } else {
                    // Rows past the end of the name list get a numeric label and are not marked as
                    // new-ball-head rows, so long press offers no rename.
                    recyclerModel.setIndexStr(i <= 9 ? "00" + i : i > 99 ? i + "" : "0" + i);
                    recyclerModel.setNewBallHeadCamera(false);
                }
            } else {
                recyclerModel.setChecked(false);
                recyclerModel.setItemTextSelect(false);
                recyclerModel.setIndexStr(i <= 9 ? "00" + i : i > 99 ? i + "" : "0" + i);
                recyclerModel.setNewBallHeadCamera(false);
            }
            data.add(recyclerModel);
        }
    }

    /**
     * Appends one page of 20 unchecked rows. For page 3, preLength is 40 and length is 60, so rows
     * 41 to 60 are added. For page 13, the i > 255 check stops after row 255. Any page above 14
     * adds nothing.
     */
    private void setData(int page) {
        length = count * page;
        preLength = count * (page - 1) == 0 ? 0 : count * (page - 1);
        if (page > 14) {
            return;
        }
        for (int i = preLength + 1; i <= length; i++) {
            if (i > 255) {
                return;
            }
            PtzPresetPointModel recyclerModel = new PtzPresetPointModel();
            recyclerModel.setIndex(i - 1);
            recyclerModel.setChecked(false);
            recyclerModel.setIndexStr(i <= 9 ? "00" + i : i > 99 ? i + "" : "0" + i);
            data.add(recyclerModel);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches the panel itself, so touches do not fall through to
        // views beneath it.
        return true;
    }

}
