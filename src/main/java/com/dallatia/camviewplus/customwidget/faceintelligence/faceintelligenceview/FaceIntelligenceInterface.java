/*
 * Contract for a per-channel rule settings source. setRsChannel supplies the channel, each rule
 * has a query method returning a String and a save method returning a boolean, and isNeedCheckRule
 * and clear cover changes and reset.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.camviewplus.model.data.RSChannel;

public interface FaceIntelligenceInterface {
    void setRsChannel(RSChannel rsChannel);

    /**************************** 智能规则********************************/
    String queryLCD();

    boolean saveLCD();

    String querySOD();

    boolean saveSOD();

    String queryPID();

    boolean savePID();

    String queryHeatMap();

    boolean saveHeatMap();

    String queryCC();

    boolean saveCC();

    String queryHumanVehicle();

    boolean saveHumanVehicle();

    String queryFaceInfo();

    boolean saveFaceInfo();

    /*************************** 是否有修改********************************/
    boolean isNeedCheckRule();

    void clear();

    /**
     * Each rule has a matching enable getter and setter, kept apart from the query and save calls
     * above.
     */
    boolean getLCDEnable();

    void setLCDEnable(boolean enable);

    boolean getFaceEnable();

    void setFaceEnable(boolean enable);

    boolean getSODEnable();

    void setSODEnable(boolean enable);

    boolean getPIDEnable();

    void setPIDEnable(boolean enable);

    boolean getCCEnable();

    void setCCEnable(boolean enable);

    boolean getHeatMapEnable();

    void setHeatMapEnable(boolean enable);

    boolean getHumanVehicleEnable();

    void setHumanVehicleEnable(boolean enable);
}
