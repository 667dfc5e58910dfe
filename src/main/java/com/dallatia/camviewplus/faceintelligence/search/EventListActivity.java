/*
 * Shows a scrolling list of history events and opens playback for the one that is tapped. On
 * creation it reads the request code from the launching intent and passes it to
 * EventListViewModel. The view model then posts a search-complete event carrying the rows, and
 * showView puts them into the adapter. Tapping a row starts FaceThumbnailsPlayActivity with the
 * same request code and the row's position.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityEventListBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.List;

public class EventListActivity extends BaseFaceActivity<ActivityEventListBinding, EventListViewModel>
    implements View.OnClickListener {

    /**
     * Stays 0 if there is no intent, or -1 if the intent lacks the extra; in both cases the view
     * model picks its default channel label.
     */
    private int requestCode;
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    /**
     * Creates the adapter and wires the click listener only on the first call, so every caller
     * shares one adapter instance.
     */
    private BaseQuickAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.item_event, -1, null);
            mAdapter.setOnItemClickListener(getOnItemClickListener());
        }
        return mAdapter;
    }

    /**
     * Created once and reused, so the listener is not rebuilt if getAdapter runs again.
     */
    private BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        if (onItemClickListener == null) {
            onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    intent2Play(position);
                }
            };
        }
        return onItemClickListener;
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mDataBinding.eventRecycler.setLayoutManager(layoutManager);
        mDataBinding.eventRecycler.addItemDecoration(
            new DividerItemDecoration(getApplicationContext(),
                DividerItemDecoration.VERTICAL));
        mDataBinding.eventRecycler.setAdapter(getAdapter());
    }

    /**
     * Only the row index and request code go into the intent; the record itself is not attached.
     */
    private void intent2Play(int position) {
        Intent playIntent = new Intent(this, FaceThumbnailsPlayActivity.class);
        playIntent.putExtra("requestCode", requestCode);
        playIntent.putExtra("position", position);
        ActivityUtils.startActivity(playIntent);
    }

    private void operationIntent() {

        Intent intent = getIntent();
        if (intent == null) return;

        requestCode = intent.getIntExtra("requestCode", -1);
    }

    private void setUpToolBar() {

        // The toolbar's menu button acts as back and simply closes the screen.
        mDataBinding.eventToolbar.setTitle(R.string.INTELLIGENCE_TITLE_EVENT_LIST);
        mDataBinding.eventToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_event_list;
    }

    @Override
    protected Class<EventListViewModel> getModelClass() {
        return EventListViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * operationIntent must run before setRequestCode so the view model gets the value read from
     * the intent and not the field default.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operationIntent();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        initRecycler();
        mViewModel.setRequestCode(requestCode);
    }

    /**
     * Other event types fall through untouched but still report as handled.
     */
    @Override
    protected boolean showView(ViewEvent viewEvent) {
        super.showView(viewEvent);

        String type = viewEvent.getType();

        if (EventListViewModel.EVENT_SEARCH_COMPLETE.equals(type)) {

            // Replaces the whole list rather than appending, so each completed search shows only
            // its own results.
            getAdapter().setNewData((List<EventItemViewModel>) viewEvent.getData());

        }

        return true;
    }

}
