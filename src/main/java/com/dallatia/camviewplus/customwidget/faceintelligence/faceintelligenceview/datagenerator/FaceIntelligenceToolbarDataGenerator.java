/*
 * Builds the view models for a face-intelligence toolbar, with one toolbar entry per feature. Each
 * entry holds a list whose single switch row, initially off, carries that feature's action rows as
 * sub-items. getToolbarItemData is the entry point: it calls one private list builder per feature
 * and keeps only the entries whose flag is set, in a fixed order. Each action row is tagged with a
 * data type that is either a literal code or the row's own string resource ID.
 * getAIToolbarItemViewModel then picks the first usable entry from such a list.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarDataGenerator {
    /**
     * Scans in list order and returns the first non-null entry. It returns null for a null list,
     * for an empty list, or for a list holding only nulls, so callers must check the result. With
     * the output of getToolbarItemData this is the first enabled feature, for example the face
     * entry whenever isFace is true.
     */
    public static FaceIntelligenceToolbarItemViewModel getAIToolbarItemViewModel(List<FaceIntelligenceToolbarItemViewModel> items) {
        if (items == null) return null;
        for (FaceIntelligenceToolbarItemViewModel item : items) {
            if (item != null) return item;
        }
        return null;
    }

    /**
     * Builds one switch row with two sub-rows tagged 1537 and 1288. The switch row is added to the
     * returned list only after both sub-rows are attached.
     */
    private static List<AdapterItem> getCCSList() {

        List<AdapterItem> viewModels = new ArrayList<>();

        // The row is built with the application context from Utils.getApp(), not with a context
        // passed in by the caller.
        SwitchType1ItemViewModel switchTypeItem = new SwitchType1ItemViewModel(Utils.getApp());
        switchTypeItem.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_CC_FUNCTION, 0);
        switchTypeItem.setRightSwitch(false, 0);


        AdapterItem searchAllItem = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        // This search-all row is tagged 1537, while the search-all row of the face list uses 1286
        // and the SOD list uses 1538. The same title string therefore maps to a different data
        // type in each feature.
        searchAllItem.setDataType(1537);
        switchTypeItem.addSubItem(searchAllItem);

        AdapterItem passengerFlowStatistics = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.INTELLIGENCE_PASSENGER_FLOW_STATISTICS, R.drawable.ic_collapsed);
        passengerFlowStatistics.setDataType(1288);
        switchTypeItem.addSubItem(passengerFlowStatistics);

        viewModels.add(switchTypeItem);
        return viewModels;
    }

    /**
     * The switch row is added to the list before its sub-items. Because the list holds a reference
     * to the row, the addSubItem calls that follow still show up in the returned list.
     */
    private static List<AdapterItem> getFaceList() {

        List<AdapterItem> viewModels = new ArrayList<>();
        SwitchType1ItemViewModel switchTypeItem = new SwitchType1ItemViewModel(Utils.getApp());
        switchTypeItem.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_FACE_FUNCTION, 0);
        switchTypeItem.setRightSwitch(false, 0);
        viewModels.add(switchTypeItem);

        AdapterItem addFaceITem = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_ADDNEWFACE, R.drawable.ic_collapsed);
        // Four of the face rows use their own title's string resource ID as the data type, so for
        // these the type equals the title ID. Only search-all uses a literal code.
        addFaceITem.setDataType(R.string.FACE_TITLE_ADDNEWFACE);
        switchTypeItem.addSubItem(addFaceITem);


        AdapterItem searchByImage = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHBYIMAGE, R.drawable.ic_collapsed);
        searchByImage.setDataType(R.string.FACE_TITLE_SEARCHBYIMAGE);
        switchTypeItem.addSubItem(searchByImage);


        AdapterItem searchByName = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHBYNAME, R.drawable.ic_collapsed);
        searchByName.setDataType(R.string.FACE_TITLE_SEARCHBYNAME);
        switchTypeItem.addSubItem(searchByName);


        AdapterItem searchAll = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        searchAll.setDataType(1286);
        switchTypeItem.addSubItem(searchAll);


        AdapterItem editGroup = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_EDITGROUP, R.drawable.ic_collapsed);
        editGroup.setDataType(R.string.FACE_TITLE_EDITGROUP);
        switchTypeItem.addSubItem(editGroup);
        return viewModels;
    }

    /**
     * Builds a single switch row with one heat-map sub-row tagged 1289.
     */
    private static List<AdapterItem> getHeatMapList() {
        List<AdapterItem> viewModels = new ArrayList<>();
        SwitchType1ItemViewModel switchTypeItem = new SwitchType1ItemViewModel(Utils.getApp());
        switchTypeItem.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_HEATMAP_FUNCTION, 0);
        switchTypeItem.setRightSwitch(false, 0);

        AdapterItem searchAllItem = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.INTELLIGENCE_HEAT_MAP, R.drawable.ic_collapsed);
        searchAllItem.setDataType(1289);
        switchTypeItem.addSubItem(searchAllItem);
        viewModels.add(switchTypeItem);
        return viewModels;
    }

    /**
     * Shared builder for three plain rows with no switch: figure, vehicle and search-all, in that
     * order. The flag picks the code range: true gives 1539, 1540 and 1541, and false gives 1283,
     * 1284 and 1285. Every call creates new row instances.
     */
    private static List<AdapterItem> getObjectsList(boolean figureVehicle) {
        List<AdapterItem> viewModels = new ArrayList<>();

        AdapterItem searchFigure = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHFIGURE, R.drawable.ic_collapsed);
        searchFigure.setDataType(figureVehicle ? 1539 : 1283);
        viewModels.add(searchFigure);

        AdapterItem searchVehicle = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHVEHICLE, R.drawable.ic_collapsed);
        searchVehicle.setDataType(figureVehicle ? 1540 : 1284);
        viewModels.add(searchVehicle);


        AdapterItem searchAll = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        searchAll.setDataType(figureVehicle ? 1541 : 1285);
        viewModels.add(searchAll);
        return viewModels;
    }

    private static List<AdapterItem> getPDList() {
        List<AdapterItem> viewModels = new ArrayList<>();
        SwitchType1ItemViewModel switchTypeItem = new SwitchType1ItemViewModel(Utils.getApp());
        switchTypeItem.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_HUMANVEHICLE_FUNCTION, 0);
        switchTypeItem.setRightSwitch(false, 0);

        // size is always 3. Each loop pass calls getObjectsList(true) again and takes entry i from
        // that new list. The three sub-items therefore come from separate lists but still arrive
        // in figure, vehicle, all order, tagged 1539, 1540 and 1541.
        int size = getObjectsList(true).size();
        for (int i = 0; i < size; i++) {
            switchTypeItem.addSubItem(getObjectsList(true).get(i));
        }
        viewModels.add(switchTypeItem);
        return viewModels;
    }
    private static List<AdapterItem> getPidLcdList() {
        List<AdapterItem> viewModels = new ArrayList<>();
        SwitchType1ItemViewModel switchTypeItem = new SwitchType1ItemViewModel(Utils.getApp());
        switchTypeItem.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_PIDLCD_FUNCTION, 0);
        switchTypeItem.setRightSwitch(false, 0);

        // Same pattern as getPDList, but with the false branch, so the sub-items are tagged 1283,
        // 1284 and 1285.
        int size = getObjectsList(false).size();
        for (int i = 0; i < size; i++) {
            switchTypeItem.addSubItem(getObjectsList(false).get(i));
        }
        viewModels.add(switchTypeItem);
        return viewModels;
    }

    /**
     * Builds a switch row with one search-all sub-row tagged 1538.
     */
    private static List<AdapterItem> getSODList() {
        List<AdapterItem> viewModels = new ArrayList<>();
        SwitchType1ItemViewModel switchTypeItem = new SwitchType1ItemViewModel(Utils.getApp());
        switchTypeItem.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_SOD_FUNCTION, 0);
        switchTypeItem.setRightSwitch(false, 0);


        AdapterItem sodAll = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        sodAll.setDataType(1538);
        switchTypeItem.addSubItem(sodAll);


        viewModels.add(switchTypeItem);
        return viewModels;
    }

    /**
     * All six toolbar entries are always built; a flag only decides whether its entry is added.
     * The result keeps this order: face, figure-vehicle, PID/LCD, SOD, CC, heat map. For example,
     * isSOD and isHeatMap true with the rest false gives [sod, heat map]. With every flag false
     * the list is empty.
     */
    public static List<FaceIntelligenceToolbarItemViewModel> getToolbarItemData(boolean isFace, boolean isFidgureVehicle, boolean isPidLcd, boolean isSOD, boolean isCC, boolean isHeatMap) {
        List<FaceIntelligenceToolbarItemViewModel> viewModels = new ArrayList<>();
        FaceIntelligenceToolbarItemViewModel faceModel = new FaceIntelligenceToolbarItemViewModel();
        // Each entry's data type is its selector drawable ID, the same value set as its image, so
        // that ID is what identifies the feature.
        faceModel.setDataType(R.drawable.selector_face);
        // Every entry starts unselected. Nothing here marks a default selection.
        faceModel.viewStatus.obserSelected.set(false);
        faceModel.viewStatus.obserImage.set(R.drawable.selector_face);
        faceModel.setDataList(getFaceList());
        if (isFace) viewModels.add(faceModel);

        FaceIntelligenceToolbarItemViewModel pdModel = new FaceIntelligenceToolbarItemViewModel();
        pdModel.setDataType(R.drawable.selector_figure_vehicle);
        pdModel.viewStatus.obserSelected.set(false);
        pdModel.viewStatus.obserImage.set(R.drawable.selector_figure_vehicle);
        pdModel.setDataList(getPDList());
        if (isFidgureVehicle) viewModels.add(pdModel);


        FaceIntelligenceToolbarItemViewModel  pidLcdModel = new FaceIntelligenceToolbarItemViewModel();
        pidLcdModel.setDataType(R.drawable.selector_pid_lcd);
        pidLcdModel.viewStatus.obserSelected.set(false);
        pidLcdModel.viewStatus.obserImage.set(R.drawable.selector_pid_lcd);
        pidLcdModel.setDataList(getPidLcdList());
        if (isPidLcd) viewModels.add(pidLcdModel);


        FaceIntelligenceToolbarItemViewModel  sodModel = new FaceIntelligenceToolbarItemViewModel();
        sodModel.setDataType(R.drawable.selector_sod);
        sodModel.viewStatus.obserSelected.set(false);
        sodModel.viewStatus.obserImage.set(R.drawable.selector_sod);
        sodModel.setDataList(getSODList());
        if (isSOD) viewModels.add(sodModel);


        FaceIntelligenceToolbarItemViewModel  ccsModel = new FaceIntelligenceToolbarItemViewModel();
        ccsModel.setDataType(R.drawable.selector_cc);
        ccsModel.viewStatus.obserSelected.set(false);
        ccsModel.viewStatus.obserImage.set(R.drawable.selector_cc);
        ccsModel.setDataList(getCCSList());
        if (isCC) viewModels.add(ccsModel);


        FaceIntelligenceToolbarItemViewModel  heatmapModel = new FaceIntelligenceToolbarItemViewModel();
        heatmapModel.setDataType(R.drawable.selector_heat_map);
        heatmapModel.viewStatus.obserSelected.set(false);
        heatmapModel.viewStatus.obserImage.set(R.drawable.selector_heat_map);
        heatmapModel.setDataList(getHeatMapList());
        if (isHeatMap) viewModels.add(heatmapModel);

        return viewModels;
    }

}
