/*
 * Shows one help topic as a vertical list of images. onCreate reads the topic title and list
 * position from the launching intent, binds the title to the layout through a HelpItemModel, and
 * stores the position. Each onResume builds the bitmap list for that position and attaches a fresh
 * adapter. Each onStop recycles those bitmaps, so the images are rebuilt whenever the screen comes
 * back into view.
 */
package com.dallatia.camviewplus.help;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.HelpViewRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityHelpBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.rv_imageview_wall)
    @NonNull
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_show_help)
    @NonNull
    TextView showHelpTextView;

    private String webPageString;
    HelpViewRecyclerAdapter mAdapter;
    private HelpBitmapGenerator generator;
    HelpItemModel helpItemModel;
    private ActivityHelpBinding mBinding;
    /**
     * Topic index from the intent extra. It is -1 when the extra is absent, and that value later
     * selects an empty list.
     */
    private int pos;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        HelpActivity.this.finish();
    }

    @OnClick({R.id.iv_title_goback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_goback:
                onBackPressed();
                break;
            default: break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ButterKnife.bind(this);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        Intent intent = getIntent();
        // Without an intent, the title model and binding stay unset and pos keeps its field
        // default of 0.
        if (intent != null) {
            webPageString = intent.getStringExtra("showhelppage");
            helpItemModel = new HelpItemModel(webPageString);
            mBinding.setHelpitemmodel(helpItemModel);
            pos = intent.getIntExtra("showhelppos",-1);
        }

    }

    private void initRecycler(int pos) {
        List<Bitmap> bitmaps;
        // The generator is created once and reused on later resumes.
        if (generator == null) {
            generator = new HelpBitmapGenerator(this);
        }
        // Indexes 0 to 5 select a topic's bitmaps. Any other value, such as the -1 default, yields
        // an empty list, so the adapter still gets a non-null list.
        switch (pos) {
            case 0:
                bitmaps = generator.getLiveBitmaps();
                break;
            case 1:
                bitmaps = generator.getPlayBackBitmaps();
                break;
            case 2:
                bitmaps = generator.getFileManageBitmaps();
                break;
            case 3:
                bitmaps = generator.getDeviceManageBitmaps();
                break;
            case 4:
                bitmaps = generator.getPushBitmaps();
                break;
            case 5:
                bitmaps=generator.getAiBitmaps();
                break;
            default:
                bitmaps = new ArrayList<>();
                break;
        }

        // A new adapter is built on every resume because onStop recycled the bitmaps held by the
        // previous one.
        mAdapter = new HelpViewRecyclerAdapter(R.layout.helpview_list_item, bitmaps);
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Recycles every bitmap the current adapter holds, skipping nulls and any already recycled. It
     * depends on initRecycler having set mAdapter first, which onResume does before any onStop.
     */
    private void recycler() {
        List<Bitmap> lists = mAdapter.getData();
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                Bitmap bitmap = lists.get(i);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initRecycler( pos);
    }

    @Override
    protected void onStop() {
        super.onStop();
        recycler();
    }
}
