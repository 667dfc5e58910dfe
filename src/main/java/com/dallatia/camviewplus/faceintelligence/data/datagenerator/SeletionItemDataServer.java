/*
 * Builds the item view models that fill the face-intelligence selection lists: channel alarm
 * switches, string choices, algorithm checkboxes, access policies, channels and countries. Most
 * builders tag each item with a dataType and a data payload. Callers can then tell which list an
 * item came from and what value it stands for. Two builders target the addnewmembers
 * SelectionItemViewModel and set only its centre text, passing View.GONE.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SeletionItemDataServer {

    /**
     * Creates one switch per channel returned by the strategy. Each switch carries the RSChannel
     * as data and shows the channel name. Its state comes from isEnableChannelAlarm for that
     * channel's number.
     */
    public static List<SaveSwitchItemViewModel> getEnableChannelAlarmItem(int dataType, AbstractFaceGroupInfoStrategy faceGroupInfoPlaybackStrategy) {
        List<SaveSwitchItemViewModel> saveSwitchItemViewModels = new ArrayList<>();
        List<RSChannel> rsChannels = faceGroupInfoPlaybackStrategy.getChannels();

        for (RSChannel rsChannel : rsChannels) {
            SaveSwitchItemViewModel saveSwitchItemViewModel = new SaveSwitchItemViewModel();
            saveSwitchItemViewModel.setDataType(dataType);
            saveSwitchItemViewModel.setData(rsChannel);
            saveSwitchItemViewModel.contentField.set(rsChannel.channelNameObservable.get());
            saveSwitchItemViewModel.switchField.set(faceGroupInfoPlaybackStrategy.isEnableChannelAlarm(rsChannel.getModel().getChannelNO()));
            saveSwitchItemViewModels.add(saveSwitchItemViewModel);
        }
        return saveSwitchItemViewModels;
    }

    /**
     * Per-face form of the channel switches. The strategy reads the face's enableChnAlarm list for
     * each channel number, and any non-zero result turns the switch on. A null faceInfoBean throws
     * before any item is built.
     */
    public static List<SaveSwitchItemViewModel> getFaceEnableChannelAlarmItem(int dataType, AbstractFaceGroupInfoStrategy faceGroupInfoPlaybackStrategy, FaceInfoBean faceInfoBean) {
        List<SaveSwitchItemViewModel> saveSwitchItemViewModels = new ArrayList<>();
        List<RSChannel> rsChannels = faceGroupInfoPlaybackStrategy.getChannels();

        List<Integer> enableChnAlarm = faceInfoBean.getEnableChnAlarm();

        for (RSChannel rsChannel : rsChannels) {
            SaveSwitchItemViewModel saveSwitchItemViewModel = new SaveSwitchItemViewModel();
            saveSwitchItemViewModel.setDataType(dataType);
            saveSwitchItemViewModel.setData(rsChannel);
            saveSwitchItemViewModel.contentField.set(rsChannel.channelNameObservable.get());
            int channelEnable = faceGroupInfoPlaybackStrategy.getChannelEnable(enableChnAlarm, rsChannel.getModel().getChannelNO());
            saveSwitchItemViewModel.switchField.set(channelEnable != 0);
            saveSwitchItemViewModels.add(saveSwitchItemViewModel);
        }
        return saveSwitchItemViewModels;
    }

    //返回相应的SelectionItemViewModel列表
    public static List<SelectionItemViewModel> getSelectionItem(int dataType, String[] strings) {
        // Each item's data is its index in strings, so a pick maps back to a position in the
        // array. A null array throws here, unlike in getSelectionItemData.
        List<SelectionItemViewModel> result = new ArrayList<>();

        for (int i = 0; i < strings.length; i++) {
            SelectionItemViewModel viewModel = new SelectionItemViewModel();
            viewModel.setDataType(dataType);
            viewModel.setData(i);
            viewModel.content.set(strings[i]);
            result.add(viewModel);
        }

        return result;
    }

    //返回相应的SelectionItemViewModel列表 AddNewMembers使用
    public static List<com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> getSelectionItemData(String[] strings) {
        // A null array gives an empty list. Each item gets only its text, along with View.GONE.
        List<com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> result = new ArrayList<>();
        if (strings == null) {
            return result;
        }

        for (int i = 0; i < strings.length; i++) {
            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel viewModel = new com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel();
            viewModel.setTvCenterContent(strings[i], View.GONE);
            result.add(viewModel);
        }

        return result;
    }

    //返回相应的CheckItemViewModel列表
    public static List<CheckItemViewModel> getAlgorthmItems(Context context, List<Integer> list) {
        // Always returns exactly two items, in fixed order: the PID string with data 1 and the LCD
        // string with data 2. Each item is checked when list contains its value.
        List<CheckItemViewModel> result = new ArrayList<>();

        CheckItemViewModel pid = new CheckItemViewModel();
        pid.setData(1);
        pid.content.set(context.getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_PID));
        pid.checkField.set(list.contains(1));
        result.add(pid);

        pid = new CheckItemViewModel();
        pid.setData(2);
        pid.content.set(context.getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
        pid.checkField.set(list.contains(2));
        result.add(pid);

        return result;
    }


    /**
     * Array positions map to policy values: index 0 to Allow, 1 to Deny, and 2 to Advance, but
     * index 2 only when the strategy's isShowAdvancePolicy is true. Every other index is skipped.
     * For example, four strings give three items with advance shown and two without.
     */
    public static List<SelectionItemViewModel> getPolicySelectionItem(int dataType, String[] strings, AbstractFaceGroupInfoStrategy faceGroupInfoStrategy) {

        List<SelectionItemViewModel> selectionItemViewModels = new ArrayList<>();

        for (int i = 0; i < strings.length; i++) {
            SelectionItemViewModel selectionItemViewModel = new SelectionItemViewModel();
            selectionItemViewModel.content.set(strings[i]);
            selectionItemViewModel.setDataType(dataType);

            if (i == 0) {
                selectionItemViewModel.setData(FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow.getValue());
            } else if (i == 1) {
                selectionItemViewModel.setData(FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Deny.getValue());
            } else if (faceGroupInfoStrategy.isShowAdvancePolicy()) {
                if (i == 2) {
                    selectionItemViewModel.setData(FaceIntelligenceDefines.DldtAccessPolicy.DLDP_Advance.getValue());
                } else {
                    continue;
                }
            } else {
                continue;
            }
            selectionItemViewModels.add(selectionItemViewModel);
        }

        return selectionItemViewModels;
    }


    //返回相应的SelectionItemViewModel列表
    public static List<SelectionItemViewModel> getChannelSelectionItem(int dataType, List<RSChannel> rsChannelList) {
        // Each item carries its RSChannel as data and shows the channel's observable name, in list
        // order.
        List<SelectionItemViewModel> result = new ArrayList<>();

        for (RSChannel channel : rsChannelList) {
            SelectionItemViewModel viewModel = new SelectionItemViewModel();
            viewModel.setDataType(dataType);
            viewModel.setData(channel);
            viewModel.content.set(channel.channelNameObservable.get());
            result.add(viewModel);
        }

        return result;
    }

    //获取国家语种
    public static List<SelectionItemViewModel> getCountrySelectionItem(int dataType) {
        // Reads locales from LanguageUtils.getLocalsMap, a TreeMap, so items follow its key order.
        // Empty keys are skipped.
        List<SelectionItemViewModel> selectionItemViewModels = new ArrayList<>();
        //放入数据
        Map<String, SelectionItemViewModel> languageIdList = new LinkedHashMap<>();

        SelectionItemViewModel selectionItemViewModel;
        //获取数据
        TreeMap<String, Locale> languages = LanguageUtils.getLocalsMap();
        Set<String> keySets = languages.keySet();

        Iterator iterator = keySets.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Locale value = languages.get(key);
            if (!(TextUtils.isEmpty(key))) {
                if (!languageIdList.containsKey(key)) {
                    selectionItemViewModel = new SelectionItemViewModel();
                    // Locales whose country is HK, TW or MO get their display key wrapped, so a
                    // key K becomes "China(K)" before trimming.
                    if ("HK".equals(value.getCountry()) || "TW".equals(value.getCountry()) || "MO".equals(value.getCountry())) {
                        key = "China(" + key + ")";
                    }
                    selectionItemViewModel.setDataType(dataType);
                    selectionItemViewModel.setData(key.trim());

                    selectionItemViewModel.content.set(key.trim());
                    // Entries are stored by country code. A later key whose locale has the same
                    // country replaces the earlier item, but LinkedHashMap keeps that country at
                    // its first position.
                    languageIdList.put(value.getCountry(), selectionItemViewModel);
                }
            }
        }
        selectionItemViewModels.addAll(languageIdList.values());

        return selectionItemViewModels;
    }

    //获取国家语种  AddNewMembers
    public static List<com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> getCountrySelectionItemData() {
        // Same locale walk, country wrapping and per-country replacement as
        // getCountrySelectionItem. Here each item gets only its trimmed text with View.GONE and no
        // dataType or data.
        List<com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> selectionItemViewModels = new ArrayList<>();
        //放入数据
        Map<String, com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel> languageIdList = new LinkedHashMap<>();

        com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel selectionItemViewModel;
        //获取数据
        TreeMap<String, Locale> languages = LanguageUtils.getLocalsMap();
        Set<String> keySets = languages.keySet();

        Iterator iterator = keySets.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Locale value = languages.get(key);
            if (!(TextUtils.isEmpty(key))) {
                if (!languageIdList.containsKey(key)) {
                    selectionItemViewModel = new com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel();
                    if ("HK".equals(value.getCountry()) || "TW".equals(value.getCountry()) || "MO".equals(value.getCountry())) {
                        key = "China(" + key + ")";
                    }
                    selectionItemViewModel.setTvCenterContent(key.trim(), View.GONE);
                    languageIdList.put(value.getCountry(), selectionItemViewModel);
                }

            }
        }
        selectionItemViewModels.addAll(languageIdList.values());

        return selectionItemViewModels;
    }
}
