/*
 * Wraps one AlbumFile for a grid cell, exposing its path as the thumbnail and a checkbox
 * visibility as observables for data binding. Setting a file copies the path and the given
 * visibility into those observables.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.faceintelligence.data.AlbumFile;

public class AlbumFileItemViewModel {
    public ObservableField<String> obserThumbPath = new ObservableField<>("");
    /**
     * Set to false here and changed nowhere in this class.
     */
    public ObservableBoolean obserCheck = new ObservableBoolean(false);
    public AlbumFile albumFile = null;


    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        public ObservableInt obserVisiblityCheckBox = new ObservableInt(View.GONE);
    }

    public AlbumFileItemViewModel(AlbumFile albumFile, int visiblityCheckBox) {
        setAlbumFile(albumFile, visiblityCheckBox);
    }

    private void updateObserFiled(int visiblityCheckBox) {
        // With a null file, neither the path nor the visibility is updated, so the checkbox keeps
        // its default GONE.
        if (null == albumFile) {
            return;
        }
        obserThumbPath.set(albumFile.getPath());
        viewStatus.obserVisiblityCheckBox.set(visiblityCheckBox);
    }


    public void setAlbumFile(AlbumFile albumFile, int visiblityCheckBox) {
        this.albumFile = albumFile;
        updateObserFiled(visiblityCheckBox);
    }

}
