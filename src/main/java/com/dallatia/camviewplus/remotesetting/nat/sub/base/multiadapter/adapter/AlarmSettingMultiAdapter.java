/*
 * List adapter for alarm setting pages. It adds one row type to the shared remote-setting types: a
 * grid of record-channel toggles. On each bind of that row, it reuses or creates the inner grid's
 * layout manager and adapter and feeds it the item's channel list. It then installs a click
 * handler that treats entry 0 as a select-all switch and keeps it in step with the others. Every
 * change is written back to the item's LiveData so observers see the new selection.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.GridDividerDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;

import java.util.List;

public class AlarmSettingMultiAdapter extends RemoteSettingMultiAdapter {

    public AlarmSettingMultiAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        // Calls the parent first so the common row types stay registered alongside the
        // record-channel one.
        super.addItemTypes();
        addItemType(R.id.remote_setting_record_channel, R.layout.layout_remote_item_record_channel);
    }

    @Override
    protected void convert(@androidx.annotation.NonNull BaseViewHolder holder, MultiItemEntity item) {
        super.convert(holder, item);
        if (holder.getItemViewType() == R.id.remote_setting_record_channel) {
            RecyclerView rvRecChannel = holder.getView(R.id.rv_rec_channel);
            // A recycled row already has a layout manager and decoration, so this setup runs only
            // on the row view's first bind.
            if (rvRecChannel.getLayoutManager() == null) {
                // Columns are how many 46dp cells fit across the screen. For example, a 1080px
                // screen at density 3 gives 46dp = 138px, and 1080 / 138 = 7 columns; `Math.max`
                // keeps at least one column on a very narrow screen.
                int maxNumberPerRow = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46.0F);
                rvRecChannel.setLayoutManager(new GridLayoutManager(mContext, Math.max(maxNumberPerRow, 1)));
                boolean hasDecoration = rvRecChannel.getItemDecorationCount() > 0;
                if (!hasDecoration) {
                    rvRecChannel.addItemDecoration(new GridDividerDecoration(10, maxNumberPerRow));
                }
            }
            RecordChannelItem recordChannelItem = (RecordChannelItem) item;
            // Reuses the inner adapter on rebinds and only swaps its data, so the grid is not
            // rebuilt for every scroll.
            RecordChannelAdapter adapter = (RecordChannelAdapter) rvRecChannel.getAdapter();
            if (adapter == null) {
                adapter = new RecordChannelAdapter(recordChannelItem.getLabelValue().getValue());
                rvRecChannel.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(recordChannelItem.getLabelValue().getValue());
            }

            // The listener is replaced on every bind so it always acts on the item currently shown
            // in this recycled row.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<RecordChannelBean> labelValue = recordChannelItem.getLabelValue().getValue();

                    boolean allSelected = true;

                    // Entry 0 is the select-all switch: every entry, including entry 0, flips to
                    // the opposite of entry 0's current state.
                    if (position == 0) {
                        // All checked or not

                        boolean currentChecked = labelValue.get(0).isSelected();
                        for (RecordChannelBean bean : labelValue) {
                            bean.setSelected(!currentChecked);
                        }
                    } else {

                        // Click a single item
                        RecordChannelBean selectedBean = labelValue.get(position);
                        boolean currentChecked = selectedBean.isSelected();

                        selectedBean.setSelected(!currentChecked);

                        // After a single toggle, entry 0 is recomputed from entries 1 onward. It
                        // becomes selected only if all of them are selected, so with entries [all,
                        // A✓, B✗] it turns off.
                        for (int j = 1; j < labelValue.size(); j++) {
                            if (!labelValue.get(j).isSelected()) {
                                allSelected = false;
                                break;
                            }
                        }

                        labelValue.get(0).setSelected(allSelected);
                    }

                    // Sets the same list object back into the LiveData so its observers are
                    // notified of the in-place edits.
                    recordChannelItem.getLabelValue().setValue(labelValue);
                    adapter.notifyDataSetChanged();
                }
            });

        }
    }
}
