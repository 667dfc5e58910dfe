package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * @Description: 选中分组人脸信息相关接口
 */
public interface IFaceListImpl {
     //在库查询人脸信息
     void getAiSearchAddedFaces(long groupId);
     //获取当前选中分组所有人脸信息
     void getAddedFaces(int groupId);
    //根据脸ID获取当前人列表信息
     void getAddedFacesById(List<Long> faceIds);
    //删除当前选中分组（多）中多张人脸信息
    void deleteFaces(List<FaceInfoBean> faceInfoBeans);
    //移动人脸信息
    void moveFaces(List<FaceInfoBean> faceInfoBeans, long groupId);
}
