package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/** A new member added from a picture file (as the album hands it over) is stored on the device with its picture. */
@RunWith(RobolectricTestRunner.class)
public class AddFaceMemberTest extends FaceTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AIAddFacesActivity openWithPicture() throws Exception {
        File picture = folder.newFile("face.jpg");
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AIAddFacesActivity.class)
                .putExtra("imagePath", picture.getPath())
                .putExtra("Group id", 2L);
        return Robolectric.buildActivity(AIAddFacesActivity.class, intent).setup().get();
    }

    private static AIAddFacesViewModel model(AIAddFacesActivity activity) throws Exception {
        Field f = AIAddFacesActivity.class.getDeclaredField("mViewModel");
        f.setAccessible(true);
        return (AIAddFacesViewModel) f.get(activity);
    }

    @Test
    public void namedMemberIsStoredInTheGroupWithItsPicture() throws Exception {
        AIAddFacesActivity activity = openWithPicture();
        model(activity).updateItemModel(257, "Carol");
        model(activity).updateItemModel(258, "27");
        activity.findViewById(R.id.btn_add).performClick();
        waitFor(() -> deviceFaces().size() == 3);

        assertEquals(3, deviceFaces().size());
        JsonObject carol = deviceFaces().get(2).getAsJsonObject();
        assertEquals("Carol", carol.get("Name").getAsString());
        assertEquals(2, carol.get("GrpId").getAsInt());
        assertEquals(27, carol.get("Age").getAsInt());
        assertTrue(carol.get("Image1").getAsString().length() > 100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void memberWithoutANameIsNotSent() throws Exception {
        AIAddFacesActivity activity = openWithPicture();
        activity.findViewById(R.id.btn_add).performClick();
        waitFor(() -> deviceFaces().size() != 2);
        assertEquals(2, deviceFaces().size());
        assertFalse(activity.isFinishing());
    }
}
