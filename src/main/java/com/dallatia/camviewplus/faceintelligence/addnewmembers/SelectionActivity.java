/*
 * Single-choice list for the face pages. The intent's "requestCode" picks the options, which
 * SelectionViewModel builds. A tap on a row comes back from the view model as an Intent through
 * the RXHandler; that Intent becomes this screen's result and the screen closes. The toolbar menu
 * closes it without a result.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.functions.Consumer;

public class SelectionActivity extends AppCompatActivity {
    private SelectionViewModel mViewModel;
    private int requestCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        StatusBarUtils.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        Intent intent = getIntent();
        requestCode = intent == null ? -1 : intent.getIntExtra("requestCode", -1);
        setUpToolBar();
        mViewModel = new SelectionViewModel(this, new RXHandler(recevier), requestCode);
        initRecyclerView();
    }

    private void setUpToolBar() {
        RSToolbar toolbar = findViewById(R.id.selection_toolbar);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.selection_recyclerview);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_line, getTheme());
        divider.setDrawable(drawable);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mViewModel.mAdapter);
    }

    /** The chosen option, as the view model built it, is handed back to the caller. */
    private final Consumer<Intent> recevier = new Consumer<Intent>() {
        @Override
        public void accept(Intent result) throws Exception {
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    };
}
