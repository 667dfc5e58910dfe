/*
 * Keeps a process-wide cache of push query result rows. The enum constant's constructor loads
 * every row from the GreenDao table. deleteQueryResultModel deletes the row in the database and
 * then reloads the whole list, so the cache follows the table only through those calls or through
 * setList.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.ArrayList;
import java.util.List;

public enum DallaTiaPushQueryResultRepository implements DataSource<DallaTiaPushQueryResultModel> {
    INSTANCE;


    private List<DallaTiaPushQueryResultModel> models = new ArrayList<>();


    DallaTiaPushQueryResultRepository() {
        loadAllToken();
    }

    private void loadAllToken() {
        setList(GreenDaoHelper.getDallaTiaPushQueryResultModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushQueryResultModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushQueryResultModel> data) {
        this.models = data;
    }

    public void deleteQueryResultModel(DallaTiaPushQueryResultModel queryResultModel) {
        GreenDaoHelper.getDallaTiaPushQueryResultModelDao().delete(queryResultModel);
        loadAllToken();
    }

    /**
     * Scans the cache in order and returns the first model with that device key, or null when none
     * matches.
     */
    public DallaTiaPushQueryResultModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushQueryResultModel model : models) {
            if (model.getDeviceKey() == deviceKey) {
                return model;
            }
        }
        return null;
    }

}
