package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The face pages' channel picker lists the device's channels and returns the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPickerTest extends FaceTestBase {

    @Test
    public void tappedChannelComesBackAsTheResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelSelectionActivity.class)
                .putExtra("primaryKey", rsDevice.getModel().getPrimaryKey());
        ChannelSelectionActivity activity = Robolectric.buildActivity(ChannelSelectionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.channelselection_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(activity::isFinishing);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("position", -1));
    }
}
