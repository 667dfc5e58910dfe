package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator.FaceIntelligenceToolbarDataGenerator;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceTakePictureActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.EventListActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragment;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.ChannelAbility;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI panel of the live page (view_faceintelligence): one tab per AI function the selected channel
 * has (FaceIntelligenceToolbarDataGenerator), the rows of the selected tab below. A function's switch
 * row shows the rows of its pages while it is on; a page row opens the page its data type names, for
 * the selected channel (IntelligenceUtil). Statistics pages are handed to the live page as a
 * FaceIntelligenceViewModelEvent carrying the fragment.
 */
public class FaceIntelligenceViewModel implements OnItemClickCallback {
    private static final String TAG = "FaceIntelligenceViewModel";

    private final Context mContext;
    public final List<FaceIntelligenceToolbarItemViewModel> toolbarItemViewModelList = new ArrayList<>();
    private final List<AdapterItem> mItemList = new ArrayList<>();
    public final ItemAdapter mItemAdapter;
    private LoadInterface mLoadInterface;
    private LiveVideoViewViewModel mVideoViewModel;

    public FaceIntelligenceViewModel(Context context) {
        this.mContext = context;
        mItemAdapter = new ItemAdapter(mItemList, this);
    }

    public void attachLoadInterface(LoadInterface loadInterface) {
        this.mLoadInterface = loadInterface;
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel liveVideoViewViewModel) {
        mVideoViewModel = liveVideoViewViewModel;
        RSChannel channel = liveVideoViewViewModel == null ? null : liveVideoViewViewModel.getRsChannel();
        IntelligenceUtil.INSTANCE.setRsChannel(channel);
        ChannelAbility ability = channel == null ? null : channel.getChannelAbility();
        toolbarItemViewModelList.clear();
        if (channel != null && !channel.getmDevice().isNewApi()) {
            // an old-protocol device's channels tell no AI functions (NormalChannel): its control bits do
            RSDevice device = channel.getmDevice();
            toolbarItemViewModelList.addAll(FaceIntelligenceToolbarDataGenerator.getToolbarItemData(device.checkIsSupportFaceParameter(),
                    device.checkIsSupportFaceObjectsSearch(), device.checkIsSupportAIPID(), false, device.checkIsSupportAICC(), device.checkIsSupportAIHM()));
        } else if (ability != null) {
            toolbarItemViewModelList.addAll(FaceIntelligenceToolbarDataGenerator.getToolbarItemData(ability.isAiFaceParameter(),
                    ability.isAiPdSearch(), ability.isAiPid() || ability.isAiLcd(), ability.isAiSod(), ability.isAiCc(), ability.isAiHeatMap()));
        }
        selectToolbarItem(0);
    }

    public void videoViewSelected(LiveVideoViewViewModel videoViewSelected) {
        if (videoViewSelected == mVideoViewModel) return;
        mVideoViewModel = videoViewSelected;
        IntelligenceUtil.INSTANCE.setRsChannel(videoViewSelected == null ? null : videoViewSelected.getRsChannel());
    }

    public LiveVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public void selectToolbarItem(int position) {
        mItemList.clear();
        for (int i = 0; i < toolbarItemViewModelList.size(); i++) {
            FaceIntelligenceToolbarItemViewModel item = toolbarItemViewModelList.get(i);
            item.viewStatus.obserSelected.set(i == position);
            if (i == position) mItemList.addAll(item.getDataList());
        }
        mItemAdapter.setNewData(mItemList);
        // the pages of a function that is on are shown under its switch
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            AdapterItem item = mItemList.get(i);
            if (item instanceof SwitchType1ItemViewModel && ((SwitchType1ItemViewModel) item).isChecked()) {
                mItemAdapter.expand(i);
            }
        }
    }

    @Override
    public void onItemClick(int itemPosition) {
        AdapterItem item = mItemAdapter.getItem(itemPosition);
        if (item == null) return;
        if (item instanceof SwitchType1ItemViewModel) {
            onSwitchCompatClick(itemPosition);
            return;
        }
        openPage(item.getDataType());
    }

    @Override
    public void onSwitchCompatClick(int isChecked) {
        AdapterItem item = mItemAdapter.getItem(isChecked);
        if (!(item instanceof SwitchType1ItemViewModel)) return;
        SwitchType1ItemViewModel switchItem = (SwitchType1ItemViewModel) item;
        boolean on = !switchItem.isChecked();
        switchItem.rightSwitchChecked.set(on);
        if (on) {
            mItemAdapter.expand(isChecked);
        } else {
            mItemAdapter.collapse(isChecked);
        }
        mItemAdapter.notifyItemChanged(isChecked + mItemAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onCheckBoxClick(int isChecked) {
    }

    /** Opens the page a row's data type names (a string id or an AppConstants.EVENT_* code). */
    private void openPage(int dataType) {
        RSChannel channel = IntelligenceUtil.INSTANCE.getRsChannel();
        if (channel == null) return;
        Intent intent = null;
        if (dataType == R.string.FACE_TITLE_EDITGROUP) {
            intent = new Intent(mContext, FaceGroupsActivity.class);
        } else if (dataType == R.string.FACE_TITLE_SEARCHBYNAME) {
            intent = new Intent(mContext, SearchByNameActivity.class);
        } else if (dataType == R.string.FACE_TITLE_ADDNEWFACE || dataType == R.string.FACE_TITLE_SEARCHBYIMAGE) {
            // the picture is taken or picked there, then shown in the album in the mode that goes on to this row's page
            intent = new Intent(mContext, FaceTakePictureActivity.class)
                    .putExtra("requestCode", dataType == R.string.FACE_TITLE_ADDNEWFACE ? 261 : 262);
        } else if (dataType == 1286 || dataType == 1537 || dataType == 1538) {
            loadEvents(channel, dataType);
            return;
        } else if (dataType == 1288 || dataType == 1289) {
            EventBus.getDefault().post(new FaceIntelligenceViewModelEvent(FaceIntelligenceViewModelEvent.EVENT_TYPE_FACEINTELLIGENCE,
                    StatisticsFragment.newInstance(dataType), dataType));
            return;
        }
        if (intent == null) {
            LogUtils2.i(TAG, "no page for " + dataType);
            return;
        }
        mContext.startActivity(intent);
    }

    /**
     * A "search all" row: today's events of the row's kind (face, cross counting or SOD records) on the
     * channel go to HistoryEventManager, and the event list shows them; a row there opens the face video
     * viewer.
     */
    private void loadEvents(RSChannel channel, int dataType) {
        boolean ipc = channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
        int recordType = dataType == 1286 ? 0x00002000 : dataType == 1537 ? 0x00004000 : ipc ? 0x00000020 : 0x00000040;
        if (mLoadInterface != null) mLoadInterface.showLoading();
        HistoryEventManager.INSTANCE.loadEvent(channel, TimeUtils.getNowDayStart(), TimeUtils.getNowDay() + " 23:59:59", recordType,
                new HistoryEventManager.EventSearchCallback() {
                    @Override
                    public void eventLoadMoreNoData(PlaybackInfo playbackInfo) {
                    }

                    @Override
                    public void eventLoadMoreOver(List<RecordInfo> list) {
                    }

                    @Override
                    public void eventSearchNoData(PlaybackInfo playbackInfo) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            if (mLoadInterface != null) mLoadInterface.dismissLoading();
                            ToastUtils.showShort(R.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_NO_DATA);
                        });
                    }

                    @Override
                    public void eventSearchOver(List<RecordInfo> list) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            if (mLoadInterface != null) mLoadInterface.dismissLoading();
                            mContext.startActivity(new Intent(mContext, EventListActivity.class).putExtra("requestCode", dataType));
                        });
                    }
                });
    }

    /** The rows of the panel: switch rows (layout_switchtype1) and page rows (layout_faceintelligence_item). */
    public static class ItemAdapter extends BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder> {
        private final OnItemClickCallback callback;

        ItemAdapter(List<AdapterItem> data, OnItemClickCallback callback) {
            super(data);
            this.callback = callback;
            addItemType(MultipleItemAdapter.TYPE_SWITCH, R.layout.layout_switchtype1);
            addItemType(201, R.layout.layout_faceintelligence_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AdapterItem item) {
            item.setPosition(holder.getAdapterPosition() - getHeaderLayoutCount());
            item.setItemClickCallback(callback);
            if (item instanceof SwitchType1ItemViewModel) {
                SwitchType1ItemViewModel switchItem = (SwitchType1ItemViewModel) item;
                holder.setText(R.id.switchtype1_text, switchItem.leftText.get());
                SwitchCompat switchCompat = holder.getView(R.id.switchtype1_switch);
                switchCompat.setChecked(switchItem.isChecked());
                switchCompat.setOnClickListener(v -> {
                    // rows move when a function above opens, so the position is taken at the tap
                    switchItem.setPosition(holder.getAdapterPosition() - getHeaderLayoutCount());
                    switchItem.onSwitchClick();
                });
            } else if (item instanceof FaceIntelligenceItemViewModel) {
                FaceIntelligenceItemViewModel pageItem = (FaceIntelligenceItemViewModel) item;
                holder.setImageResource(R.id.faceintelligence_item_left, pageItem.getLeftIconRes());
                holder.setText(R.id.faceintelligence_item_text, holder.itemView.getContext().getString(pageItem.getTextId()));
                holder.setImageResource(R.id.faceintelligence_item_right, pageItem.getRightIconRes());
            }
            holder.itemView.setOnClickListener(v -> {
                item.setPosition(holder.getAdapterPosition() - getHeaderLayoutCount());
                item.onItemClick();
            });
        }
    }
}
