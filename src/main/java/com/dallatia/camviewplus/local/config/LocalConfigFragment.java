/*
 * Shows a list of local configuration items in a RecyclerView and saves the tapped choice to
 * SharedPrefs, under a key chosen by the view type held in the fragment arguments. The host
 * LocalConfigActivity must supply the item list through initData before onActivityCreated builds
 * the adapter. It must also register a FragmentChangeListener before any parent row is tapped. On
 * each resume the fragment reads its type and child flag, loads the saved index, and marks the
 * matching rows through updateData. Tapping a parent row hands its children to the listener,
 * tapping a child stores its value and goes back, and tapping a plain row stores its index.
 */
package com.dallatia.camviewplus.local.config;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalConfigAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import java.util.List;

public class LocalConfigFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "LocalConfigFragment";
    private RecyclerView mRvConfig;
    private LocalConfigAdapter adapter;
    /**
     * Host set in onAttach and cleared in onDetach; it is the context for every SharedPrefs call
     * and receives onBackPressed after a child is chosen.
     */
    private LocalConfigActivity activity;
    private FragmentChangeListener mConfigInterface;
    // 0: full window stream type, 1: video aspect ratio, 2: launch
    private int mViewType;
    /**
     * The adapter holds this very list, so updateData changes select flags and titles on its items
     * in place, and notifyDataSetChanged redraws them.
     */
    private List<LocalConfigItemModel> mConfigList;
    /**
     * Last saved index read in onResume; it starts at 0 and keeps its previous value when the type
     * matches no case.
     */
    private int index=0;

    /**
     * Must run after onCreateView has set mRvConfig, after onAttach has set activity, and after
     * initData has set mConfigList; onActivityCreated meets all three.
     */
    private void initRvConfig() {
        adapter = new LocalConfigAdapter<LocalConfigItemModel>(R.layout.item_local_config,
                mConfigList);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line,this.getContext().getTheme()));
        mRvConfig.addItemDecoration(itemDecoration);
        mRvConfig.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvConfig.setAdapter(adapter);
        // Routes clicks on child views inside each row to onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_local_config, container, false);
        mRvConfig = v.findViewById(R.id.rv_config);
        return v;
    }

    /**
     * onResume reads both values back from these arguments, so the fragment should be built here
     * rather than with the bare constructor.
     */
    public static LocalConfigFragment newInstance(int type, boolean isChild) {
        Bundle args = new Bundle();
        args.putInt("localConfigType", type);
        args.putBoolean("localConfigIsChild", isChild);
        LocalConfigFragment fragment = new LocalConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later selection changes are visible to the
     * caller as well.
     */
    public void initData(List<LocalConfigItemModel> configList) {
        mConfigList = configList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRvConfig();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must be a LocalConfigActivity, or this cast throws ClassCastException.
        this.activity = (LocalConfigActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Branches on the kind of tapped row: a parent opens its children, a child saves its own value
     * and closes, and any other row saves its index.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (mConfigList != null && mConfigList.size() > 0) {
            if (position >= 0) {
                LocalConfigItemModel itemModel = mConfigList.get(position);
                if (itemModel.isParent.get()) {
                    List<LocalConfigItemModel> childList = itemModel.getmChildItemModel();
                    if (childList.size() > 0) {
                        // Stays true only when no child is selected yet. For example, with
                        // children [A unselected, B selected] the loop sets it to false, and no
                        // default is written.
                        boolean isSelect = true;


                        for (int i = 0; i < childList.size(); i++) {
                            if (childList.get(i).getIsSelect()) {
                                isSelect = false;
                                break;
                            }
                        }
                        // For the launch type, the parent's index is saved as the launch choice on
                        // every parent tap, before the children are checked.
                        if (mViewType==2)
                        {
                            SharedPrefs.setInt(activity,"configLaunch",itemModel.getIndex());
                        }

                        if (isSelect) {//Check whether it is selected, if it is not selected, select the first data by default
                            if (mViewType==0) {//full window stream type
                                childList.get(0).setIsSelect(true);
                                SharedPrefs.setInt(activity,"configMaxSizeStreamType",0);
                            }else if (mViewType==2){

                                childList.get(0).setIsSelect(true);
                                // Parent index 1 stores the first child's value as the launch
                                // group id, and parent index 2 stores it as the launch device id.
                                if (itemModel.getIndex()==1){
                                    SharedPrefs.setLong(activity,"configLaunchGroupId", (long) childList.get(0).getValue());
                                }else if (itemModel.getIndex()==2){
                                    SharedPrefs.setLong(activity,"configLaunchDeviceId", (long) childList.get(0).getValue());
                                }

                            }
                        }
                        // Passes the child list with isChild true; the listener must already be
                        // set through setChangeFragInterface.
                        mConfigInterface.changeFragment(childList, true);
                    }
                }else if (itemModel.getIsChild()){
                    if (mViewType==0) {//full window stream type
                        updateData(itemModel.getIndex());
                        SharedPrefs.setInt(activity,"configMaxSizeStreamType",itemModel.getIndex());
                    }else if (mViewType==2){
                        // Launch children form a single choice: every row in this list is cleared
                        // and the tapped one is marked. The value is then saved as the group or
                        // device id, depending on the parent index.
                        if (itemModel.getParentIndex()==1){
                            for (LocalConfigItemModel model:mConfigList)
                                model.setIsSelect(false);
                            itemModel.setIsSelect(true);
                            SharedPrefs.setLong(activity,"configLaunchGroupId", (Long) itemModel.getValue());
                        }else if (itemModel.getParentIndex()==2){
                            for (LocalConfigItemModel model:mConfigList)
                                model.setIsSelect(false);
                            itemModel.setIsSelect(true);
                            SharedPrefs.setLong(activity,"configLaunchDeviceId", (Long) itemModel.getValue());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The host's back handling runs after the save, leaving the child list.
                    activity.onBackPressed();
                }else {
                    // Plain row: marks it, redraws, then saves its index under the key that
                    // belongs to the current type.
                    updateData(itemModel.getIndex());
                    adapter.notifyDataSetChanged();
                    switch (mViewType){
                        case 0:
                            SharedPrefs.setInt(activity,"configMaxSizeStreamType",itemModel.getIndex());
                            break;
                        case 1:
                            SharedPrefs.setInt(activity,"configVideoAspectRatio",itemModel.getIndex());
                            break;
                        case 2:
                            SharedPrefs.setInt(activity,"configLaunch",itemModel.getIndex());
                            break;
                        default:break;
                    }

                }
            }
        }
    }



    @Override
    public void onResume() {
        Log.e(TAG, "onResume: ");
        mViewType = getArguments().getInt("localConfigType");
        boolean isChild = getArguments().getBoolean("localConfigIsChild",false);

           // Type 0 lists are always re-marked, while other types are re-marked only when the list
           // is not a child list. For example, a launch child list (type 2, isChild true) keeps
           // the flags set by the last click.
           if (mConfigList != null && (mViewType == 0 || !isChild)) {

               switch (mViewType){
                   case 0:
                       // Falls back to the product defaults from ProductRegistry.product when
                       // nothing is saved yet.
                       index = SharedPrefs.getInt(activity, "configMaxSizeStreamType",
                               ProductRegistry.product.getDefaultStreamTypeInFullWindow() );
                       break;
                   case 1:
                       index = SharedPrefs.getInt(activity, "configVideoAspectRatio",
                               ProductRegistry.product.getDefaultVideoSize() );
                       break;
                   case 2:
                       index = SharedPrefs.getInt(activity, "configLaunch",
                               ProductRegistry.product.getDefaultLaunchType() );
                       break;
                   default:
                       break;
               }
               updateData(index);
               adapter.notifyDataSetChanged();
           }

        // The superclass call comes after the list refresh.
        super.onResume();
    }

    /**
     * Marks rows whose index equals the given one; parent and child rows share one index space.
     */
    private void updateData(int index) {
        switch (mViewType){
            case 0:
                // Example with index 3 and a parent P (index 1) whose children have indexes 2 and
                // 3: child 3 is selected, child 2 is cleared, and P is selected and titled with
                // child 3's title.
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                    } else {
                        if (model.isParent.get()){
                            model.setIsSelect(false);
                            model.setTitleValue("");
                            List<LocalConfigItemModel> configItemModels = model.getmChildItemModel();
                            for (LocalConfigItemModel addChild : configItemModels){
                                if (addChild.getIndex()==index){
                                    addChild.setIsSelect(true);
                                    model.setIsSelect(true);
                                    model.setTitleValue(addChild.title.get());
                                }else {
                                    addChild.setIsSelect(false);

                                }
                            }
                            // Skips the plain deselect below so a parent keeps the selection set
                            // through a matching child.
                            continue;
                        }

                        model.setIsSelect(false);
                    }
                }
                break;

            // A matching parent takes its title from whichever of its children is already
            // selected; if several are, the last one wins. Non-matching parents lose their title.
            case 2:
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex()==index){
                        model.setIsSelect(true);
                        if (model.isParent.get()){
                            List<LocalConfigItemModel> childList = model.getmChildItemModel();
                            for (LocalConfigItemModel child : childList){
                                if (child.getIsSelect())
                                    model.setTitleValue((String) child.getTitle().get());
                            }
                        }
                    }else {
                        model.setIsSelect(false);
                        if (model.isParent.get())
                            model.setTitleValue("");
                    }

                }
                break;
            // Covers type 1 and any other type: exactly the rows whose index equals the given one
            // are selected.
            default:
                for (LocalConfigItemModel model : mConfigList) {
                    model.setIsSelect(model.getIndex() == index);
                }
                break;

        }

    }



    /**
     * Must be called before a parent row is tapped, since that click calls the listener without a
     * null check.
     */
    public void setChangeFragInterface(FragmentChangeListener listener) {
        mConfigInterface = listener;
    }
}
