/*
 * Row model for a channel list. It carries a left text label with its visibility and reports
 * clicks, with its own position, to the item click callback.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;

/**
 * ListItem的模板
 */

public class ChannelSelectionItemModel extends BaseMultiItemEntity{

	public final ViewStatus viewStatus;

	public ChannelSelectionItemModel() {
		viewStatus = new ViewStatus();
	}
	@Override
	public void onItemClick() {
		// Clicks are dropped when no callback is set; the position sent is the one held in the
		// inherited position field.
		if (this.mItemClickCallback !=null)mItemClickCallback.onItemClick(this.position);
	}

	/**
	 * Text and visibility are set together, so the caller decides in one call whether the label
	 * shows.
	 */
	public void setLeftTextView(String text,int visibility){
		this.viewStatus.tvLeftVisibility.set(visibility);
		this.viewStatus.tvLeftTextContent.set(text);
	}


	public static class ViewStatus {
		public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
		public ObservableField<String> tvLeftTextContent = new ObservableField<>("");

	}

}
