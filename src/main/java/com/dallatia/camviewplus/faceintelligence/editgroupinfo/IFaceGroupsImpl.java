package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * @Description: 人脸分组相关接口
 */
public interface IFaceGroupsImpl {
    //获取当前所有已添加分组信息
     void getGroupConfig();
    //删除选中分组以及分组内所有人脸信息
     void deleteGroup(List<GroupBean> groupBeans, int position);
    //添加新分组
    void addGroup(String name);
}
