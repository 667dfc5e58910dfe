package com.dallatia.camviewplus.model.data;

import java.util.List;

/**
 * a repository that holds a list of items in memory
 */
public interface DataSource<T> {

    List<T> getList();

    void setList(List<T> list);
}
