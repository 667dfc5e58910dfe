package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dallatia.camviewplus.utils.LanguageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Local playback of a recording: start, pause, speed steps, stop. */
@RunWith(RobolectricTestRunner.class)
public class LocalPlaybackTest {
    private File video;

    @Before
    public void setUp() throws Exception {
        new File(LanguageUtils.videoPath).mkdirs();
        video = new File(LanguageUtils.videoPath, "911%^%Front%^%912%^%Door%^%1700000000000.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("{\"begin time millisecond\":1700000000000,\"end time millisecond\":1700000060000}"
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    @After
    public void tearDown() {
        video.delete();
    }

    @Test
    public void playsPausesChangesSpeedAndStops() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordPlayActivity.class);
        intent.putExtra(FileViewModel.EXTRA_FILE_PATH, video.getPath());
        ActivityController<RecordPlayActivity> controller = Robolectric.buildActivity(RecordPlayActivity.class, intent).setup();
        RecordPlayViewModel viewModel = controller.get().viewModel;
        assertTrue(viewModel.isPlaying());
        assertEquals(1700000000000L, viewModel.getBeginTime());
        assertEquals(1700000060000L, viewModel.getEndTime());
        assertEquals("normal", viewModel.getPlayMode());

        viewModel.onFast();
        viewModel.onFast();
        assertEquals("4 times faster", viewModel.getPlayMode());
        viewModel.onSlow();
        viewModel.onSlow();
        viewModel.onSlow();
        assertEquals("2 times slower", viewModel.getPlayMode());
        viewModel.onPlayOrPause();
        assertTrue(viewModel.isPaused());
        assertEquals("pause", viewModel.getPlayMode());
        viewModel.onPlayOrPause();
        assertEquals("normal", viewModel.getPlayMode());

        viewModel.stopPlay();
        assertFalse(viewModel.isPlaying());
        controller.pause().stop().destroy();
    }
}
