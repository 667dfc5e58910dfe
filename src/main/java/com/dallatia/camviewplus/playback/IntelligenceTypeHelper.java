/*
 * Builds and runs a dialog where the user picks record types as an integer bit mask. The
 * constructor fixes the ordered sub-type masks and their bit positions. A one-level tree, built
 * lazily, feeds a multi-type adapter: one all-types parent row with one child row per mask.
 * RecordTypeStore supplies the saved mask when the dialog opens and receives the new mask on
 * confirm. Loading turns set bits into checked rows, and confirming ORs the checked rows back into
 * one mask.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.MultiItemAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.playback.intelligence.IntelligenceItemViewModel;
import com.dallatia.camviewplus.playback.intelligence.IntelligenceSubItemViewModel;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

public class IntelligenceTypeHelper {

    private static final String TAG = "IntelligenceTypeHelper";

    /**
     * Built once on first use and then reused, so row selection state survives between openings of
     * the dialog.
     */
    private List<IntelligenceItemViewModel> items;

    private MultiItemAdapter<IntelligenceItemViewModel> itemAdapter;

    /**
     * Maps each sub-type mask to the bit it occupies, so mask == 1 << index for every entry;
     * updateSelectedItem reads a stored mask through it.
     */
    private final SparseIntArray bitIndexes = new SparseIntArray();

    /**
     * Sub-type masks in the order their rows are built; every key here must also have a view model
     * in itemsByRecordType, or the cast in updateSelectedItem fails on null.
     */
    private final ArrayList<Integer> recordTypeKeys = new ArrayList<>();

    /**
     * Filled only while getIntelligence0ItemList builds the tree: each sub-type mask maps to its
     * child row and 131363440 maps to the parent row.
     */
    private final SparseArray<MultiItemEntity> itemsByRecordType = new SparseArray<>();

    private CustomDialog dialog;
    private final RecordTypeStore listener;

    /**
     * Chooses whether the SOD row uses 0x00000020 (bit 5) or 0x00000040 (bit 6); the constructor
     * and the tree builder must make the same choice.
     */
    private boolean sodTypeFlag;

    public interface RecordTypeStore {

        int queryIntelligenceRecordType();

        void saveIntelligenceRecordType(int recordType);
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public IntelligenceTypeHelper(RecordTypeStore listener, Boolean sodTypeFlag) {
        this.sodTypeFlag = sodTypeFlag;
        this.listener = listener;
        bitIndexes.clear();
        recordTypeKeys.clear();
        // Every key equals 1 shifted by its value, for example 0x00002000 = 1 << 13.
        bitIndexes.put(0x00002000, 13);
        bitIndexes.put(0x00001000, 12);
        if (sodTypeFlag){
            bitIndexes.put(0x00000020, 5);
        }else{
            bitIndexes.put(0x00000040, 6);
        }
        bitIndexes.put(0x00000200, 9);
        bitIndexes.put(0x00000010, 4);
        bitIndexes.put(0x00004000, 14);
        bitIndexes.put(0x00800000, 23);
        bitIndexes.put(0x01000000, 24);
        bitIndexes.put(0x02000000, 25);
        bitIndexes.put(0x04000000, 26);
        // Added in the same order as the child rows, so updateSelectedItem visits them top to
        // bottom.
        recordTypeKeys.add(0x00002000);
        recordTypeKeys.add(0x00001000);
        recordTypeKeys.add(sodTypeFlag ? 0x00000020 : 0x00000040);
        recordTypeKeys.add(0x00000200);
        recordTypeKeys.add(0x00000010);
        recordTypeKeys.add(0x00004000);
        recordTypeKeys.add(0x00800000);
        recordTypeKeys.add(0x01000000);
        recordTypeKeys.add(0x02000000);
        recordTypeKeys.add(0x04000000);
    }

    // Tests whether the bit at the given index is set in the record type mask
    private boolean checkRecordType(int recordType, int index) {
        // Example: recordType 0x00002010 with index 13 gives (0x00002010 >> 13) & 1 = 1, so the
        // 0x00002000 row is checked; index 12 gives 0.
        return ((recordType >> index) & 1) == 1;
    }


    /**
     * Each child links back to the parent and is registered in itemsByRecordType under its own
     * mask; the parent is registered under 131363440 before any child.
     */
    private List<IntelligenceItemViewModel> getIntelligence0ItemList() {
        if (items == null) {
            items = new ArrayList<>();
            IntelligenceItemViewModel viewModel = new IntelligenceItemViewModel(131363440, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL));
            itemsByRecordType.put(131363440, viewModel);
            IntelligenceSubItemViewModel face = new IntelligenceSubItemViewModel(0x00002000, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
            face.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(face);
            itemsByRecordType.put(0x00002000, face);
            IntelligenceSubItemViewModel humanVehicle = new IntelligenceSubItemViewModel(0x00001000, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE));
            humanVehicle.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(humanVehicle);
            itemsByRecordType.put(0x00001000, humanVehicle);
            int currentType;
            IntelligenceSubItemViewModel sos;
            // Both branches use the same label; only the mask differs, matching the key chosen in
            // the constructor.
            if (sodTypeFlag){
                currentType = 0x00000020;
                sos = new IntelligenceSubItemViewModel(0x00000020, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD));
            }else{
                currentType = 0x00000040;
                sos = new IntelligenceSubItemViewModel(0x00000040, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD));
            }
            sos.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(sos);
            itemsByRecordType.put(currentType, sos);
            IntelligenceSubItemViewModel pid = new IntelligenceSubItemViewModel(0x00000200, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_PID));
            pid.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(pid);
            itemsByRecordType.put(0x00000200, pid);
            IntelligenceSubItemViewModel lcd = new IntelligenceSubItemViewModel(0x00000010, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LCD));
            lcd.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(lcd);
            itemsByRecordType.put(0x00000010, lcd);
            IntelligenceSubItemViewModel cc = new IntelligenceSubItemViewModel(0x00004000, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC));
            cc.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(cc);
            itemsByRecordType.put(0x00004000, cc);
            IntelligenceSubItemViewModel cd = new IntelligenceSubItemViewModel(0x00800000, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CD));
            cd.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(cd);
            itemsByRecordType.put(0x00800000, cd);
            IntelligenceSubItemViewModel qd = new IntelligenceSubItemViewModel(0x01000000, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_QD));
            qd.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(qd);
            itemsByRecordType.put(0x01000000, qd);
            IntelligenceSubItemViewModel lpd = new IntelligenceSubItemViewModel(0x02000000, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LPD));
            lpd.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(lpd);
            itemsByRecordType.put(0x02000000, lpd);
            IntelligenceSubItemViewModel rsd = new IntelligenceSubItemViewModel(0x04000000, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_RSD));
            rsd.setIntelligence0ItemViewModel(viewModel);
            viewModel.addSubItem(rsd);
            itemsByRecordType.put(0x04000000, rsd);
            // Only the parent goes into items and the children hang under it, so the list always
            // has one entry and getSelectedIntelligenceType reads index 0.
            items.add(viewModel);
        }
        return items;
    }

    /**
     * Creates a new adapter over the shared cached list on every call and keeps the latest one in
     * itemAdapter.
     */
    private MultiItemAdapter<IntelligenceItemViewModel> getMultiItemAdapter() {
        itemAdapter = new MultiItemAdapter<>(R.layout.item_intelligence_type_0, R.layout.item_intelligence_type_1, getIntelligence0ItemList());
        return itemAdapter;
    }

    /**
     * 获取选中的智能录像类型
     */
    private int getSelectedIntelligenceType() {
        int result = 0;
        getIntelligence0ItemList().size();
        // If the parent is checked and carries the all value, that value is returned unchanged;
        // otherwise the checked children are ORed. Example: face and LCD checked gives 0x00002000
        // | 0x00000010 = 0x00002010; nothing checked gives 0.
        IntelligenceItemViewModel item = getIntelligence0ItemList().get(0);
        if (item.selected.get()) {
            if (item.getRecordType() == 131363440){
                return 131363440;
            }
            result |= item.getRecordType();
        } else {
            List<IntelligenceSubItemViewModel> subItems = item.getSubItems();
            if (subItems != null) {
                for (int i = 0; i < subItems.size(); i++) {
                    IntelligenceSubItemViewModel subItem = subItems.get(i);
                    if (subItem.selected.get()) {
                        result |= subItem.getRecordType();
                    }
                }
            }
        }

        return result;
    }

    /**
     * Without a listener nothing is queried and the rows keep their current state.
     */
    private void updateIntelligenceRecordType() {
        if (listener != null) {
            int recordType = listener.queryIntelligenceRecordType();
            LogUtils2.d(TAG, "query recordType: " + recordType);
            // Builds the tree if needed, so itemsByRecordType holds every row before
            // updateSelectedItem looks them up.
            getIntelligence0ItemList();
            updateSelectedItem(recordType);
            // itemAdapter must already exist here, which is why showIntelligenceListDialog
            // attaches the adapter before calling this.
            itemAdapter.notifyDataSetChanged();
        }
    }

    private void updateSelectedItem(int recordType) {
        boolean allChecked = false;
        // Each child is set from its own bit only, so bits in recordType with no matching row are
        // ignored.
        for (int i = 0; i < recordTypeKeys.size(); i++) {
            Integer key = recordTypeKeys.get(i);
            boolean checked = checkRecordType(recordType, bitIndexes.get(key));
            IntelligenceSubItemViewModel item = (IntelligenceSubItemViewModel) itemsByRecordType.get(key);
            item.selected.set(checked);
        }

        // The parent is checked only on an exact match with the all value, not merely when every
        // child bit is set.
        if (recordType == 131363440) {
            allChecked = true;
        }

        IntelligenceItemViewModel item = (IntelligenceItemViewModel) itemsByRecordType.get(131363440);
        item.selected.set(allChecked);
    }


    /**
     * Builds the dialog content, loads the stored selection into the rows and shows the dialog;
     * the returned dialog is kept so the confirm button can dismiss it.
     */
    public void showIntelligenceListDialog(Context context) {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_list, null, false);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT);
        Button sure = layout.findViewById(R.id.btn_agree);
        sure.setText(R.string.NOTIFICATIONS_DELETE_CONFORM);
        // Confirm saves the mask computed from the current row states and then closes the dialog.
        sure.setOnClickListener(view -> {
            int recordType = getSelectedIntelligenceType();
            LogUtils2.d(TAG, "selected recordType: " + recordType);

            if (listener != null) {
                listener.saveIntelligenceRecordType(recordType);
            }

            if (dialog != null) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = layout.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getDrawable(R.drawable.shape_line));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(getMultiItemAdapter());
        getMultiItemAdapter().expandAll();
        builder.setDialogWrapper(layout).setFixedLandHeight(true);
        // Runs after the adapter is attached, so notifyDataSetChanged reaches a live adapter, and
        // before show, so the dialog opens with the stored selection.
        updateIntelligenceRecordType();
        dialog = builder.show();
    }


}
