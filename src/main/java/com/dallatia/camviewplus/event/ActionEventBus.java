package com.dallatia.camviewplus.event;

import com.dallatia.camviewplus.model.data.ActionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the app's ActionEvents on the default EventBus, where screens receive them in their
 * {@code @Subscribe onEvent(ActionEvent)} methods.
 */
public class ActionEventBus {

    private static final ActionEventBus INSTANCE = new ActionEventBus();

    private ActionEventBus() {
    }

    public static ActionEventBus getInstance() {
        return INSTANCE;
    }

    public void post(ActionEvent event) {
        EventBus.getDefault().post(event);
    }
}
