/*
 * A slider row that holds its progress, bounds and progress text as observable state. The owner
 * pushes the range and start position with setSeekParams, and onProgressChanged, bound to the
 * SeekBar's change callback, writes back only changes made by the user. Both paths keep
 * progressText equal to the decimal form of progress. The type parameter is SeekBarItem itself, so
 * the inherited labelValue would hold a SeekBarItem.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class SeekBarItem extends BaseSettingItem<SeekBarItem> {
    private final MutableLiveData<Integer> progress = new MutableLiveData<>()  ;
    /**
     * Min and max use SingleLiveEvent, while progress uses a plain MutableLiveData.
     */
    private final MutableLiveData<Integer> progressMin = new SingleLiveEvent<>()  ;
    private final MutableLiveData<Integer> progressMax = new SingleLiveEvent<>()  ;
    private final ObservableField<String> progressText = new ObservableField<>("")  ;

    @Override
    public int getItemType() {
        return R.id.remote_setting_seekbar_item;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public MutableLiveData<Integer> getProgressMin() {
        return progressMin;
    }

    public MutableLiveData<Integer> getProgressMax() {
        return progressMax;
    }

    public ObservableField<String> getProgressText() {
        return progressText;
    }

    public SeekBarItem(int id, String string) {
        super(id, string);
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user are ignored, so only dragged positions are written back;
        // values set through setSeekParams are already stored.
        if (fromUser) {
            this.progress.setValue(progress);
            progressText.set(String.valueOf(progress));
        }
    }

    /**
     * Example: setSeekParams(0, 100, 40) posts min 0, max 100, progress 40, and sets the text to
     * "40".
     */
    public void setSeekParams(int min, int max, int progress) {
        this.progressMin.setValue(min);
        this.progressMax.setValue(max);
        this.progress.setValue(progress);
        this.progressText.set(String.valueOf(progress));
    }
}
