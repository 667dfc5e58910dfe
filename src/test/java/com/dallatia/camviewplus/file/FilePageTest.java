package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.LanguageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The file page lists snapshots and recordings newest first, filters, selects and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class FilePageTest {
    private final List<File> created = new ArrayList<>();
    private FileViewModel viewModel;

    private File write(String dir, String name) throws IOException {
        new File(dir).mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        created.add(file);
        return file;
    }

    @Before
    public void setUp() throws IOException {
        write(LanguageUtils.imagePath, "901%^%Front%^%902%^%Door%^%1700000000000.jpg");
        write(LanguageUtils.imagePath, "901%^%Front%^%903%^%Yard%^%1700000500000.jpg");
        write(LanguageUtils.videoPath, "904%^%Back%^%905%^%Gate%^%1700000300000.mp4");
        write(LanguageUtils.imagePath, "not a media file.jpg");
        Context context = RuntimeEnvironment.getApplication();
        viewModel = new FileViewModel(context, new RecyclerView(context));
        viewModel.loadFiles();
    }

    @After
    public void tearDown() {
        for (File file : created) {
            file.delete();
        }
    }

    @Test
    public void listsMediaFilesNewestFirst() {
        List<FileItemData> files = viewModel.getShownFiles();
        assertEquals(3, files.size());
        assertEquals("Yard", files.get(0).getChannelName());
        assertEquals("Gate", files.get(1).getChannelName());
        assertTrue(files.get(1).isVideoFile());
        assertEquals("Door", files.get(2).getChannelName());
    }

    @Test
    public void searchFiltersByDeviceOrChannelName() {
        viewModel.onTextChanged("front", 0, 0, 5);
        assertEquals(2, viewModel.getShownFiles().size());
        viewModel.onTextChanged("gate", 0, 0, 4);
        assertEquals(1, viewModel.getShownFiles().size());
        viewModel.onTextChanged("", 0, 0, 0);
        assertEquals(3, viewModel.getShownFiles().size());
    }

    @Test
    public void selectAllAndDelete() throws InterruptedException {
        viewModel.selectAllClick();
        assertTrue(viewModel.isSelectAll.get());
        assertEquals(3, viewModel.getSelectedFiles().size());
        viewModel.getShownFiles().get(0).selected.set(false);
        viewModel.checkSelectAll();
        assertFalse(viewModel.isSelectAll.get());

        List<FileItemData> selected = viewModel.getSelectedFiles();
        viewModel.deleteFiles(selected);
        assertEquals(1, viewModel.getShownFiles().size());
        File gone = new File(selected.get(0).filePath.get());
        for (int i = 0; i < 50 && gone.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse(gone.exists());
        viewModel.loadFiles();
        assertEquals(1, viewModel.getShownFiles().size());
        assertEquals("Yard", viewModel.getShownFiles().get(0).getChannelName());
    }

    /** The picture viewer decodes the file through the platform's image decoder, which only the native graphics mode has. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSnapshotOpensInThePictureViewer() throws IOException {
        FileItemData yard = viewModel.getShownFiles().get(0);
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", new File(yard.filePath.get()));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FileViewModel onPage = new FileViewModel(page, new RecyclerView(page));
        onPage.loadFiles();
        onPage.fileItemClick(onPage.getShownFiles().get(0));
        Intent opened = Shadows.shadowOf(page).getNextStartedActivity();
        SnapShotDisPlayActivity viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class, opened).setup().get();
        ImageView shown = viewer.findViewById(R.id.photo_view);
        assertNotNull(shown.getDrawable());
    }
}
