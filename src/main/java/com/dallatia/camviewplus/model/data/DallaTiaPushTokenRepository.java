package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The DallaTia push access tokens, one per device (by device key), loaded from the database once.
 */
public enum DallaTiaPushTokenRepository implements DataSource<DallaTiaPushTokenModel> {
    INSTANCE;


    private List<DallaTiaPushTokenModel> models = new ArrayList<>();


    DallaTiaPushTokenRepository() {
        loadAllToken();
    }

    private void loadAllToken() {
        setList(GreenDaoHelper.getDallaTiaPushTokenModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushTokenModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushTokenModel> data) {
        this.models = data;
    }

    public void deleteDallaTiaPushTokenModel(DallaTiaPushTokenModel tokenModel) {
        GreenDaoHelper.getDallaTiaPushTokenModelDao().delete(tokenModel);
    }

    public DallaTiaPushTokenModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushTokenModel model : models) {
            if (model.getDeviceKey() == deviceKey) {
                return model;
            }
        }
        return null;
    }

}
