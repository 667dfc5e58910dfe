/*
 * Backs one row of a local settings list, with its layout chosen by showType through getItemType.
 * A switch change is acted on only when a touch came first: onSwitchTouch raises a flag and
 * onSwitchChange consumes it. onSwitchChange then matches the row title against localized strings
 * to pick which preference key to save.
 */
package com.dallatia.camviewplus.model;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.HighLightItem;
import com.dallatia.camviewplus.utils.SharedPrefs;

import org.greenrobot.eventbus.EventBus;

public class LocalItemModel implements MultiItemEntity {

    ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isOpenSwitch = new ObservableBoolean(false);
    /**
     * Set by onSwitchTouch and cleared by onSwitchChange, so a check change with no touch before
     * it, such as one made from code or by binding, is ignored.
     */
    private Boolean isTouched = false;

    private int showType;

    public LocalItemModel(String title, int showType) {
        this.title.set(title);
        this.showType = showType;
    }

    @Override
    public int getItemType() {
        return showType;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        if (isTouched) { //与手指touch绑定
            // Cleared before the title checks, so even a title that matches no branch uses up the
            // touch.
            isTouched = false;
            // Only this branch also posts a HighLightItem event; the other three just update the
            // observable and the stored preference.
            if (Utils.getApp().getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharedPrefs.setBoolean(buttonView.getContext(),"configLockScreen",isChecked);
                EventBus.getDefault().post(new HighLightItem(256, isChecked));//这里只要发送点击的条目即可
            } else if (Utils.getApp().getString(R.string.ids_clean_cache).equals(title.get())){//清理缓存
                isOpenSwitch.set(isChecked);
                SharedPrefs.setBoolean(buttonView.getContext(),"configClearCache",isChecked);
            }else if (Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY).equals(title.get())){//同步回放
                isOpenSwitch.set(isChecked);
                SharedPrefs.setBoolean(buttonView.getContext(),"configSyncPlay",isChecked);
            }else if (Utils.getApp().getString(R.string.LOCALSETTING_HARDWARE_DECODE).equals(title.get())){// 硬解
                isOpenSwitch.set(isChecked);
                SharedPrefs.setBoolean(buttonView.getContext(),"configHardwareDecode",isChecked);
            }

        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the switch still receives it and toggles as
     * usual.
     */
    public boolean onSwitchTouch(View v, MotionEvent event) {
        isTouched = true;
        return false;
    }
}
