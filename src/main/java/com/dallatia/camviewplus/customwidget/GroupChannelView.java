/*
 * Builds a group list panel as a FrameLayout: a RecyclerView shows the groups held by
 * GroupRepository, and a label shows the name of the selected video channel. Both the "add group"
 * footer row and the fixed bottom bar open a name dialog. After a name is checked as non-empty and
 * not already in use, it is stored as a new group, the list is reloaded from the repository, and a
 * posted layout check picks which add-group control to show. The repository list is shared with
 * the adapter, so every change goes through loadAllGroups and then replaceData.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.VideoViewSelectListener;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelView extends FrameLayout implements View.OnClickListener, VideoViewSelectListener {

    private LinearLayoutManager layoutManager;
    private Context context;
    @Nullable
    @BindView(R.id.rv_channel_group)
    RecyclerView recyclerView;

    @Nullable
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    @BindView(R.id.ll_channel_status)
    LinearLayout channelStatusLayout;

    @BindView(R.id.tv_sel_channel)
    AppCompatTextView selChannelTv;

    /**
     * Gets the repository list when it is built; group click events go to groupItemInterface, and
     * the adapter gets a back-reference to this view.
     */
    LiveGroupChannelRecyclerAdapter adapter;
    private GroupRepository mGroupRepository;
    private GroupItemClickListener groupItemInterface;

    /**
     * ButterKnife.bind must run after the inflate, because it looks up the view fields in the
     * layout that was just added to this view; initRecyclerView depends on those fields.
     */
    public GroupChannelView(@NonNull Context context, GroupItemClickListener groupItemInterface) {
        super(context);
        mGroupRepository = GroupRepository.INSTANCE;
        this.context = context;
        this.groupItemInterface = groupItemInterface;
        LayoutInflater.from(context).inflate(R.layout.live_channel_group, this, true);
        ButterKnife.bind(this);

        initRecyclerView();
    }

    private void initRecyclerView() {

        adapter = new LiveGroupChannelRecyclerAdapter(R.layout.live_channel_group_item, mGroupRepository.getList(), context, groupItemInterface);
        adapter.setGroupChannelView(this);
        // The footer is inflated against the RecyclerView's parent only to get layout params and
        // is not attached (false); the adapter adds it to the list as a row.
        View footer = LayoutInflater.from(context).inflate(R.layout.layout_add_new_group, (ViewGroup) recyclerView.getParent(), false);
        // The footer row and bottomLayout share this view's onClick, so both open the same
        // new-group dialog.
        footer.setOnClickListener(this);

        bottomLayout.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);

        // The footer goes at index 0, so it is the first footer row under the group items.
        adapter.addFooterView(footer, 0);
        recyclerView.setAdapter(adapter);
    }

    /**
     * groupModels is the full set of stored groups and is used only to reject duplicate names. The
     * match is an exact, case-sensitive string compare.
     */
    private void showEditDialog(List<GroupModel> groupModels) {

        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        String name = builder.getEditText().getText().toString();
                        // Only an exactly empty string is rejected here; a name made only of
                        // spaces passes.
                        if ("".equals(name)) {
                            //组名称不能为空
                            int string = R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL;
                            ToastUtils.showShort(string);
                        } else {
                            List<String> groupNameList = new ArrayList<>();
                            for (GroupModel groupModel : groupModels) {
                                groupNameList.add(groupModel.getGroupName());
                            }
                            if (!groupNameList.contains(name)) {
                                addNewGroup(name);

                            } else {
                                //该组名称已存在
                                int string = R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_USED;
                                ToastUtils.showShort(string);
                            }

                        }

                        // The dialog closes on every confirm, including rejected input, so the
                        // user must reopen it to try again.
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.show();
    }

    /**
     * Wraps the name in a GroupModel and then an RSGroup for storage. It reloads the list and then
     * re-checks the footer, since the list height may now reach the view's height.
     */
    public void addNewGroup(String addString) {
        GroupModel groupModel = new GroupModel();
        groupModel.setGroupName(addString);
        RSGroup group = new RSGroup(groupModel);
        mGroupRepository.insertGroup(group);
        refreshGroupChannels();
        setRecyclerViewFooter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // Reads the groups from the database on each click, so the duplicate check sees the
        // current stored names rather than the adapter's copy.
        List<GroupModel> list = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();

        showEditDialog(list);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returning true consumes every touch that reaches this panel, so taps on empty space do not
     * pass through to the views beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Does nothing until initRecyclerView has created the adapter. It then reloads the repository
     * and hands its list to the adapter.
     */
    public void refreshGroupChannels() {
        if (adapter != null) {
            GroupRepository mGroupRepository = GroupRepository.INSTANCE;
            mGroupRepository.loadAllGroups();
            adapter.replaceData(mGroupRepository.getList());
        }
    }

    public void setChannelStatusVisible(boolean visible) {
        channelStatusLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Both the view model and its selected video view may be null; in that case the label keeps
     * its current text.
     */
    public void setLiveViewModel(LiveViewModel liveViewModel) {
        if (liveViewModel != null && liveViewModel.selectedVideoView.get() != null) {
            selChannelTv.setText(liveViewModel.selectedVideoView.get().channelName.get());
        }
    }

    /**
     * Runs after the next layout pass, when the heights are known. If the list is at least as tall
     * as this view, the in-list footer would be scrolled out of sight, so the fixed bottomLayout
     * is shown instead. Otherwise the footer row is shown directly under the items.
     */
    public void setRecyclerViewFooter() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getHeight() >= GroupChannelView.this.getHeight()) {
                    bottomLayout.setVisibility(VISIBLE);
                    adapter.getFooterLayout().setVisibility(GONE);
                } else {
                    bottomLayout.setVisibility(GONE);
                    adapter.getFooterLayout().setVisibility(VISIBLE);

                }
            }
        });

    }

    /**
     * Posts the same height check as setRecyclerViewFooter and picks between bottomLayout and the
     * footer row in the same way.
     */
    public void setRecyclerViewHead() {

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getHeight() >= GroupChannelView.this.getHeight()) {
                    bottomLayout.setVisibility(VISIBLE);
                    adapter.getFooterLayout().setVisibility(GONE);
                } else {
                    bottomLayout.setVisibility(GONE);
                    adapter.getFooterLayout().setVisibility(VISIBLE);

                }
            }
        });

    }

    /**
     * Called when another video view becomes selected; it updates the label with that view's
     * channel name.
     */
    @Override
    public void videoViewSelected(@NonNull LiveVideoViewViewModel model) {
        selChannelTv.setText(model.channelName.get());
    }
}
