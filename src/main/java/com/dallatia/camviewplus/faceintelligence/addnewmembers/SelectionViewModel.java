/*
 * Backs a single-choice list screen whose contents and click behavior both depend on the request
 * code passed in. The constructor builds a BaseRecyclerQuickAdapter over dataList, then fills that
 * same list with item models from SeletionItemDataServer, chosen by request code. A click on a
 * row's content view is bounds-checked and turned into an Intent. The Intent carries the request
 * code plus either the row's text or an access policy value, and is emitted through the RXHandler
 * given at construction.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.IntelligenceUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class SelectionViewModel  {

    private static final String TAG = "SelectionViewModel";
    public BaseRecyclerQuickAdapter mAdapter;
    /**
     * Handed by reference to the adapter, so it must be refilled in place rather than replaced
     * with a new list.
     */
    public List<SelectionItemViewModel> dataList = new ArrayList<>();
    private final Context mContext;
    private final int requestCode;
    private final RXHandler rxHandler;
    private final IntelligenceUtil intelligenceUtil;

    public SelectionViewModel(Context mContext, RXHandler rxHandler, int requestCode) {
        this.mContext = mContext;
        this.requestCode=requestCode;
        this.rxHandler = rxHandler;
        this.intelligenceUtil = IntelligenceUtil.INSTANCE;
        // initAdapter must run before initData, because initData ends by calling
        // notifyDataSetChanged on mAdapter.
        initAdapter();
        initData();
    }

    public void onTvTitleNext() {
    }

    /**
     * Only the six handled request codes produce an intent; any other code falls through the
     * switch and does nothing. A null rxHandler also drops the click.
     */
    private void doSelectedItem(final int position) {
        switch (requestCode){
            case 257:
            case 258:
            case 515:
            case 517:
                if (rxHandler == null) {
                    return;
                }
                rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                    @Override
                    public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                        SelectionItemViewModel model = dataList.get(position);
                        Intent intent = new Intent();
                        intent.setAction(RSDefine.ActionEventType.GetDataWhenClickItem.getValue());
                        intent.putExtra("requestCode", requestCode);
                        intent.putExtra("position", position);
                        // Takes the row's shown text through the span builder's toString, so
                        // highlighting spans are dropped and only the characters are sent.
                        intent.putExtra("content", model.obserTvCenterContent.get().toString());
                        emitter.onNext(intent);
                    }
                });
                break;
            case 513:
            case 528:
                if (rxHandler == null) {
                    return;
                }
                rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                    @Override
                    public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                        Intent intent = new Intent();
                        intent.setAction(RSDefine.ActionEventType.GetDataWhenClickItem.getValue());
                        intent.putExtra("requestCode", requestCode);
                        // Positions map to policies in order: 0 to DLDT_Allow, 1 to DLDT_Deny, 2
                        // to DLDP_Advance. For any other position the intent is still emitted, but
                        // without a DetectPolicyType extra.
                        if (position == 0) {
                            intent.putExtra("DetectPolicyType", FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow.getValue());
                        } else if (position == 1) {
                            intent.putExtra("DetectPolicyType", FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Deny.getValue());
                        } else if (position == 2) {
                            intent.putExtra("DetectPolicyType", FaceIntelligenceDefines.DldtAccessPolicy.DLDP_Advance.getValue());
                        }
                        emitter.onNext(intent);
                    }
                });
                break;
        }
    }

    private void initAdapter() {
        // dataList is passed in while still empty; initData fills it afterwards.
        mAdapter = new BaseRecyclerQuickAdapter<SelectionItemViewModel>(mContext, R.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    private void initData() {
        // Each request code selects a string-array resource, or for 258 the country list, which
        // SeletionItemDataServer turns into item models.
        List sourceData = null;
        switch (requestCode) {
            case 257:
                sourceData = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(R.array.Face_Sex));
                break;
            case 258:
                sourceData = SeletionItemDataServer.getCountrySelectionItemData();
                break;
            case 513:
                sourceData = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(R.array.Face_Policy));
                break;
            case 515:
                sourceData = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(R.array.Face_Buzzer));
                break;
            case 517:
                sourceData = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(R.array.Face_Latch_time));
                break;
            case 528:
                sourceData = SeletionItemDataServer.getSelectionItemData(mContext.getResources().getStringArray(R.array.Face_ChannelPolicy));
                break;
        }
        // Clearing before adding makes a repeated call replace the rows rather than append to
        // them.
        dataList.clear();
        dataList.addAll(sourceData);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Although declared below the constructor, this field initializer runs before the constructor
     * body, so initAdapter always registers a non-null listener.
     */
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only clicks on the child view with id contentview count. The bounds check keeps
            // dataList.get in doSelectedItem from receiving an out-of-range position.
            if (view.getId() == R.id.contentview) {
                if (dataList == null || position < 0 || position >= dataList.size()) {
                    return;
                }
                doSelectedItem(position);
            }
        }
    };

}
