package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * Requests behind search by name: the added faces (first fileNum), the group list, and the faces of the
 * given groups. SearchByNameApi and SearchByNameNormal answer through their own callbacks.
 */
public interface ISearchByNameImpl {

    void getAddedFaces(int fileNum);

    void getGroupConfig();

    void searchAddedFaces(List<GroupBean> list);
}
