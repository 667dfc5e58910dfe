package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LogRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the app's log files (the folder LogUtils2 writes to), newest first; a row opens the file
 * in LogDetailActivity.
 */
public class LogListActivity extends BaseActivity {

    private final List<LogItemViewModel> logItems = new ArrayList<>();
    private LogRecycViewAdapter<LogItemViewModel> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_log;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        TextView titleBarTv = findViewById(R.id.tv_title);
        titleBarTv.setText(R.string.ABOUT_LOG);
        ImageView titleMenuImg = findViewById(R.id.iv_title_menu);
        titleMenuImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        titleMenuImg.setVisibility(View.VISIBLE);
        titleMenuImg.setOnClickListener(v -> onBackPressed());

        RecyclerView recyclerView = findViewById(R.id.log_recycler);
        adapter = new LogRecycViewAdapter<>(R.layout.log_item, logItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            Intent intent = new Intent(this, LogDetailActivity.class);
            intent.putExtra("logFileName", logItems.get(position).getFilePath());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadLogFiles();
    }

    private void loadLogFiles() {
        // what is buffered goes to the files first, so the detail page shows the latest lines
        LogUtils2.appenderFlush();
        List<File> files = FileUtils.listFilesInDirWithFilter(LanguageUtils.logDir, File::isFile);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        logItems.clear();
        for (File file : files) {
            logItems.add(new LogItemViewModel(file.getAbsolutePath()));
        }
        adapter.notifyDataSetChanged();
    }
}
