package com.dallatia.camviewplus.about;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.PageBean;

/**
 * One row of the About page (about_item): its label, and its click, which goes to the page's
 * AboutItemInterface with the row's PageBean.
 */
public class AboutItemViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    private AboutItemInterface aboutItemInterface;
    private PageBean itemData;

    public void setAboutItemInterface(AboutItemInterface aboutItemInterface) {
        this.aboutItemInterface = aboutItemInterface;
    }

    public void setItemData(PageBean itemData) {
        this.itemData = itemData;
        title.set(itemData == null ? null : itemData.getValue());
    }

    public PageBean getItemData() {
        return itemData;
    }

    public void onItemClick(View view) {
        if (aboutItemInterface != null && itemData != null) {
            aboutItemInterface.onAboutItemClick(itemData);
        }
    }
}
