package com.dallatia.camviewplus.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.model.data.DeviceRepostiory;

/**
 * Base of the app's fragments: a log tag, view models scoped to the fragment or shared with the
 * host activity, and the badge on the title's menu icon.
 */
public abstract class BaseFragment extends Fragment {

    public abstract String getLogTag();

    /**
     * Asked on each resume whether the page keeps the portrait screen; a page that turns with the
     * device sets its activity's orientation itself and answers false.
     */
    protected boolean requestPortrait() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        requestPortrait();
    }

    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    /**
     * The view model held by the host activity, so the activity and its fragments share one
     * instance.
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> cls) {
        return new ViewModelProvider(requireActivity()).get(cls);
    }

    protected <T extends ViewModel> T getActivityViewModel(@NonNull ViewModelProvider.Factory factory, @NonNull Class<T> cls) {
        return new ViewModelProvider(requireActivity(), factory).get(cls);
    }

    /**
     * Marks the title's menu icon with a red dot while some device has an upgrade waiting
     * (DeviceRepostiory keeps those devices), and refreshes the repository's flag the menu rows
     * read.
     */
    protected void initBadge(Activity activity, ImageView menuImg) {
        if (activity == null || menuImg == null) {
            return;
        }
        boolean hasUpgradeDevice = !DeviceRepostiory.INSTANCE.mObservableArrayList.isEmpty();
        DeviceRepostiory.INSTANCE.obserHasUpgradeDevice.set(hasUpgradeDevice);
        menuImg.post(() -> {
            menuImg.getOverlay().clear();
            if (hasUpgradeDevice && menuImg.getWidth() > 0) {
                int size = Math.max(menuImg.getWidth() / 4, 1);
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.RED);
                dot.setBounds(menuImg.getWidth() - size, 0, menuImg.getWidth(), size);
                menuImg.getOverlay().add(dot);
            }
        });
    }
}
