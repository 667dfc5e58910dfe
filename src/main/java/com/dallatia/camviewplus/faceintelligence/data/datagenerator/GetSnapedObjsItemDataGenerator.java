/*
 * Turns the snapshot results held by an AbstractGetSnapedFacesResultManager into list data for the
 * UI. Every method walks the manager by index from 0 to getCount() - 1 and reads each field
 * through per-index getters. The output is pager thumbnails, search-result rows, or plain
 * FaceInfoBean records. Start times arrive in seconds and are shown as milliseconds plus the
 * timezone offset, in the app's date format. Images are base64 strings decoded into Bitmaps. A
 * null manager always yields an empty list.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class GetSnapedObjsItemDataGenerator {

        /**
         * Builds one pager page per record. Each page gets the record's snapshot info, a formatted
         * start time and a decoded picture. The play flag is stored inverted: observeShowPlay
         * becomes !showPlay.
         */
        private static List<FaceThumbnailsPagerViewModel> faceThumbnailsSnapedObjsData(AbstractGetSnapedFacesResultManager getSnapedObjsResultManagerBean,
                                                                                       boolean showPlay) {
            List<FaceThumbnailsPagerViewModel> faceThumbnailsPagerViewModels = new ArrayList<>();

            if (getSnapedObjsResultManagerBean == null) {
                return faceThumbnailsPagerViewModels;
            }

            for (int i = 0; i < getSnapedObjsResultManagerBean.getCount(); i++) {
                // For example, a start time of 1,600,000,000 s becomes 1,600,000,000,000 ms before
                // the offset is added and the result is formatted.
                String _timeStartTVStr = TimeUtils.millis2String(getSnapedObjsResultManagerBean.getStartTime(i) * 1000L + TimeUtils.getTimezoneOffset(), IntelligenceUtil.INSTANCE.getDateFormat());

                int _index = i;
                // The first non-empty image wins, tried in this order: background, then face
                // image, then object image.
                String _image = getSnapedObjsResultManagerBean.getBackground(_index);
                if (TextUtils.isEmpty(_image)) {
                    _image = getSnapedObjsResultManagerBean.getFaceImage(_index);
                }
                if (TextUtils.isEmpty(_image)) {
                    _image = getSnapedObjsResultManagerBean.getObjectImage(_index);
                }

                byte _byteArrayBackground[] = EncodeUtils.base64Decode(_image);
                // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable
                // image, so obserBitmap can hold null.
                Bitmap bitmap = BitmapFactory.decodeByteArray(_byteArrayBackground, 0, _byteArrayBackground.length);

                FaceThumbnailsPagerViewModel faceThumbnailsPagerViewModel = new FaceThumbnailsPagerViewModel<>();
                faceThumbnailsPagerViewModel.viewStatus.observeShowPlay.set(!showPlay);
                faceThumbnailsPagerViewModel.setData(getSnapedObjsResultManagerBean.getSnapedInfo(i));
                faceThumbnailsPagerViewModel.obserTime.set(_timeStartTVStr);
                faceThumbnailsPagerViewModel.obserBitmap.set(bitmap);
                faceThumbnailsPagerViewModels.add(faceThumbnailsPagerViewModel);
            }

            return faceThumbnailsPagerViewModels;
        }

    /**
     * Builds one FaceInfoBean per record, filled only with age, feature and the face image (as
     * image1). All other fields keep their defaults.
     */
    private static List<FaceInfoBean> generateFaceInfoList(AbstractGetSnapedFacesResultManager getSnapedObjsResultManagerBean) {
        List<FaceInfoBean> faceInfoBeanList = new ArrayList<>();

        if (getSnapedObjsResultManagerBean == null) {
            return faceInfoBeanList;
        }

        for (int i = 0; i < getSnapedObjsResultManagerBean.getCount(); i++) {
            FaceInfoBean faceInfoBean = new FaceInfoBean();
            faceInfoBean.setAge(getSnapedObjsResultManagerBean.getSnapedFaceInfoBean(i).getAge());
            faceInfoBean.setFeature(getSnapedObjsResultManagerBean.getSnapedFaceInfoBean(i).getFeature());
            faceInfoBean.setImage1(getSnapedObjsResultManagerBean.getSnapedFaceInfoBean(i).getFaceImage());
            faceInfoBeanList.add(faceInfoBean);
        }

        return faceInfoBeanList;
    }

    /**
     * Public entry point for the FaceInfoBean list. It adds nothing to the private builder.
     */
    public static List<FaceInfoBean> getFaceInfoList(AbstractGetSnapedFacesResultManager management) {
        return generateFaceInfoList(management);
    }

    /**
     * One-argument form that passes showPlay as false, so each page ends up with observeShowPlay
     * set to true.
     */
    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(AbstractGetSnapedFacesResultManager getSnapedObjsResultManagerBean) {
        return getFaceThumbnailsPagerData(getSnapedObjsResultManagerBean, false);
    }

    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(AbstractGetSnapedFacesResultManager getSnapedFacesResultManageBean,
                                                                                boolean showPlay) {
        List<FaceThumbnailsPagerViewModel> faceThumbnailsPagerViewModels = new ArrayList<>();
        // Wraps the builder's result in a fresh ArrayList that the caller may modify.
        faceThumbnailsPagerViewModels.addAll(faceThumbnailsSnapedObjsData(getSnapedFacesResultManageBean, showPlay));
        return faceThumbnailsPagerViewModels;
    }

    /**
     * Public entry point for search-result rows. It copies the private builder's list into a new
     * one.
     */
    public static List<FaceSearchResultItemViewModel> getShowGetSnapedObsData(AbstractGetSnapedFacesResultManager getSnapedObjsResultManagerBean, int faceOpType) {
        List<FaceSearchResultItemViewModel> faceSearchResultItemViewModels = new ArrayList<>();
        faceSearchResultItemViewModels.addAll(showGetSnapedObjsData(getSnapedObjsResultManagerBean, faceOpType));
        return faceSearchResultItemViewModels;
    }


    /**
     * Builds one search-result row per record, with channel name, start time, similarity and the
     * snapshot info. Only when faceOpType is 1287 does a row also get the detail flag, the name
     * "--", an age and a decoded picture.
     */
    private static List<FaceSearchResultItemViewModel> showGetSnapedObjsData(AbstractGetSnapedFacesResultManager getSnapedObjsResultManagerBean, int faceOpType) {
        List<FaceSearchResultItemViewModel> faceSearchResultItemViewModels = new ArrayList<>();

        if (getSnapedObjsResultManagerBean == null) {
            return faceSearchResultItemViewModels;
        }

        String _channelName = "";

        // The device is fetched once before the loop. If it is null, every row keeps an empty
        // channel name.
        RSDevice _rsDevice = IntelligenceUtil.INSTANCE.getDevice();

        // channel name and age keep the previous item's value when missing
        int _age = 0;

        for (int i = 0; i < getSnapedObjsResultManagerBean.getCount(); i++) {
            if (_rsDevice != null) {
                // A record's chn is looked up as a channel number on the current device. An
                // unknown channel leaves _channelName at the previous row's value.
                RSChannel _RSChannel = _rsDevice.getChannelByNo(getSnapedObjsResultManagerBean.getChn(i));
                if (_RSChannel != null) {
                    _channelName = _RSChannel.getModel().getChannelName();
                }
            }

            FaceSearchResultItemViewModel faceSearchResultItemViewModel = new FaceSearchResultItemViewModel<>();
            faceSearchResultItemViewModel.setObserveTvChannel(_channelName);
            String _timeStartTVStr = TimeUtils.millis2String(getSnapedObjsResultManagerBean.getStartTime(i) * 1000L +
                    TimeUtils.getTimezoneOffset(), IntelligenceUtil.INSTANCE.getDateFormat());
            faceSearchResultItemViewModel.setData(getSnapedObjsResultManagerBean.getSnapedInfo(i));
            faceSearchResultItemViewModel.setObserveTvTime(_timeStartTVStr);
            faceSearchResultItemViewModel.setObserveTvSimilarity(getSnapedObjsResultManagerBean.getSimilarity(i));

            if (faceOpType == 1287) {
                faceSearchResultItemViewModel.setShowSnapDetail(true);
                faceSearchResultItemViewModel.setObserveTvName("--");
                // A null age keeps the last non-null age. For example, if record 0 has age 30 and
                // record 1 has null, both rows show 30.
                if (getSnapedObjsResultManagerBean.getSnapedFaceInfoBean(i).getAge() != null) {
                    _age = getSnapedObjsResultManagerBean.getSnapedFaceInfoBean(i).getAge();
                }
                // Negative ages are clamped, so -1 is shown as 0.
                faceSearchResultItemViewModel.setObserveTvAge(Math.max(_age, 0));
                String _image = getSnapedObjsResultManagerBean.getBackground(i);
                // This path falls back only from background to face image. Unlike the pager, it
                // never tries the object image.
                if (TextUtils.isEmpty(_image)) {
                    _image = getSnapedObjsResultManagerBean.getFaceImage(i);
                }
                byte _byteArrayBackground[] = EncodeUtils.base64Decode(_image);
                Bitmap bitmap = BitmapFactory.decodeByteArray(_byteArrayBackground, 0, _byteArrayBackground.length);
                faceSearchResultItemViewModel.observeBitmap.set(bitmap);
            }
            faceSearchResultItemViewModels.add(faceSearchResultItemViewModel);
        }

        return faceSearchResultItemViewModels;
    }
}
