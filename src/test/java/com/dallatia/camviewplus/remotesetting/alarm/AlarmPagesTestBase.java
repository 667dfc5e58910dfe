package com.dallatia.camviewplus.remotesetting.alarm;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Opens an alarm page the way the Alarm menu does (DevicePrimaryKey extra) and reads its rows. */
public abstract class AlarmPagesTestBase extends RemoteSettingTestBase {

    protected <A extends Activity> A open(Class<A> page) throws Exception {
        return open(page, R.id.recycler_view);
    }

    protected <A extends Activity> A open(Class<A> page, int listId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("DevicePrimaryKey", key());
        A activity = Robolectric.buildActivity(page, intent).setup().get();
        waitFor(() -> !rows(activity, listId).isEmpty());
        assertRowsShown(activity.findViewById(listId));
        return activity;
    }

    protected static List<BaseSettingItem<?>> rows(Activity activity) {
        return rows(activity, R.id.recycler_view);
    }

    @SuppressWarnings("unchecked")
    protected static List<BaseSettingItem<?>> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<BaseSettingItem<?>, ?>) list.getAdapter()).getData();
    }

    protected static BaseSettingItem<?> row(List<BaseSettingItem<?>> rows, int label) {
        String text = RuntimeEnvironment.getApplication().getString(label);
        for (BaseSettingItem<?> item : rows) {
            if (text.equals(item.getLabelText())) return item;
        }
        throw new AssertionError("no row " + text);
    }

    protected JsonObject channel(String page, String ch) {
        return page(page).getAsJsonObject("channel_info").getAsJsonObject(ch);
    }

    /** the title bar's save button, as the user presses it */
    protected void save(Activity activity) {
        activity.findViewById(R.id.save_button).performClick();
    }
}
