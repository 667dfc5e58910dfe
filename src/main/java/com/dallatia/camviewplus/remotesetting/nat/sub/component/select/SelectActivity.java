/*
 * Shows a two-column grid of checkable strings received through the launching Intent and hands the
 * checked ones back as the activity result when the user leaves. Items are built from the range
 * list and pre-checked from the select list. The allSelected flag and the header checkbox are kept
 * in step with single-item taps by updateAll, while onSelectAllClicked drives them in the other
 * direction.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySelectBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends AppCompatActivity {
    /**
     * Intent extra keys. KEY_SELECT carries both the initially checked values coming in and the
     * checked keys going back out in the result.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_SELECT = "select";
    public static final String KEY_RANGE = "range";

    private SelectionAdapter mAdapter;
    private ActivitySelectBinding mBinding;

    private ArrayList<String> range;
    private ArrayList<String> selectValues;

    /**
     * Mirrors the header checkbox. onSelectAllClicked reads it to decide whether the next tap
     * checks or clears every item.
     */
    private boolean allSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Both lists are used without a null check, so the caller must supply KEY_RANGE and
        // KEY_SELECT.
        range = getIntent().getStringArrayListExtra(KEY_RANGE);
        selectValues = getIntent().getStringArrayListExtra(KEY_SELECT);

        mBinding.tvTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        mBinding.ivBack.setOnClickListener(this::onBackClicked);


        List<SelectionItem> mDataList = new ArrayList<>();
        for (int index = 0; index < range.size(); index++) {
            // Each range string serves as both key and label, so the result holds the same strings
            // the caller passed. Duplicates in range become separate items.
            mDataList.add(new SelectionItem(range.get(index), range.get(index)));
        }
        for (SelectionItem item : mDataList) {
            // An item starts checked when its key equals any string in the select list. Select
            // values that are missing from range are dropped and never appear in the result.
            item.setSelected(selectValues.contains(item.getKey()));
        }

        mAdapter = new SelectionAdapter(R.layout.item_setting_selection, mDataList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(mDataList, adapter, view, position));
        mBinding.rvSelections.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvSelections.setAdapter(mAdapter);
        mBinding.layoutSelectAll.setOnClickListener(this::onSelectAllClicked);
        // Syncs the header with the initial state. With an empty range the loop finds no unchecked
        // item, so select-all starts checked.
        updateAll();
    }

    private void onSelectAllClicked(View v) {
        // Flipping the flag instead of reading the item states means a partly checked list becomes
        // fully checked on the first tap. For example, with 1 of 3 checked, updateAll left
        // allSelected false, so the tap checks all 3.
        allSelected = !allSelected;
        for (SelectionItem entity : mAdapter.getData()) {
            entity.setSelected(allSelected);
        }
        // Every row may have changed, so the whole list is redrawn rather than single positions.
        mAdapter.notifyDataSetChanged();
        mBinding.ivSelection.setSelected(allSelected);
    }

    private void onItemClicked(List<SelectionItem> mDataList, BaseQuickAdapter adapter, View v, int position) {
        // The position indexes the list built in onCreate, which is the list the adapter was
        // constructed with.
        mDataList.get(position).onSelected();
        mAdapter.notifyItemChanged(position);
        // Recomputed after every tap, so checking the last unchecked item turns the header on and
        // clearing any item turns it off.
        updateAll();
    }

    // Marks "select all" only when every item is selected
    private void updateAll() {
        boolean all = true;
        for (SelectionItem request : mAdapter.getData()) {
            if (!request.isSelected()) {
                all = false;
                break;
            }
        }
        allSelected = all;
        mBinding.ivSelection.setSelected(all);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // Returns the keys of the selected items to the caller
    @Override
    public void onBackPressed() {
        ArrayList<String> resultList = new ArrayList<>();
        List<SelectionItem> mDataList = mAdapter.getData();
        for (SelectionItem item : mDataList) {
            if (item.isSelected()) {
                resultList.add(item.getKey());
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_SELECT, resultList);
        setResult(RESULT_OK, intent);
        // setResult runs before super.onBackPressed, so the result is in place when the activity
        // closes. Leaving always yields RESULT_OK, with an empty list when nothing is checked.
        super.onBackPressed();
    }
}
