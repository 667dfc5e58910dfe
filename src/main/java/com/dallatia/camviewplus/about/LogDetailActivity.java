/*
 * Shows the full text of one log file. onCreate takes the file path from the logFileName extra,
 * sets the toolbar title from FileUtils.getFileName applied to that path with only a back icon shown, then reads
 * the whole file line by line into one text view. The views and the back-icon click are bound
 * through ButterKnife, whose binding class calls onclick, which goes back.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogDetailActivity extends BaseActivity {

    private static final String TAG = "LogDetailActivity";

    @BindView(R.id.tv_title)
    @Nullable
    TextView titleBarTv;
    @BindView(R.id.tv_log_detail)
    @Nullable
    TextView logDetailTv;
    @BindView(R.id.iv_title_menu)
    @Nullable
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    @Nullable
    ImageView titleNextImg;

    private String mFileName;

    @OnClick({R.id.iv_title_menu})
    public void onclick(View view) {
        onBackPressed();
    }

    /**
     * An icon id of zero or less hides that side of the toolbar; a positive id loads the drawable
     * with the current theme and shows it.
     */
    private void changeToolbar(String title, int leftMenuIcon, int rightMenuIcon) {
        titleBarTv.setText(title);
        if (leftMenuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftMenuIcon, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightMenuIcon > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightMenuIcon, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Reads synchronously on the calling thread, which is the main thread when called from
     * onCreate; readLine strips line endings, so each line gets a \n again. The text view is set
     * only after the whole file is read, so an IOException leaves its previous content unchanged.
     */
    private void readFileOnLine(String filePath){
        FileInputStream fileInputStream;
        InputStreamReader inputStreamReader;
        String read;
        StringBuilder sb;
        File logFile = new File(filePath);
        try {
            fileInputStream = new FileInputStream(logFile);
            sb = new StringBuilder();
            inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            while ((read = bufferedReader.readLine()) != null) {
                sb.append(read);
                sb.append("\n");
            }
            inputStreamReader.close();
            fileInputStream.close();
            logDetailTv.setText(sb.toString());

        } catch (IOException e) {
            Log.e(TAG, "Failed to read log file: " + filePath, e);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_log_detail;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the fields and the back-icon click here, before changeToolbar and
        // readFileOnLine use those views.
        ButterKnife.bind(this);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));


        // Looks up the same view ButterKnife already assigned, so both refer to tv_log_detail.
        logDetailTv = findViewById(R.id.tv_log_detail);

        Intent intent = getIntent();
        if (intent != null) {
            // mFileName holds a full path rather than a bare name, because readFileOnLine opens it
            // directly as a File.
            mFileName = intent.getStringExtra("logFileName");
        }

        // Only the back icon is shown; passing 0 for the right icon hides it.
        changeToolbar(FileUtils.getFileName(mFileName), R.drawable.ic_back, 0);

        readFileOnLine(mFileName);
    }
}
