/*
 * Holds the image-control settings, typed by the network range and bean classes, and reacts to
 * each edited value by its id. After the base class records a value, some ids make the repository
 * save and reload through saveLiveData and settingList, which the fragment observes. Three ids
 * raise a view event that the activity turns into the schedules page, and all other ids only store
 * the value.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;

public class ImageControlViewModel extends BaseSettingViewModel<ImageControlRange, ImageControlBean> {

    public static final String SCHEDULE_FRAGMENT_VIEW_TYPE = "to_schedule_fragment";

    @Override
    public void setItemData(int id, Object value) {
        super.setItemData(id, value);

        // For these ids an edit is saved at once and the list is reloaded, so the fragment
        // rebuilds its rows from the device's reply.
        switch (id) {
            case 1:
            case 3:
            case 8:
            case 40:
            case 63:
                ((ImageControlRepository)getRepository()).saveDataAndReload(saveLiveData, settingList);
                break;
            case 12:
            case 13:
            case 22:
            case 23:
                ((ImageControlRepository)getRepository()).saveDataAndReload(saveLiveData, settingList);
                break;
            case 66:
                ((ImageControlRepository)getRepository()).saveDataAndReload(saveLiveData, settingList);
                break;
            // These ids only navigate: the activity receives the event and shows the schedules
            // fragment.
            case 65:
            case 71:
            case 401:
                setViewEvent(new ViewEvent<>(SCHEDULE_FRAGMENT_VIEW_TYPE));
                break;
            default:
        }
    }
}
