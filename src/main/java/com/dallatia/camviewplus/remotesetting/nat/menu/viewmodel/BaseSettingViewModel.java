package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.SettingPageRegistry;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the remote-setting menu sections (Channel, Record, Alarm, Event, Network, Device, System).
 * The device's page list (DevicePage/Get, kept in {@link ApiDevice}) says which pages a section has:
 * each sub title becomes a header row and each known page key a row under it, with the id and title
 * from {@link SettingPageRegistry}. Subclasses pick the sub titles they show and fill
 * {@link #getSubSettingItemList()}.
 */
public abstract class BaseSettingViewModel extends AndroidViewModel {

    protected final Context context;
    protected final RSDevice device;
    private final MutableLiveData<List<SettingSection>> subSettingItemList = new MutableLiveData<>(new ArrayList<>());

    public BaseSettingViewModel(@NonNull Application application, @NonNull RSDevice rsDevice) {
        super(application);
        this.context = application.getApplicationContext();
        this.device = rsDevice;
    }

    public MutableLiveData<List<SettingSection>> getSubSettingItemList() {
        return subSettingItemList;
    }

    @NonNull
    public abstract String getFragmentTitle();

    /** The page list of the device, or null before DevicePage/Get has answered. */
    protected DevicePageResponseBean getDevicePage() {
        if (device != null && device.getDeviceAbility() instanceof ApiDevice) {
            return ((ApiDevice) device.getDeviceAbility()).getDevicePageResponseBean();
        }
        return null;
    }

    /** The subs of the main entry titled {@code mainTitle} ("System", "Channel", ...); empty if none. */
    protected List<DevicePageResponseBean.Sub> getSubPages(String mainTitle) {
        DevicePageResponseBean pageBean = getDevicePage();
        if (pageBean != null && pageBean.getMain() != null) {
            for (DevicePageResponseBean.Main main : pageBean.getMain()) {
                if (mainTitle.equals(main.getTitle()) && main.getSub() != null) {
                    return main.getSub();
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * A header row titled {@code title} followed by one row per page of {@code sub} that the registry
     * knows; unknown pages are left out, and so is the header when no page is left.
     */
    protected List<SettingSection> generateSubSettingPages(String title, DevicePageResponseBean.Sub sub) {
        List<SettingSection> sections = new ArrayList<>();
        if (sub == null || sub.getPages() == null) {
            return sections;
        }
        for (DevicePageResponseBean.Pages page : sub.getPages()) {
            int id = SettingPageRegistry.getSettingItemIdByPage(page.getPage());
            if (id == -1) {
                continue;
            }
            int titleId = SettingPageRegistry.getSettingItemTitleByPage(page.getPage(), page.getTitle());
            String label = titleId != -1 ? context.getString(titleId) : page.getTitle();
            sections.add(new SettingSection(id, false, label, true));
        }
        if (!sections.isEmpty()) {
            sections.add(0, new SettingSection(0, true, title, false));
        }
        return sections;
    }
}
