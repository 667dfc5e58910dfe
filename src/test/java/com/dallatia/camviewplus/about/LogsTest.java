package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.common.log.RSLogProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The main process's log lines (LogUtils2 → RSLog, set up by RSLogProvider) land in the folder the log
 * list reads; a row opens the file in LogDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    @Test
    public void theLogListShowsTheAppsLogAndARowOpensIt() throws Exception {
        // the system creates the manifest's RSLogProvider in the main process (Robolectric leaves it to the test)
        Robolectric.setupContentProvider(RSLogProvider.class, "com.dallatia.camviewplus.rslog");
        LogUtils2.i("LogsTest", "written by the main process %d", 7);
        File log = new File(LanguageUtils.logDir, AppUtils.getAppName() + "_"
                + new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date()) + ".log");
        waitFor(() -> log.length() > 0 && read(log).contains("written by the main process 7"));

        LogListActivity list = Robolectric.buildActivity(LogListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.log_recycler);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertEquals(log.getName(), ((TextView) row.itemView.findViewById(R.id.file_name_text)).getText().toString());
        row.itemView.performClick();

        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(LogDetailActivity.class.getName(), open.getComponent().getClassName());
        LogDetailActivity detail = Robolectric.buildActivity(LogDetailActivity.class, open).setup().get();
        assertEquals(log.getName(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_log_detail)).getText().toString()
                .contains("I/LogsTest") && log.getPath().startsWith(list.getFilesDir().getPath()));
    }

    private static String read(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()));
        } catch (java.io.IOException e) {
            return "";
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
