/*
 * Holds the checked flags and label colors for a two-option main/sub stream selector and passes a
 * choice on to a LiveViewModel. A click sets exactly one flag, paints the chosen label white and
 * the other in the normal item color, then asks the LiveViewModel to apply that stream type to all
 * streams. The LiveViewModel is optional and supplied later through setLiveViewModel(); until then
 * clicks only change the displayed state.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.RSDefine;

import javax.inject.Inject;

public class SetAllStreamTypeViewModel {

    private Context mContext;

    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);

    /**
     * Both colors start as the normal item color, matching the two unchecked flags.
     */
    public final ObservableInt textMainColor;
    public final ObservableInt textSubColor;

    LiveViewModel mLiveViewModel;

    @Inject public SetAllStreamTypeViewModel(Context context){
        this.mContext = context;

        textMainColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
        textSubColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
    }

    /**
     * Any type other than MainStream or SubStream leaves every flag and color unchanged.
     */
    private void changeStreamTypeStatus(RSDefine.StreamType type){
        if(RSDefine.StreamType.MainStream == type){
            isCheckMain.set(true);
            isCheckSub.set(false);

            textMainColor.set(ContextCompat.getColor(mContext, R.color.white));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        }else if(RSDefine.StreamType.SubStream == type){
            isCheckMain.set(false);
            isCheckSub.set(true);

            textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    private void changeAllStreamType(RSDefine.StreamType streamType){
        // Skipped silently when no LiveViewModel has been set.
        if(mLiveViewModel != null){
            mLiveViewModel.setAllStreamType(streamType);
        }
    }

    /**
     * Returns both options to unchecked with normal colors and does not notify the LiveViewModel.
     */
    public void clearStreamTypeStatus() {
        isCheckMain.set(false);
        isCheckSub.set(false);

        textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
    }

    public void clickMainStream(){
        RSDefine.StreamType streamType = RSDefine.StreamType.MainStream;
        // The selection is shown before the LiveViewModel call, so it appears even when no
        // LiveViewModel is set.
        changeStreamTypeStatus(streamType);
        changeAllStreamType(streamType);
    }

    public void clickSubStream(){
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        changeStreamTypeStatus(streamType);
        changeAllStreamType(streamType);
    }

    public void setLiveViewModel(LiveViewModel liveViewModel){
        mLiveViewModel = liveViewModel;
    }
}
