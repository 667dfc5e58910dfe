/*
 * Lets the user choose which other channels should receive a copy of the current channel's
 * parameters. The full channel list and the current channel's name arrive as intent extras. A
 * spinner picks the source channel, and a two-column grid of checkable items lists every channel,
 * with the source channel disabled. A select-all toggle is kept in step with the grid. Leaving the
 * screen returns the labels of the chosen channels and the source channel's name, or a cancelled
 * result if nothing was chosen.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.copy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityParameterCopyBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ParameterCopyActivity extends AppCompatActivity {

    /**
     * Serves as both the input extra (every channel name) and the output extra (only the chosen
     * names).
     */
    public final static String KEY_CHS = "Channels";
    /**
     * On input this is the name used to find the starting index; on output it is the name at the
     * spinner's current index.
     */
    public final static String KEY_CUR_CH = "CurrentChannel";

    private List<String> channels;
    private SelectionAdapter selectionAdapter;
    private ActivityParameterCopyBinding mBinding;

    /**
     * Position of the source channel in channels, first found with indexOf and then updated by the
     * spinner; the grid item at this position is the disabled one.
     */
    private int index;
    /**
     * True when every enabled grid item is selected; it drives the selected state of
     * selectionIcon.
     */
    private boolean allSelected;

    /**
     * Flips the flag and applies it only to enabled items, so the disabled source channel is never
     * selected by select-all.
     */
    private void toggleSelectAll(View view) {
        allSelected = !allSelected;
        List<SelectionAdapter.SelectionItem> data = selectionAdapter.getData();
        for (SelectionAdapter.SelectionItem datum : data) {
            if (datum.isEnable()) {
                datum.setSelected(allSelected);
            }
        }
        selectionAdapter.notifyDataSetChanged();
        mBinding.selectionIcon.setSelected(allSelected);
    }

    /**
     * Toggles the clicked item, redraws only that row, then recomputes whether everything enabled
     * is now selected.
     */
    private void onSelectionItemClick(List<SelectionAdapter.SelectionItem> dataList, BaseQuickAdapter adapter, View view, int position) {
        dataList.get(position).onSelected();
        selectionAdapter.notifyItemChanged(position);
        updateAll();
    }

    private void onBackClick(View v) {
        this.onBackPressed();
    }

    private void initView() {
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        List<ChannelSpinnerItem> items = new ArrayList<>();

        // Spinner items follow the same order as channels, so spinner positions and grid positions
        // refer to the same channel.
        for (int i = 0; i < channels.size(); i++) {
            items.add(new ChannelSpinnerItem(channels.get(i), index == i));
        }

        spinnerAdapter.setNewData(items);

        mBinding.channelSpinner.setAdapter(spinnerAdapter);
        mBinding.channelSpinner.setSelection(index);
        mBinding.channelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mBinding.channelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mBinding.channelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });
        // Choosing a new source channel resets the grid: only the new source is disabled, every
        // selection is cleared, and select-all turns off.
        mBinding.channelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();

                index = position;

                List<SelectionAdapter.SelectionItem> data = selectionAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    SelectionAdapter.SelectionItem selectionItem = data.get(i);
                    // With four channels and position 2, items 0, 1 and 3 become enabled and item
                    // 2 becomes disabled.
                    selectionItem.setEnable(i != index);
                    selectionItem.setSelected(false);
                }
                selectionAdapter.notifyDataSetChanged();
                allSelected = false;
                mBinding.selectionIcon.setSelected(allSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.selectAllLayout.setOnClickListener(this::toggleSelectAll);
        mBinding.selectionIcon.setSelected(allSelected);

        // The same list is handed both to the adapter and to the click handler, which indexes into
        // it by the clicked position.
        final List<SelectionAdapter.SelectionItem> selectionItems = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            selectionItems.add(new SelectionAdapter.SelectionItem(channels.get(i), false, i != index));
        }
        selectionAdapter = new SelectionAdapter(R.layout.item_setting_selection, selectionItems);
        selectionAdapter.setOnItemClickListener((adapter, view, position) -> onSelectionItemClick(selectionItems, adapter, view, position));
        mBinding.selectionsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.selectionsRecycler.setAdapter(selectionAdapter);
         mBinding.backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * Skips disabled items and stops at the first enabled item that is not selected; if no item is
     * enabled, allSelected stays true.
     */
    private void updateAll() {
        List<SelectionAdapter.SelectionItem> data = selectionAdapter.getData();
        boolean tmp = true;
        for (SelectionAdapter.SelectionItem datum : data) {
            if (!datum.isEnable()) continue;
            if (!datum.isSelected()) {
                tmp = false;
                break;
            }
        }
        allSelected = tmp;
        mBinding.selectionIcon.setSelected(allSelected);
    }

    /**
     * Sets the activity result before finishing; the back button also ends up here through
     * onBackClick.
     */
    @Override
    public void onBackPressed() {
        List<SelectionAdapter.SelectionItem> data = selectionAdapter.getData();
        ArrayList<String> selectedStrings = new ArrayList<>();
        for (SelectionAdapter.SelectionItem datum : data) {
            // Disabled items are excluded, so the source channel is never reported as a target.
            if (datum.isEnable() && datum.isSelected()) {
                selectedStrings.add(datum.getLabel());
            }
        }
        // An empty choice returns RESULT_CANCELED with no data.
        if (selectedStrings.isEmpty()) {
            this.setResult(Activity.RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra(KEY_CUR_CH, channels.get(index));
            intent.putExtra(KEY_CHS, selectedStrings);
            this.setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_parameter_copy);
        // channels and index must be set before initView, because initView builds both lists from
        // them.
        channels = getIntent().getStringArrayListExtra(KEY_CHS);
        String curCh = getIntent().getStringExtra(KEY_CUR_CH);
        index = channels.indexOf(curCh);
        initView();
    }
}
