package com.dallatia.camviewplus.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The data-binding runtime through the project's own bindings, inflated from their layouts. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void menuRowShowsItsItemAndFollowsAnObservableField() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MenuItemBinding binding = MenuItemBinding.inflate(LayoutInflater.from(activity));
        MenuItem item = new MenuItem(R.drawable.ic_menu_about, "About");
        binding.setData(item);
        binding.executePendingBindings();
        assertEquals("About", binding.titleText.getText().toString());
        assertEquals(View.GONE, binding.countText.getVisibility());

        item.obserCount.set(3);
        ShadowLooper.idleMainLooper();
        assertEquals("3", binding.countText.getText().toString());
        assertEquals(View.VISIBLE, binding.countText.getVisibility());
    }

    @Test
    public void buttonRowFollowsLiveDataAndItsClickReachesTheHandler() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LayoutRemoteItemButtonBinding binding = LayoutRemoteItemButtonBinding.inflate(LayoutInflater.from(activity));
        binding.setLifecycleOwner(activity);
        ButtonItem item = new ButtonItem(1, "Reboot");
        boolean[] clicked = {false};
        item.setButtonClick(() -> clicked[0] = true);
        binding.setViewmodel(item);
        binding.executePendingBindings();
        TextView button = (TextView) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("Reboot", button.getText().toString());
        assertTrue(button.isEnabled());

        item.getDisable().setValue(true);
        ShadowLooper.idleMainLooper();
        assertFalse(button.isEnabled());

        item.getDisable().setValue(false);
        ShadowLooper.idleMainLooper();
        button.performClick();
        assertTrue(clicked[0]);
    }
}
