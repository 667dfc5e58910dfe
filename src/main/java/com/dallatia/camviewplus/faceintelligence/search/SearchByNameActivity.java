/*
 * Search by name, the AI panel's row: the device's added faces of every group (SearchByNameManager,
 * through SearchByNameApi on new-API devices and SearchByNameNormal otherwise) listed in face group
 * picker rows; the name typed in the search field keeps the faces whose name holds it, the match marked.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchByNameActivity extends AppCompatActivity {
    private final List<FaceInfoBean> faces = new ArrayList<>();
    private final List<FaceGroupSelectionItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();
    private BaseRecyclerQuickAdapter mAdapter;
    private EditText searchEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchbyname);
        RSToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.FACE_TITLE_SEARCHBYNAME);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseRecyclerQuickAdapter(this, R.layout.layout_facegroupselectionitem, -1, dataList);
        recyclerView.setAdapter(mAdapter);
        searchEdit = findViewById(R.id.et_search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showFaces();
            }
        });

        SearchByNameManager manager = new SearchByNameManager(this, IntelligenceUtil.INSTANCE.getRsChannel(), new AIHelper(IntelligenceUtil.INSTANCE));
        manager.setApiCallback(new SearchByNameApiCallback() {
            @Override
            public void onFailed() {
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }

            @Override
            public void onFailed(int errorCode) {
                ToastUtils.showShort(errorCode);
            }

            @Override
            public void onGetAddedFaces(GetByIndexAddedFacesResponseBean getByIndexAddedFacesResponseBean) {
            }

            @Override
            public void onGroupConfig(GetFacesGroupResponseBean responseBean) {
            }

            @Override
            public void onSearchAddedFaces(SearchAddedFacesResponseBean responseBean) {
                setFaces(responseBean.getFaceInfo());
            }
        });
        manager.setDataCallBack(new FaceSimpleDataCallBack() {
            @Override
            public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
                if (callback == null || callback.getData() == null) {
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                    return;
                }
                setFaces(callback.getData().getFaceInfo());
            }
        });
        // every group's faces (no group is picked)
        manager.searchAddedFaces(null);
    }

    private void setFaces(List<FaceInfoBean> list) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            faces.clear();
            if (list != null) faces.addAll(list);
            showFaces();
        });
    }

    private void showFaces() {
        String key = searchEdit.getText().toString();
        dataList.clear();
        for (FaceInfoBean face : faces) {
            String name = face.getName() == null ? "" : face.getName();
            if (!name.toLowerCase().contains(key.toLowerCase())) continue;
            FaceGroupSelectionItemViewModel<FaceInfoBean> item = new FaceGroupSelectionItemViewModel<>(this);
            item.setData(face);
            item.viewStatus.obserCheckboxRightIconVisiblity.set(View.GONE);
            item.setTvCenterContent(name, key);
            dataList.add(item);
        }
        mAdapter.notifyDataSetChanged();
    }
}
