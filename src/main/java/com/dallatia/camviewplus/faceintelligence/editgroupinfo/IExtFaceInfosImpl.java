package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

/**
 * @Description: 外部授权人脸库相关接口
 */
public interface IExtFaceInfosImpl {
    //添加外部授权人脸
    void addExtFace(List<ExtFaceInfoBean> extFaceInfoBeans);
    //删除外部授权人脸
    void deleteExtFaces(List<ExtFaceInfoBean> extFaceInfoBeans);
    //获取外部授权人脸信息列表
    void getExtFaces(long groupId);
}
