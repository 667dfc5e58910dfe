/*
 * Adapter for the disarming settings page. It keeps the alarm adapter's row types and adds a
 * selection grid row with two columns of toggleable options and a select-all control. The item's
 * `checkedState` is true only when every enabled option is selected, and is recomputed on bind,
 * after each option click, and after select-all. Each change pushes the option list back into the
 * item's LiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.List;

public class DisarmingSetAdapter extends AlarmSettingMultiAdapter {

    public DisarmingSetAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registered after the parent constructor has added the alarm and common types, so all of
        // them are available to this adapter.
        addItemType(R.id.remote_setting_selection, R.layout.layout_remote_item_select_round);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        super.convert(holder, item);
        if (holder.getItemViewType() == R.id.remote_setting_selection) {
            RecyclerView rvSelections = holder.getView(R.id.rv_selections);
            // A new layout manager and inner adapter are created on every bind, so the grid always
            // reflects the item's current list.
            rvSelections.setLayoutManager(new GridLayoutManager(mContext, 2));

            SelectionItem selectionItem = (SelectionItem) item;
            SelectionAdapter selectionAdapter = new SelectionAdapter(R.layout.item_setting_selection, selectionItem.getLabelValue().getValue());

            // Disabled options are ignored when deciding the select-all state. An empty list, or
            // one with only disabled options, counts as all checked.
            boolean checkAll = true;
            for (SelectionAdapter.SelectionItem selection : selectionAdapter.getData()) {
                if (selection.isEnable() && !selection.isSelected()) {
                    checkAll = false;
                    break;
                }
            }
            selectionItem.checkedState.set(checkAll);

            selectionAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<SelectionAdapter.SelectionItem> labelValue = selectionItem.getLabelValue().getValue();
                // The clicked option's own `onSelected` updates it; only that cell is redrawn
                // before the select-all state is recomputed by the same rule.
                labelValue.get(position).onSelected();

                selectionAdapter.notifyItemChanged(position);

                boolean checked = true;
                for (SelectionAdapter.SelectionItem selection : selectionAdapter.getData()) {
                    if (selection.isEnable() && !selection.isSelected()) {
                        checked = false;
                        break;
                    }
                }
                selectionItem.checkedState.set(checked);

                selectionItem.getLabelValue().setValue(selectionAdapter.getData());
            });

            rvSelections.setAdapter(selectionAdapter);

            // Select-all sets every enabled option to the opposite of the current `checkedState`
            // and leaves disabled options unchanged. The flag is then flipped to match.
            holder.getView(R.id.layout_select_all).setOnClickListener(v -> {
                boolean currentState = selectionItem.checkedState.get();
                for (SelectionAdapter.SelectionItem selection : selectionAdapter.getData()) {
                    if (selection.isEnable()) {
                        selection.setSelected(!currentState);
                    }
                }
                selectionAdapter.notifyDataSetChanged();

                selectionItem.checkedState.set(!currentState);
                selectionItem.getLabelValue().setValue(selectionAdapter.getData());

            });
        }
    }
}
